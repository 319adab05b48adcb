/*
 * Drives the mod end to end on the stub game under JUnit. start() loads the mod once through
 * Loader; each test then builds fresh worlds, spawns players and creatures carrying effects,
 * ticks, and checks flags, effects, breaths, recipes and client rendering. The helpers share two
 * effect entries, the mod's omen and a test-only harmful effect, and every item use goes through
 * the main hand. The maw() casts need the mixins applied, and the entity indexes and tick counts
 * asserted depend on spawn order and on one world tick per tick() call.
 */
package io.github.melvevex;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;

import io.github.melvevex.entity.BreathProjectileEntity;
import io.github.melvevex.entity.MawEntities;
import io.github.melvevex.item.ChompRecipe;
import io.github.melvevex.item.MawItems;
import io.github.melvevex.util.MawBearer;
import io.github.melvevex.util.MawUtils;

import io.netty.buffer.Unpooled;

import java.util.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JobsTest {
    static final class_1268 HAND = class_1268.field_5808;
    /**
     * Both are set once in start(). omen is the mod's registered omen; harmful is a test effect
     * used to see which of an owner's effects a breath passes on.
     */
    static class_6880<class_1291> omen, harmful;

    @BeforeAll
    static void start() throws Exception {
        // Must come before the omen lookup, because getDraconicOmenEntry gives null until the
        // mod's entrypoint has registered the effect.
        Loader.start();
        omen = MawUtils.getDraconicOmenEntry(null);
        class_2960 id = class_2960.method_60655("test", "harmful");
        // The anonymous subclass is needed because the class_1291 constructor is protected.
        class_2378.method_10230(class_7923.field_41174, id, new class_1291(class_4081.field_18272, 0x123456) {});
        harmful = class_7923.field_41174.method_55841(id).orElseThrow();
    }

    static class_1937 world(boolean pvp) {
        // The first argument, false, gives a server-side world; the client test passes true and no
        // server. assertHit compares a world whose server gets true with one that gets false.
        return new class_1937(false, new MinecraftServer(pvp));
    }

    static void tick(class_1937 world) {
        world.method_18765(() -> true);
    }

    static <T extends class_1297> T spawn(T entity) {
        entity.method_37908().method_8649(entity);
        return entity;
    }

    static class_3222 player(class_1937 world, class_6880<class_1291> effect, int duration) {
        class_3222 player = spawn(new class_3222(world));
        player.method_6092(new class_1293(effect, duration, 0, false, true, true));
        return player;
    }

    static class_1321 creature(class_1937 world, float height) {
        // Builds a fresh anonymous type of width 0.6 and the given height with a null factory, so
        // these creatures exist only through this constructor. The tests use height 3.6 for breath
        // scaling and 1.8 for a hit target.
        return spawn(new class_1321(class_1299.class_1300.<class_1321>method_5903(null, class_1311.field_17715).method_17687(0.6F, height).method_5905("creature"), world) {});
    }

    static class_1799 use(class_1657 player, class_1792 item) {
        class_1799 stack = new class_1799(item, 1);
        // The stack must be in HAND before method_7836 runs, because that call receives the world,
        // player and hand but not the stack.
        player.method_6122(HAND, stack);
        item.method_7836(player.method_37908(), player, HAND);
        return stack;
    }

    static MawBearer maw(class_1309 entity) {
        return (MawBearer) entity;
    }

    static <T> T registered(class_2378<T> registry, String path) {
        return registry.method_10223(class_2960.method_60655(MagnificentMaw.MOD_ID, path));
    }

    @Test
    void startRegistersTheModAndAppliesTheMixins() {
        assertSame(MawEntities.DRACONIC_OMEN_STATUS_EFFECT, omen.comp_349());
        assertSame(MawEntities.BREATH_PROJECTILE_TYPE, registered(class_7923.field_41177, "breath_projectile"));
        assertSame(MawItems.CURIOUS_VIAL, registered(class_7923.field_41178, "curious_vial"));
        assertSame(MawItems.CHOMP_RECIPE_TYPE, registered(class_7923.field_41188, "chomp"));
        assertSame(MawItems.CHOMP_RECIPE_SERIALIZER, registered(class_7923.field_41189, "chomp"));
        // Passing is only possible because Loader.start ran the client entrypoint as well as the
        // main one.
        assertInstanceOf(class_6344.class, EntityRendererRegistry.RENDERERS.get(MawEntities.BREATH_PROJECTILE_TYPE).create(null));
    }

    @Test
    void theVialAddsADrinksOmenAndShowsItInItsTooltip() {
        class_1937 world = world(true);
        class_3222 drinker = player(world, omen, 500);
        class_1799 vials = new class_1799(MawItems.CURIOUS_VIAL, 2);
        MawItems.CURIOUS_VIAL.method_7861(vials, world, drinker);
        // The drinker's 500 ticks plus the vial's 1200 give 1700. The same 1200 ticks show in the
        // tooltip as 01:00, at 20 ticks a second.
        assertEquals(1700, drinker.method_6112(omen).method_5584());
        assertEquals(1, drinker.stats.get(class_3468.field_15372.method_14956(MawItems.CURIOUS_VIAL)));
        assertEquals(1, vials.method_7947());
        List<class_2561> tooltip = new ArrayList<>();
        MawItems.CURIOUS_VIAL.method_7851(vials, class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
        assertEquals("effect.magnificent_maw.draconic_omen (01:00)", tooltip.get(0).getString());
    }

    @Test
    void theOmenTransformsFrom36000TicksLeft() {
        class_1937 world = world(true);
        // One tick separates exactly 36000 remaining ticks, which transform, from 35999, which
        // don't; this pins the threshold.
        class_3222 enough = player(world, omen, 36000), tooShort = player(world, omen, 35999);
        tick(world);
        assertTrue(MawUtils.isDraconicTfed(enough) && !MawUtils.isDraconicTfed(tooShort));
    }

    @Test
    void theFlagsSurviveSaveAndLoadAndFuelledFollowsTheOmen() {
        class_1937 world = world(true);
        // loaded's one-tick omen is far below the 36000 that transform, so its transformation
        // after the tick can only come from saved's NBT.
        class_3222 saved = spawn(new class_3222(world)), loaded = player(world, omen, 1);
        maw(saved).magnificent_maw$setMetamorphosized(true);
        maw(saved).magnificent_maw$setBreathing(true);
        loaded.method_5651(saved.method_5647(new class_2487()));
        tick(world);
        // The fuelled flag is read directly, not through MawUtils.isFuelled, which would stay true
        // while loaded is transformed.
        assertTrue(MawUtils.isDraconicTfed(loaded) && maw(loaded).magnificent_maw$isBreathing() && maw(loaded).magnificent_maw$isFuelled());
        tick(world); // the omen has run out
        assertFalse(maw(loaded).magnificent_maw$isFuelled());
    }

    @Test
    void breathingSpawnsBreathsScaledBySizeSpendingTheOmenOnlyWhenNotTransformed() {
        class_1937 world = world(true);
        // player spends its omen, transformed keeps it, and big never had one yet still gets a
        // breath, so transformation alone is enough to breathe.
        class_3222 player = player(world, omen, 1200), transformed = player(world, omen, 1200);
        class_1309 big = creature(world, 3.6F);
        for (class_1309 entity : List.of(player, transformed, big)) {
            maw(entity).magnificent_maw$setBreathing(true);
        }
        MawUtils.applyDraconicTf(transformed);
        MawUtils.applyDraconicTf(big);
        tick(world);
        // The indexes assume the three breaths are appended after the three spawned entities in
        // tick order, making 3 the player's and 5 big's. Big is 3.6 tall, and its breath's
        // method_7490 of -0.03 is twice the player's -0.015.
        assertEquals(-0.015, ((class_1682) world.entities.get(3)).method_7490(), 1e-6);
        assertEquals(-0.03, ((class_1682) world.entities.get(5)).method_7490(), 1e-6);
        assertTrue(!player.method_6059(omen) && transformed.method_6059(omen));
        use(player, class_1802.field_8884); // an ignition item toggles breathing
        assertFalse(maw(player).magnificent_maw$isBreathing());
    }

    @Test
    void theBreathSlowsGrowsGoesAndAfterSaveAndLoadHitsSparingNiceTargets() {
        class_1937 world = world(true), peaceful = world(false);
        BreathProjectileEntity breath = spawn(new BreathProjectileEntity(player(world, omen, 1200), world, 1));
        breath.method_18799(new class_243(1, 0, 0));
        tick(world);
        // An x velocity of 1 is 0.96 after one tick, a 4% loss.
        assertEquals(0.96, breath.method_18798().field_1352, 1e-9);
        float firstSize = breath.method_18377(null).comp_2185();
        // Together with the tick above, the breath has lived 13 ticks here and must still exist;
        // it is gone after the 14th at the next call.
        for (int tick = 2; tick <= 13; tick++) {
            tick(world);
        }
        assertTrue(breath.method_18377(null).comp_2185() > firstSize && world.entities.contains(breath));
        tick(world);
        assertFalse(world.entities.contains(breath));
        // A creature in the pvp world gets 20 fire ticks and the owner's harmful effect. A player
        // in the world built with false gets 13 and no harmful effect. Neither target gets the
        // omen.
        assertHit(world, creature(world, 1.8F), 20, true);
        assertHit(peaceful, spawn(new class_3222(peaceful)), 13, false);
    }

    /**
     * Fires a breath restored from NBT one block above target, which stays at the starting
     * position (0, 0, 0). The breath's owner is a player carrying the omen and harmful; the check
     * covers the target's fire ticks and which effects passed on.
     */
    static void assertHit(class_1937 world, class_1309 target, int fireTicks, boolean harmed) {
        class_3222 owner = player(world, omen, 1200);
        owner.method_6092(new class_1293(harmful, 1200, 0, false, true, true));
        // The breath comes from the type's factory and is fed a freshly built breath's NBT, so
        // everything the hit needs from its owner must survive save and load.
        BreathProjectileEntity loaded = spawn(MawEntities.BREATH_PROJECTILE_TYPE.method_5883(world));
        loaded.method_5651(new BreathProjectileEntity(owner, world, 1).method_5647(new class_2487()));
        loaded.method_33574(new class_243(0, 1, 0));
        tick(world);
        assertEquals(fireTicks, target.method_20802());
        assertTrue(harmed == target.method_6059(harmful) && !target.method_6059(omen));
    }

    @Test
    void theChompRecipeDecodesTravelsAndScalesItsFoodWithDamage() {
        class_1799 sword = new class_1799(class_1802.field_8371, 1);
        MapCodec<ChompRecipe> codec = MawItems.CHOMP_RECIPE_SERIALIZER.method_53736();
        // Gson's parseString accepts the single quotes. Leaving out swallowable makes fieldOf
        // throw, so that key has no default.
        ChompRecipe sent = codec.decode(JsonParser.parseString("{'swallowable': {'tag': 'magnificent_maw:swordly_swallowable'}, 'result': {'id': 'stick'}}").getAsJsonObject());
        assertThrows(IllegalArgumentException.class, () -> codec.decode(JsonParser.parseString("{'result': {'id': 'stick'}}").getAsJsonObject()));
        class_9129 buf = new class_9129(Unpooled.buffer());
        ChompRecipe.Serializer.PACKET_CODEC.encode(buf, sent);
        ChompRecipe received = ChompRecipe.Serializer.PACKET_CODEC.decode(buf);
        assertTrue(received.method_8115(new class_9696(sword), null) && received.getResultItem() == class_1802.field_8600);
        // An undamaged sword gives nutrition 4 and saturation 4.0. After 150 damage, nutrition
        // falls to 3.
        assertEquals(new class_4174(4, 4.0F), received.getFoodComponent(sword));
        sword.method_7974(150);
        assertEquals(3, received.getFoodComponent(sword).comp_2491());
    }

    @Test
    void aHungryPlayerSwallowsASwordForItsLeftoverAndAFullOneCannot() {
        class_1937 world = world(true);
        class_3222 player = player(world, omen, 36000), full = spawn(new class_3222(world));
        // Food level 10 leaves room to eat. full keeps its starting food level and cannot begin
        // the swallow, so its active stack stays empty.
        player.method_7344().field_7756 = 10;
        class_1799 sword = use(player, class_1802.field_8371);
        // Use time 37 marks a swallow. Finishing hands back the recipe's result item, and food
        // goes from 10 to 14: the 4 nutrition an undamaged sword gives in the recipe test.
        assertEquals(MagnificentMaw.TOTALLY_UNIQUE_TO_SWALLOWABLE_USE_TIME, player.method_6014());
        assertEquals(class_1839.field_8950, sword.method_7909().method_7853(sword));
        assertSame(class_1802.field_8600, sword.method_7909().method_7861(sword, world, player).method_7909());
        assertEquals(14, player.method_7344().field_7756);
        use(full, class_1802.field_8371);
        assertTrue(full.method_6030().method_7960());
        MawUtils.applyDraconicTf(player); // an extranatural repellent strips the transformation
        class_1799 apple = new class_1799(class_1802.field_8463, 1);
        apple.method_7909().method_7861(apple, world, player);
        assertFalse(MawUtils.isDraconicTfed(player) || player.method_6059(omen));
    }

    @Test
    void theClientRaisesTheArmAndDrawsTheSwallowedSwordFromTheHead() {
        // The stub class_1007 gives field_3410 for any held item. The field_39071 pose seen after
        // using the sword therefore comes from the mod changing it.
        class_742 player = spawn(new class_742(new class_1937(true, null)));
        player.method_7344().field_7756 = 10;
        use(player, class_1802.field_8600);
        assertEquals(class_572.class_573.field_3410, class_1007.method_4210(player, HAND));
        class_1799 sword = use(player, class_1802.field_8371);
        assertEquals(class_572.class_573.field_39071, class_1007.method_4210(player, HAND));
        // Tilting the head changes where the swallowed sword is drawn, so its transform follows
        // the head part.
        assertNotEquals(draw(player, sword, 0), draw(player, sword, 1));
    }

    /**
     * Renders the stack through class_5697 with a model whose head pitch is set. It returns the
     * last matrix that class_759 recorded, so two calls can be compared.
     */
    static Matrix4f draw(class_742 player, class_1799 stack, float headPitch) {
        class_572<class_742> model = new class_572<>();
        model.field_3398.field_3654 = headPitch;
        class_759 items = new class_759();
        new class_5697<class_742, class_572<class_742>>(() -> model, items).method_4192(player, stack, class_811.field_4320, class_1306.field_6183, new class_4587(), null, 0);
        return items.lastMatrix;
    }
}
