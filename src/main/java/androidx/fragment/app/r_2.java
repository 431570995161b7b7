/*
 * DialogFragment subclass that adds no behaviour beyond the base class.
 */
package androidx.fragment.app;

/**
 * The app's name for {@link DialogFragment}: its dialog fragments extend this.
 */
public class r_2 extends DialogFragment {
    public r_2() {
        super();
    }
}
