/*
 * Client entry point that registers the class_6344 constructor as the renderer factory for the
 * breath projectile's entity type.
 */
package io.github.melvevex;

import io.github.melvevex.entity.MawEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_6344;

@Environment(EnvType.CLIENT)
public class MagnificentMawClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The breath shows through its particles, so its renderer draws nothing.
        EntityRendererRegistry.register(MawEntities.BREATH_PROJECTILE_TYPE, class_6344::new);
    }
}
