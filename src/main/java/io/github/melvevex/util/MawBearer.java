/*
 * Six accessors for three per-entity flags: metamorphosized, breathing and fuelled. MawUtils and
 * the tests reach them by casting an entity to this interface.
 */
package io.github.melvevex.util;

// Implemented on every class_1309 by MawLivingEntityMixin.
public interface MawBearer {
    void magnificent_maw$setMetamorphosized(boolean metamorphosized);
    boolean magnificent_maw$isMetamorphosized();
    void magnificent_maw$setBreathing(boolean breathing);
    boolean magnificent_maw$isBreathing();
    void magnificent_maw$setFuelled(boolean fuelled);
    boolean magnificent_maw$isFuelled();
}
