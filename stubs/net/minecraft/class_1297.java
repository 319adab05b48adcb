// Game stand-in.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> field_5961;
    private final class_1937 field_6002;
    protected final class_2945 field_6011;
    protected final class_5819 field_5974 = new class_5819();
    public int field_6012;
    public boolean field_6000;
    protected float field_5965, field_6031;
    private class_243 field_22467 = new class_243(0, 0, 0), field_18276 = field_22467;
    private int field_5956;

    public class_1297(class_1299<?> type, class_1937 world) {
        field_5961 = type;
        field_6002 = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        field_6011 = builder.method_56911();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);
    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
    /**
     * Only the subclass's custom data is written and read, where the game's entity also saves
     * position, motion, UUID and other common state.
     */
    public class_2487 method_5647(class_2487 nbt) { method_5652(nbt); return nbt; }
    public void method_5651(class_2487 nbt) { method_5749(nbt); }
    public void method_5773() {}
    public class_2945 method_5841() { return field_6011; }
    public class_1937 method_37908() { return field_6002; }
    public class_5819 method_59922() { return field_5974; }
    public class_243 method_19538() { return field_22467; }
    public void method_33574(class_243 pos) { field_22467 = pos; }
    public class_243 method_18798() { return field_18276; }
    public void method_18799(class_243 velocity) { field_18276 = velocity; }
    public float method_36455() { return field_5965; }
    public float method_5791() { return field_6031; }

    public class_243 method_5720() { return method_5631(field_5965, field_6031); }

    protected final class_243 method_5631(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    /**
     * Returns the plain x, where the game adds a random offset scaled by widthScale and the
     * entity's width.
     */
    public double method_23322(double widthScale) { return field_22467.field_1352; }
    public double method_23319() { return field_22467.field_1351; }
    public double method_23325(double widthScale) { return field_22467.field_1350; }
    public void method_31472() { field_6002.entities.remove(this); }
    public boolean method_5869() { return field_6000; }
    public boolean method_5753() { return false; }
    public void method_56073(int ticks) { field_5956 = Math.max(field_5956, ticks); }
    public int method_20802() { return field_5956; }
    public class_4050 method_18376() { return class_4050.field_18076; }
    public class_4048 method_18377(class_4050 pose) { return field_5961.method_18386(); }
    public void method_18382() {}
    public class_3419 method_5634() { return class_3419.field_15248; }
}
