/*
 * Lacks Realm's classNamingPolicy and fieldNamingPolicy.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A stand-in for Realm's RealmModule annotation (Realm's native runtime does not load on this
 * machine; see BaseRealm). It only marks a class as a module of model classes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    boolean library() default false;

    boolean allClasses() default false;

    Class<?>[] classes() default {};
}
