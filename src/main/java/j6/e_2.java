/*
 * Contract c_2 implements: g builds a value, h returns a list, and isStatic reports a flag.
 */
package j6;

import java.util.List;

public interface e_2 {
    g6.d_2 g();

    List h();

    boolean isStatic();
}
