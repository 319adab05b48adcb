// Game stand-in.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    private final Map<String, Object> field_11515 = new HashMap<>();

    public byte method_10711() { return 10; }
    public boolean method_10545(String key) { return field_11515.containsKey(key); }
    /**
     * Booleans, floats, ints and strings are stored unwrapped, so only nested compounds and lists
     * pass this check; the game also matches numbers, and 99 for any numeric type.
     */
    public boolean method_10573(String key, int type) { return field_11515.get(key) instanceof class_2520 element && element.method_10711() == type; }
    public class_2520 method_10566(String key, class_2520 element) { field_11515.put(key, element); return element; }
    public class_2499 method_10554(String key, int type) { return field_11515.get(key) instanceof class_2499 list ? list : new class_2499(); }
    public void method_10556(String key, boolean value) { field_11515.put(key, value); }
    public boolean method_10577(String key) { return Boolean.TRUE.equals(field_11515.get(key)); }
    public void method_10548(String key, float value) { field_11515.put(key, value); }
    public float method_10583(String key) { return field_11515.get(key) instanceof Float value ? value : 0; }
    public void method_10569(String key, int value) { field_11515.put(key, value); }
    public int method_10550(String key) { return field_11515.get(key) instanceof Integer value ? value : 0; }
    public void method_10582(String key, String value) { field_11515.put(key, value); }
    public String method_10558(String key) { return field_11515.get(key) instanceof String value ? value : ""; }
}
