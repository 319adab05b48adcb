/*
 * Main entry point of the mod. onInitialize registers the omen effect and the breath projectile
 * type through MawEntities, and then the chomp recipe type, its serializer and the vial through
 * MawItems. The class also holds the mod namespace, two item tag keys and the use-time marker that
 * a swallow's use time is set to.
 */
package io.github.melvevex;

import io.github.melvevex.entity.MawEntities;
import io.github.melvevex.item.MawItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class MagnificentMaw implements ModInitializer {
    public static final String MOD_ID = "magnificent_maw";

    /**
     * These are only keys in the mod namespace. The items each tag holds come from tags/item data
     * files, not from code here.
     */
    public static final class_6862<class_1792> SWORDLY_SWALLOWABLE = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(MOD_ID, "swordly_swallowable"));
    public static final class_6862<class_1792> EXTRANATURAL_REPELLENT = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(MOD_ID, "extranatural_repellent"));

    // No vanilla item has this max use time, so the renderer mixins can tell a swallow by it.
    public static final int TOTALLY_UNIQUE_TO_SWALLOWABLE_USE_TIME = 37;

    @Override
    public void onInitialize() {
        MawEntities.register();
        MawItems.register();
    }
}
