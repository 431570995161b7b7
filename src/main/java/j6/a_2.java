/*
 * Chooses, by the selector c, which g6 type and integer variant to build from the list its
 * superclass keeps.
 */
package j6;

import g6.i_2;
import g6.m_2;

import java.util.List;

public final class a_2 extends ej.a_2 {
    // selects which keyframe animation g() builds
    public final int c;

    public a_2(final int c, final List list) {
        super(list, 2);
        this.c = c;
    }

    /**
     * A new object is built on each call. For example, c = 3 gives i_2(1, list), while c = 6 or
     * any negative value falls to the default e_2(2, list).
     */
    @Override
    public final g6.d_2 g() {
        switch (this.c) {
            default: {
                return new g6.e_2(2, ((List) this.b_3));
            }
            case 5: {
                return new m_2(((List) this.b_3));
            }
            case 4: {
                return new i_2(2, ((List) this.b_3));
            }
            case 3: {
                return new i_2(1, ((List) this.b_3));
            }
            case 2: {
                return new g6.e_2(1, ((List) this.b_3));
            }
            case 1: {
                return new i_2(0, ((List) this.b_3));
            }
            case 0: {
                return new g6.e_2(0, ((List) this.b_3));
            }
        }
    }
}
