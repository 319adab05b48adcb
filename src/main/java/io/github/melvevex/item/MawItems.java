/*
 * Holds the chomp recipe type, its serializer and the curious vial item, each made once at class
 * load. register() files them in the recipe-type, recipe-serializer and item registries.
 */
package io.github.melvevex.item;

import io.github.melvevex.MagnificentMaw;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

public class MawItems {
    public static final class_3956<ChompRecipe> CHOMP_RECIPE_TYPE = new class_3956<>() {};
    public static final ChompRecipe.Serializer CHOMP_RECIPE_SERIALIZER = new ChompRecipe.Serializer();
    public static final CuriousVialItem CURIOUS_VIAL = new CuriousVialItem(new class_1792.class_1793());

    public static void register() {
        // One id is shared by the recipe type and the serializer, which sit in separate
        // registries. A recipe file therefore names its serializer as magnificent_maw:chomp in its
        // type field.
        class_2960 chompId = class_2960.method_60655(MagnificentMaw.MOD_ID, "chomp");
        class_2378.method_10230(class_7923.field_41188, chompId, CHOMP_RECIPE_TYPE);
        class_2378.method_10230(class_7923.field_41189, chompId, CHOMP_RECIPE_SERIALIZER);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MagnificentMaw.MOD_ID, "curious_vial"), CURIOUS_VIAL);
    }
}
