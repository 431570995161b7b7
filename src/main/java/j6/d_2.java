/*
 * Holds nine optional parts of j6 and f6 types plus a flag j that starts false; the no-argument
 * constructor leaves every part null.
 */
package j6;

import com.airbnb.lottie.k_2;
import com.airbnb.lottie.y_2;

public final class d_2 implements k6.c_2 {
    public final f6.c_2 a;
    public final e_2 b;
    public final a_2 c;
    public final b d;
    public final a_2 e;
    public final b h;
    public final b i;
    public final b f;
    public final b g;
    public boolean j;

    public d_2() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The parameter order puts h and i before f and g, so callers must pass arguments in that
     * order.
     */
    public d_2(final f6.c_2 a, final e_2 b, final a_2 c, final b d, final a_2 e, final b h, final b i, final b f, final b g) {
        this.j = false;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.h = h;
        this.i = i;
        this.f = f;
        this.g = g;
    }

    /**
     * Returns null whatever arguments are passed.
     */
    @Override
    public final f6.d_2 a(final y_2 lottieComposition, final k_2 phiLayer, final l6.b options) {
        return null;
    }
}
