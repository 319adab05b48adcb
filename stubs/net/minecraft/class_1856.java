// Game stand-in.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public final class class_1856 {
    public static final Codec<class_1856> field_46095 = json -> {
        JsonObject object = json.getAsJsonObject();
        // Accepts one tag or one item only; the game also accepts a list of entries.
        return new class_1856(object.has("tag") ? "#" + object.get("tag").getAsString() : object.get("item").getAsString());
    };
    public static final class_9139<class_9129, class_1856> field_48355 = class_9139.method_56437((buf, ingredient) -> buf.method_10814(ingredient.entry), buf -> new class_1856(buf.method_19772()));

    private final String entry;

    private class_1856(String entry) { this.entry = entry; }

    public boolean method_8093(class_1799 stack) {
        return entry.startsWith("#")
                ? stack.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(entry.substring(1))))
                : stack.method_7909() == class_7923.field_41178.method_10223(class_2960.method_60654(entry));
    }
}
