// Game stand-in.
package net.minecraft;

import java.util.*;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries;

    private class_2945(Map<class_2940<?>, Object> entries) { this.entries = entries; }

    public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) { return new class_2940<>(); }

    public <T> T method_12789(class_2940<T> key) { return (T) entries.get(key); }
    /**
     * Only stores the value; the game also marks the entry dirty and notifies the entity.
     */
    public <T> void method_12778(class_2940<T> key, T value) { entries.put(key, value); }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> entries = new HashMap<>();

        public class_9222(class_1297 entity) {}

        public <T> class_9222 method_56912(class_2940<T> key, T value) { entries.put(key, value); return this; }

        public class_2945 method_56911() { return new class_2945(entries); }
    }
}
