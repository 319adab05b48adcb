// Game stand-in.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8600 = register("stick", new class_1792.class_1793());
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792.class_1793().method_7895(64));
    public static final class_1792 field_8814 = register("fire_charge", new class_1792.class_1793());
    public static final class_1792 field_8091 = sword("wooden", 59), field_8528 = sword("stone", 131), field_8371 = sword("iron", 250),
            field_8845 = sword("golden", 32), field_8802 = sword("diamond", 1561), field_22022 = sword("netherite", 2031);
    /**
     * Sets only nutrition and saturation; the game's golden apple can also be eaten when full.
     */
    public static final class_1792 field_8463 = register("golden_apple", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(1.2F).method_19242()));

    private static class_1792 sword(String material, int maxDamage) { return register(material + "_sword", new class_1792.class_1793().method_7895(maxDamage)); }

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), new class_1792(settings));
    }
}
