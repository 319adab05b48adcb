// Game stand-in.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteBuf buf;

    public class_9129(ByteBuf buf) { this.buf = buf; }

    public float readFloat() { return buf.readFloat(); }
    public class_9129 method_52941(float value) { buf.writeFloat(value); return this; }

    // Var ints travel as plain ints here.
    public class_9129 method_10804(int value) { buf.writeInt(value); return this; }
    public int method_10816() { return buf.readInt(); }

    /**
     * Unlike the game, no maximum string length is checked on write or read.
     */
    public class_9129 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length).buf.writeBytes(bytes);
        return this;
    }

    public String method_19772() { return buf.readCharSequence(method_10816(), StandardCharsets.UTF_8).toString(); }
}
