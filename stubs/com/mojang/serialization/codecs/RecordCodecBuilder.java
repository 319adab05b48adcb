// Replacement for Mojang's codecs: decodes Gson JSON.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;

    public RecordCodecBuilder(MapCodec<F> codec) { this.codec = codec; }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    public static final class Instance<O> {
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            // Ignores instance and throws at the first failing field, where the library gathers
            // errors into a DataResult.
            return (instance, function) -> object -> function.apply(a.codec.decode(object), b.codec.decode(object), c.codec.decode(object), d.codec.decode(object));
        }
    }

    public interface P4<O, A, B, C, D> { MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> function); }

    public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
}
