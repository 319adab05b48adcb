// Game stand-in.
package net.minecraft.server;

public class MinecraftServer {
    private final boolean pvp;

    public MinecraftServer(boolean pvp) { this.pvp = pvp; }

    public boolean method_3852() { return pvp; }
}
