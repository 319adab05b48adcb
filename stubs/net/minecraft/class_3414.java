// Game stand-in.
package net.minecraft;

public final class class_3414 {}
