package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Realm's schema of one model class (Realm's Java library needs its Android-only native
 * core): the names of its stored fields. Field types and attributes are not kept, since nothing reads
 * them back.
 */
public class RealmObjectSchema {
    final Set<String> fields = new LinkedHashSet<>();

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!fields.add(fieldName)) {
            throw new IllegalArgumentException("Field already exists: " + fieldName);
        }
        return this;
    }
}
