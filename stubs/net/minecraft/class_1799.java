// Game stand-in.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.Set;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    /**
     * Reads only the id and count; the game's codec also reads components.
     */
    public static final Codec<class_1799> field_51397 = json -> {
        JsonObject object = json.getAsJsonObject();
        return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(object.get("id").getAsString())), object.has("count") ? object.get("count").getAsInt() : 1);
    };
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437(
            (buf, stack) -> buf.method_10814(class_7923.field_41178.method_10221(stack.item).toString()).method_10804(stack.count),
            buf -> new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(buf.method_19772())), buf.method_10816()));

    private final class_1792 item;
    private int count, damage;

    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }

    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public boolean method_7960() { return item == null || count <= 0; }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = damage; }
    public int method_7936() { return item.maxDamage; }
    public boolean method_31573(class_6862<class_1792> tag) { return class_7923.field_41178.tags.getOrDefault(tag, Set.of()).contains(item); }
    public int method_7935(class_1309 user) { return item.method_7881(this, user); }

    /**
     * Carries over only the damage value; the game copies all components.
     */
    public class_1799 method_56701(class_1935 item, int count) {
        class_1799 stack = new class_1799(item, count);
        stack.damage = damage;
        return stack;
    }

    public void method_57008(int amount, class_1309 entity) { count -= entity == null || !entity.method_56992() ? amount : 0; }
}
