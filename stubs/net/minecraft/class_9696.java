// Game stand-in.
package net.minecraft;

public record class_9696(class_1799 item) implements class_9695 {
    /**
     * Ignores slot, where the game throws for any slot but 0.
     */
    public class_1799 method_59984(int slot) { return item; }
}
