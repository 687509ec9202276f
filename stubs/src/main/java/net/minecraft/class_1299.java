// Stand-in for Minecraft's EntityType (1.19.2): creates its entities through the factory.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, class_4048.method_18385(0.0F, 0.0F));
    public static final class_1299<class_1657> field_6097 = new class_1299<>((type, world) -> new class_1657(world), class_4048.method_18385(0.6F, 1.8F));
    private final class_4049<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
