/*
 * A recipe that maps one swallowed input stack onto a result item and supplies a food component
 * for it, with nutrition reduced by the input's wear. Matching and crafting look only at slot 0 of
 * the single-stack input, and the recipe never fits a crafting grid. The nested serializer reads
 * recipes from data through a map codec with defaults. It sends recipes over the network with a
 * hand-written packet codec whose read and write must keep the same field order.
 */
package io.github.melvevex.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_3956;
import net.minecraft.class_4174;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9696;

public class ChompRecipe implements class_1860<class_9696> {

    /**
     * Base hunger restored, scaled down by getFoodComponent for worn stacks.
     */
    private final int nutrition;
    private final float saturationModifier;
    private final class_1856 swallowable;
    private final class_1799 result;

    public ChompRecipe(int nutrition, float saturationModifier, class_1856 swallowable, class_1799 result) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.swallowable = swallowable;
        this.result = result;
    }

    @Override
    public boolean method_8115(class_9696 input, class_1937 world) {
        // Only the ingredient test on the first slot decides a match.
        return this.swallowable.method_8093(input.method_59984(0));
    }

    @Override
    public class_1799 method_8116(class_9696 input, class_7225.class_7874 lookup) {
        // The result always has a count of 1, however many items the input stack holds.
        return input.method_59984(0).method_56701(this.result.method_7909(), 1);
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Returning false keeps the recipe out of every crafting grid.
        return false;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registriesLookup) {
        return this.result;
    }

    public class_1792 getResultItem() {
        return this.result.method_7909();
    }

    public class_4174 getFoodComponent(class_1799 stack) {
        int adjustedNutrition = this.nutrition;
        // Stacks without durability keep full nutrition and avoid dividing by zero.
        if (stack.method_7936() > 0) {
            // Scales from 100% when undamaged down to 50% at full damage, rounding up. For
            // example, nutrition 4, max damage 100 and damage 50 give ceil(0.75 × 4) = 3.
            adjustedNutrition = (int) Math.ceil((((double) (stack.method_7936() - stack.method_7919()) / stack.method_7936()) * 0.5 + 0.5) * adjustedNutrition);
        }
        return new class_4174.class_4175().method_19238(adjustedNutrition).method_19237(this.saturationModifier).method_19242();
    }

    @Override
    public class_1865<?> method_8119() {
        return MawItems.CHOMP_RECIPE_SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return MawItems.CHOMP_RECIPE_TYPE;
    }

    public static class Serializer implements class_1865<ChompRecipe> {

        private static final MapCodec<ChompRecipe> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                                Codec.INT.fieldOf("nutrition").orElse(4).forGetter(recipe -> recipe.nutrition),
                                Codec.FLOAT.fieldOf("saturationModifier").orElse(0.5f).forGetter(recipe -> recipe.saturationModifier),
                                class_1856.field_46095.fieldOf("swallowable").forGetter(recipe -> recipe.swallowable),
                                class_1799.field_51397.fieldOf("result").forGetter(recipe -> recipe.result)
                        )
                        .apply(instance, ChompRecipe::new)
        );


        /**
         * The network form is built from the read and write methods below rather than from the map
         * codec.
         */
        public static final class_9139<class_9129, ChompRecipe> PACKET_CODEC = class_9139.method_56437(Serializer::write, Serializer::read);

        @Override
        public MapCodec<ChompRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, ChompRecipe> method_56104() {
            return PACKET_CODEC;
        }

        /**
         * Field order must mirror write exactly: varint nutrition, float, ingredient, then stack.
         */
        private static ChompRecipe read(class_9129 buf) {
            int nutrition = buf.method_10816();
            float saturationModifier = buf.readFloat();
            class_1856 swallowable = class_1856.field_48355.decode(buf);
            class_1799 result = class_1799.field_48349.decode(buf);
            return new ChompRecipe(nutrition, saturationModifier, swallowable, result);
        }

        private static void write(class_9129 buf, ChompRecipe recipe) {
            buf.method_10804(recipe.nutrition);
            buf.method_52941(recipe.saturationModifier);
            class_1856.field_48355.encode(buf, recipe.swallowable);
            class_1799.field_48349.encode(buf, recipe.result);
        }
    }

}
