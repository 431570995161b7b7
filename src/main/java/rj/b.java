/*
 * Holds a static x_2 built only from Object classes, plus an AtomicReference and a t.b created
 * along with each instance.
 */
package rj;

import dj.l_2;
import dj.x_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class b {

    public static final x_2 c =
            new x_2(Object.class, Object.class, Object.class, Collections.singletonList(
                    new l_2(Object.class, Object.class, Object.class, Collections.emptyList(), new pj.c_2(0), null)),
                    null);

    /**
     * Raw reference that starts out holding null until something sets it.
     */
    public final AtomicReference b = new AtomicReference<>();

    public final t.b a = new t.b();
}
