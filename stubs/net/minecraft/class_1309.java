// Game stand-in.
package net.minecraft;

import java.util.*;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> field_6280 = new HashMap<>();
    private boolean field_6285;
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1268 activeHand;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    protected void method_5693(class_2945.class_9222 builder) {}
    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
    /**
     * Only updates the active effects; the game's tick also moves, damages and heals the entity.
     */
    public void method_5773() {
        super.method_5773();
        field_6280.values().removeIf(effect -> !effect.method_5585(this, null));
        field_6285 = false;
    }

    public Collection<class_1293> method_6026() { return field_6280.values(); }
    public boolean method_6059(class_6880<class_1291> effect) { return field_6280.containsKey(effect); }
    public class_1293 method_6112(class_6880<class_1291> effect) { return field_6280.get(effect); }
    public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }
    /**
     * Always replaces any existing effect and reports success; the game first checks whether the
     * effect may apply and upgrades an effect already present.
     */
    public boolean method_37222(class_1293 effect, class_1297 source) { field_6280.put(effect.method_5579(), effect); return field_6285 = true; }
    public boolean method_6016(class_6880<class_1291> effect) { return field_6280.remove(effect) != null && (field_6285 = true); }
    public boolean method_6049(class_1293 effect) { return true; }
    public boolean method_6086() { return true; }
    public boolean method_56992() { return false; }
    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) { stack.method_57008(1, this); return stack; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        field_6277 = method_5998(hand);
        field_6222 = field_6277.method_7935(this);
    }

    public class_1268 method_6058() { return activeHand; }
    public class_1799 method_6030() { return field_6277; }
    public int method_6014() { return field_6222; }
}
