// Game stand-in.
package net.minecraft;

import java.util.*;

public abstract class class_1657 extends class_1309 {
    protected final class_1702 field_7493 = new class_1702();
    private final class_1661 field_7514 = new class_1661();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    protected class_1657(class_1937 world) { super(class_1299.field_6097, world); }

    public class_1702 method_7344() { return field_7493; }
    public class_1661 method_31548() { return field_7514; }
    /**
     * Skips the creative-mode check that the game makes before looking at hunger.
     */
    public boolean method_7332(boolean ignoreHunger) { return ignoreHunger || field_7493.method_7587(); }
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    @Override
    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
        field_7493.method_7579(food);
        return super.method_18866(world, stack, food);
    }
}
