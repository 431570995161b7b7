/*
 * Holds the single mapper, created when the class loads; the class itself is never instantiated.
 */
package androidx.databinding;

/**
 * DataBindingUtil's mapper under its short name: the one instance of the merged layout mapper.
 */
public final class d_2 {

    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private d_2() {
    }
}
