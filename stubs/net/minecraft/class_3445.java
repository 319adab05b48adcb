// Game stand-in.
package net.minecraft;

public record class_3445<T>(T value) {}
