/*
 * Comparator that orders Scope objects by their scope URI strings using String.compareTo. The
 * order is therefore case-sensitive and lexicographic by UTF-16 code unit.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

    public final int kind;

    public ScopeComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Shared kind 0 instance, so callers need not build their own comparator.
     */
    public static final ScopeComparator BY_SCOPE = new ScopeComparator(0);

    // Every kind orders scopes by their scope string.
    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                // Passing a non-Scope argument throws ClassCastException here.
                Scope first = (Scope) o1;
                Scope second = (Scope) o2;
                return first.getScopeUri().compareTo(second.getScopeUri());
            }
            default: {
                Scope first = (Scope) o1;
                Scope second = (Scope) o2;
                return first.getScopeUri().compareTo(second.getScopeUri());
            }
        }
    }
}
