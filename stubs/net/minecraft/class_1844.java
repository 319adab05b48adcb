// Game stand-in.
package net.minecraft;

import java.util.function.Consumer;

public class class_1844 {
    public static void method_8065(Iterable<class_1293> effects, Consumer<class_2561> textConsumer, float durationMultiplier, float tickRate) {
        for (class_1293 effect : effects) {
            class_2960 id = class_7923.field_41174.method_10221(effect.method_5579().comp_349());
            int seconds = (int) (effect.method_5584() * durationMultiplier / tickRate);
            // Emits raw translation keys with the time, with no amplifier or translation as in the
            // game.
            String line = "effect." + id.method_12836() + "." + id.method_12832() + String.format(" (%02d:%02d)", seconds / 60, seconds % 60);
            textConsumer.accept(() -> line);
        }
    }
}
