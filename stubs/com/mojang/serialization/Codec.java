// Replacement for Mojang's codecs: decodes Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;
    Codec<Float> FLOAT = JsonElement::getAsFloat;

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            JsonElement field = object.get(name);
            if (field == null) {
                // Throws here, where the library returns an error result instead.
                throw new IllegalArgumentException("No key " + name);
            }
            return this.decode(field);
        };
    }
}
