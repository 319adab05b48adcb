// Game stand-in.
package net.minecraft;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    private final MinecraftServer server;
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean isClient, MinecraftServer server) { field_9236 = isClient; this.server = server; }

    public boolean method_8608() { return field_9236; }
    public MinecraftServer method_8503() { return server; }
    public class_1863 method_8433() { return class_1863.INSTANCE; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Particle and sound calls here do nothing, unlike the game.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {}
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {}

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        for (class_1297 entity : List.copyOf(entities)) {
            entity.field_6012++;
            entity.method_5773();
        }
    }
}
