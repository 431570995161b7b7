/*
 * Pairs a coupon repository with a local store, storing each reference as given.
 */
package app.sources;

import store.LocalStore;

import app.repository.CouponRepository;

public final class SourceBundle
{
    public final CouponRepository couponRepository;

    public final LocalStore localStore;

    public SourceBundle(CouponRepository source, LocalStore target)
    {
        couponRepository = source;
        localStore = target;
    }

}
