// Game stand-in.
package net.minecraft;

public record class_2394(String type, int color) {}
