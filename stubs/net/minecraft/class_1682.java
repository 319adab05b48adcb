// Game stand-in.
package net.minecraft;

import java.util.List;

public abstract class class_1682 extends class_1297 {
    private class_1297 owner;

    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) { super(type, world); }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        this(type, world);
        this.owner = owner;
        method_33574(owner.method_19538().method_1019(new class_243(0, owner.method_18377(null).comp_2186() * 0.85 - 0.1, 0)));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        // Ignores roll and adds the shooter's full velocity; the game adds roll to the pitch and
        // drops the shooter's vertical velocity when the shooter stands on ground.
        method_18799(method_5631(pitch, yaw).method_49272(field_5974, 0.0172275F * divergence).method_1021(speed).method_1019(shooter.method_18798()));
    }

    /**
     * Tests hits as boxes around the next position and counts a height below zero as a block hit;
     * the game traces the path against blocks and entities and applies drag.
     */
    public void method_5773() {
        super.method_5773();
        class_243 velocity = method_18798(), next = method_19538().method_1019(velocity);
        for (class_1297 target : List.copyOf(method_37908().entities)) {
            class_4048 size = target.method_18377(null);
            class_243 offset = next.method_1019(target.method_19538().method_1021(-1));
            if (target instanceof class_1309 && target != owner && Math.abs(offset.field_1352) <= size.comp_2185() / 2 && Math.abs(offset.field_1350) <= size.comp_2185() / 2
                    && offset.field_1351 >= 0 && offset.field_1351 <= size.comp_2186()) {
                method_7488(new class_3966(target));
            }
        }
        method_33574(next);
        method_18799(new class_243(velocity.field_1352, velocity.field_1351 - method_7490(), velocity.field_1350));
        if (next.field_1351 < 0) method_7488(new class_239(class_239.class_240.field_1332));
    }

    public double method_7490() { return 0.03; }

    protected void method_7488(class_239 hitResult) { if (hitResult instanceof class_3966 entityHitResult) method_7454(entityHitResult); }

    protected void method_7454(class_3966 entityHitResult) {}
}
