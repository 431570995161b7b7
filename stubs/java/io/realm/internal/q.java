package io.realm.internal;

import java.util.Iterator;

/**
 * A stand-in for Realm's results iterator base (OsResults.Iterator), the type the SDK holds
 * an iterator of a result list as (see io.realm.r_2).
 */
public abstract class q<E> implements Iterator<E> {
}
