/*
 * One shared empty set; Collections.emptySet throws on add, so callers cannot change it. The
 * private constructor prevents instances.
 */
package util;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

/** The empty annotation set Moshi's adapter(type, annotations, fieldName) is given when a type has no qualifiers. */
public final class EmptyAnnotations {
    public static final Set<Annotation> INSTANCE = Collections.emptySet();

    private EmptyAnnotations() {
    }
}
