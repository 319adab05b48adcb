// Game stand-in.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    final class_4174 food;
    final int maxDamage;

    public class_1792(class_1793 settings) { food = settings.food; maxDamage = settings.maxDamage; }

    public class_1792 method_8389() { return this; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Passes false for ignoring hunger, so a full player can't start eating even foods the
        // game marks always-edible.
        return food != null && user.method_7332(false) ? class_5328.method_29282(world, user, hand) : new class_1271<>(user.method_5998(hand));
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return food != null ? user.method_18866(world, stack, food) : stack; }
    public int method_7881(class_1799 stack, class_1309 user) { return food != null ? 32 : 0; }
    public class_1839 method_7853(class_1799 stack) { return food != null ? class_1839.field_8950 : class_1839.field_8952; }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    public static class class_1793 {
        class_4174 food;
        int maxDamage;

        public class_1793 method_19265(class_4174 food) { this.food = food; return this; }
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }

    public interface class_9635 {
        class_9635 field_51353 = () -> 20.0F;

        float method_59531();
    }
}
