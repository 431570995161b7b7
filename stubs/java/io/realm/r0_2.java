package io.realm;

/**
 * A stand-in for Realm's RealmObjectSchema field-name check.
 */
public class r0_2 {
    public static void b(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (fieldName.length() > 63) {
            throw new IllegalArgumentException("Field name is currently limited to 63 characters");
        }
    }
}
