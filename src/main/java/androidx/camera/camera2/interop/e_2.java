/*
 * A Firebase component factory that runs another component's factory while a named trace is open.
 * Tag b is checked at creation, not at construction.
 */
package androidx.camera.camera2.interop;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

/**
 * The shrinker's name for a merged group of small factories; {@link #b} picks the member, {@link #a}
 * and {@link #c} are what it captured. 2: a Firebase component factory that runs the component's
 * own factory ({@link #c}, a {@link Component}) inside a trace named {@link #a}. The group's other
 * members are not part of this build.
 */
public class e_2 implements ComponentFactory<Object> {
    public final Object a;
    public final int b;
    public final Object c;

    public e_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object create(ComponentContainer container) {
        // A wrong tag goes unnoticed until the container first asks for the component. It then
        // throws IllegalStateException naming the tag.
        if (b != 2) {
            throw new IllegalStateException("No factory " + b);
        }
        // Pushing before the try and popping in finally keeps the trace stack balanced, even when
        // the inner factory throws.
        FirebaseTrace.pushTrace((String) a);
        try {
            // c must be a Component; anything else throws ClassCastException while the trace is
            // open, and the finally still pops it.
            return ((Component<Object>) c).getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
