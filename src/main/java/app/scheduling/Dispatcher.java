/*
 * Returns whatever chain.b produces when given the chain's own e value.
 */
package app.scheduling;

import qv.c0_2;
import qv.r_2;
import vv.e_2;

public final class Dispatcher implements r_2 {
    @Override
    public final c0_2 a(e_2 chain) {
        return chain.b(chain.e);
    }
}
