// Replacement for Mojang's codecs: decodes Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonObject object);

    default MapCodec<A> orElse(A fallback) {
        return object -> {
            try {
                return this.decode(object);
            } catch (RuntimeException e) {
                return fallback;
            }
        };
    }

    /**
     * The getter is ignored; the library keeps it for encoding.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
