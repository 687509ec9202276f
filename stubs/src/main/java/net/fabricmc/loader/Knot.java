// Stand-in for Fabric Loader's start. It reads each fabric.mod.json on the classpath, applies the
// mixins its mixin configs list, then calls the "main" entrypoints and, for a client, the "client"
// ones. Mixins are not woven into bytecode: each @Inject at TAIL is kept here under the target
// method's name that the config's refmap gives (or as written, where the refmap lacks it), and the
// stand-in target method calls tail(...) as its last step, which runs the handler on an instance of
// the mixin class with the method's arguments and a CallbackInfo.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Knot {
    private record Injection(Class<?> target, String method, Object mixin, Method handler) {
    }

    private static final List<Injection> TAILS = new ArrayList<>();

    public static void launch(EnvType env) throws Exception {
        TAILS.clear();
        ClassLoader loader = Knot.class.getClassLoader();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            mods.add(read(url.openStream()));
        }
        for (JsonObject mod : mods) {
            for (JsonElement config : list(mod, "mixins")) {
                applyMixins(loader, read(loader.getResourceAsStream(config.getAsString())), env);
            }
        }
        for (JsonObject mod : mods) {
            for (JsonElement entrypoint : list(mod.getAsJsonObject("entrypoints"), "main")) {
                ((ModInitializer) create(loader, entrypoint.getAsString())).onInitialize();
            }
        }
        if (env == EnvType.CLIENT) {
            for (JsonObject mod : mods) {
                for (JsonElement entrypoint : list(mod.getAsJsonObject("entrypoints"), "client")) {
                    ((ClientModInitializer) create(loader, entrypoint.getAsString())).onInitializeClient();
                }
            }
        }
    }

    public static void tail(Class<?> target, String method, Object... args) {
        for (Injection injection : TAILS) {
            if (injection.target == target && injection.method.equals(method)) {
                Object[] withInfo = Arrays.copyOf(args, args.length + 1);
                // The CallbackInfo is always made with cancellable false, whereas Mixin makes it
                // cancellable when the @Inject sets cancellable to true.
                withInfo[args.length] = new CallbackInfo(method, false);
                try {
                    injection.handler.invoke(injection.mixin, withInfo);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static void applyMixins(ClassLoader loader, JsonObject config, EnvType env) throws Exception {
        JsonObject refmap = config.has("refmap")
                ? read(loader.getResourceAsStream(config.get("refmap").getAsString())).getAsJsonObject("mappings")
                : new JsonObject();
        List<JsonElement> mixins = new ArrayList<>();
        list(config, "mixins").forEach(mixins::add);
        list(config, env == EnvType.CLIENT ? "client" : "server").forEach(mixins::add);
        for (JsonElement mixin : mixins) {
            String name = config.get("package").getAsString() + "." + mixin.getAsString();
            ClassNode node = new ClassNode();
            try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            Class<?> mixinClass = Class.forName(name, true, loader);
            // One instance of each mixin class is made and shared by every target object, so a
            // mixin field holds one value for all of them. Mixin instead merges the mixin's
            // members into each target object.
            Object instance = mixinClass.getDeclaredConstructor().newInstance();
            for (AnnotationNode annotation : node.invisibleAnnotations) {
                if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                    // Only @Mixin's value classes are read here. Targets named as strings in its
                    // targets attribute, which Mixin also accepts, are not registered.
                    for (Object target : (List<?>) annotation.values.get(annotation.values.indexOf("value") + 1)) {
                        register(Class.forName(((Type) target).getClassName(), false, loader), mixinClass, instance,
                                refmap.getAsJsonObject(node.name));
                    }
                }
            }
        }
    }

    private static void register(Class<?> target, Class<?> mixinClass, Object instance, JsonObject mappings) {
        for (Method handler : mixinClass.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (inject == null) {
                continue;
            }
            handler.setAccessible(true);
            for (At at : inject.at()) {
                for (String method : inject.method()) {
                    // An @Inject at any other point, such as HEAD or RETURN, is dropped here,
                    // while Mixin applies it.
                    if (at.value().equals("TAIL")) {
                        String mapped = mappings != null && mappings.has(method) ? mappings.get(method).getAsString() : null;
                        String name = mapped != null ? mapped.substring(mapped.indexOf(';') + 1, mapped.indexOf('(')) : method;
                        TAILS.add(new Injection(target, name, instance, handler));
                    }
                }
            }
        }
    }

    private static Object create(ClassLoader loader, String className) throws Exception {
        return Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
    }

    private static Iterable<JsonElement> list(JsonObject object, String key) {
        return object != null && object.has(key) ? object.getAsJsonArray(key) : List.of();
    }

    private static JsonObject read(InputStream in) throws Exception {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
