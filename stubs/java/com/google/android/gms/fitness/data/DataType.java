/*
 * Lacks Google Fit's TYPE_ constants, such as TYPE_STEP_COUNT_DELTA, and Parcelable support.
 */
package com.google.android.gms.fitness.data;

import java.util.List;

/**
 * A stand-in for Google Fit's DataType (com.google.android.gms:play-services-fitness is not served
 * here). A data type is its name, its fields and the OAuth scopes reading and writing it need;
 * ObjectWrapper.addScope reads the read scope as {@code c} (null for types that need no scope).
 */
public final class DataType {
    public final String name;
    public final List<?> fields;
    public final String c;
    public final String writeScope;

    public DataType(String name, List<?> fields, String readScope, String writeScope) {
        this.name = name;
        this.fields = fields;
        this.c = readScope;
        this.writeScope = writeScope;
    }

    public String getName() {
        return name;
    }

    public List<?> getFields() {
        return fields;
    }
}
