/*
 * LinearSnapHelper subclass that only stores an int kind; snapping behaviour is unchanged.
 */
package androidx.recyclerview.widget;

/**
 * The app's name for {@link LinearSnapHelper}; {@code kind} is the shrinker's merge tag.
 */
public class f0_2 extends LinearSnapHelper {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }
}
