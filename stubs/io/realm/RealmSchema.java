package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Realm's schema (Realm's Java library needs its Android-only native core): the stored
 * model classes by simple name, each with its field names. The in-memory store saves it next to the
 * schema version.
 */
public class RealmSchema {
    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema();
        classes.put(className, objectSchema);
        return objectSchema;
    }

    /**
     * Null when the class is not in the stored schema.
     */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }
}
