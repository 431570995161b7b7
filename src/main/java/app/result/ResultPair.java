package app.result;

import app.agreement.AgreementStore;
import app.resolver.ValueResolver;

/**
 * Couples an agreement store with a value resolver; either may be null.
 */
public final class ResultPair {
    public final AgreementStore key;
    public final ValueResolver value;
    /** The agreement store as AccountStore's local source reads it (the same object as [key]). */
    public final AgreementStore dao;

    public ResultPair(final AgreementStore key, final ValueResolver value) {
        this.key = key;
        this.value = value;
        this.dao = key;
    }
}
