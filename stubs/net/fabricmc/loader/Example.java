// The start, playing the game: ticks a world with a player once, prints what the mod put in.
package net.fabricmc.loader;

import java.util.Map;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Example {
    public static void main(String[] args) throws Exception {
        Loader.start();
        class_1937 world = new class_1937(false, new MinecraftServer(true));
        world.method_8649(new class_3222(world));
        world.method_18765(() -> true);
        Map.of("status effect", class_7923.field_41174, "entity type", class_7923.field_41177, "item", class_7923.field_41178, "recipe type", class_7923.field_41188,
                "recipe serializer", class_7923.field_41189).forEach((kind, registry) -> registry.method_10235().stream()
                .filter(id -> !id.method_12836().equals("minecraft")).forEach(id -> System.out.println(kind + " " + id)));
        class_1863.INSTANCE.recipes.forEach(recipe -> System.out.println("recipe " + recipe.comp_1932()));
        class_7923.field_41178.tags.forEach((tag, items) -> System.out.println("item tag " + tag.comp_327() + ": " + items.size() + " items"));
    }
}
