/*
 * Base for bindings that links short method names with ViewDataBinding's own. Each short-name
 * method calls its library counterpart, and each library override calls the short one. The
 * handingOn flag ends the round trip, so a subclass may override either side. When a subclass
 * overrides neither, the call does nothing or returns false. The class also keeps the root view,
 * offers static mapping and inflating helpers, and has an IncludedLayouts whose setIncludes takes
 * its arrays in a different order.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The bindings' base under its short name: a ViewDataBinding whose members the generated code
 * calls by short names (Y executeBindings, c0 hasPendingBindings, e0 invalidateAll, h0
 * requestRebind, i0 setRootTag, g0 mapBindings, d0 inflateInternal). It sits in the library's
 * package so it can reach ViewDataBinding's protected members.
 */
public abstract class i_2 extends ViewDataBinding {

    /** The binding's root view (getRoot()). */
    public final View root;

    /**
     * Both constructors pass the same three values to ViewDataBinding; only their parameter order
     * differs.
     */
    protected i_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    protected i_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    /*
     * The bindings implement either the short names or the library's names; each side hands on
     * to the other, and the flag stops the hand-over when a binding implements neither.
     */
    private boolean handingOn;

    /** executeBindings. */
    public void Y() {
        // Example: a binding that overrides only executeBindings gets there through Y. One that
        // overrides only Y is reached through executeBindings. With neither overridden, Y sets the
        // flag, and the base executeBindings sees it set and returns.
        if (!handingOn) {
            handingOn = true;
            // finally clears the flag even if the subclass throws, so later calls still hand on.
            try {
                executeBindings();
            } finally {
                handingOn = false;
            }
        }
    }

    /** hasPendingBindings. */
    public boolean c0() {
        // While a hand-over is running, the base side answers false. A binding that implements
        // neither side therefore always reports no pending bindings.
        if (handingOn) {
            return false;
        }
        handingOn = true;
        try {
            return hasPendingBindings();
        } finally {
            handingOn = false;
        }
    }

    /** invalidateAll. */
    public void e0() {
        // Same guard as Y: with neither side overridden, invalidating does nothing.
        if (!handingOn) {
            handingOn = true;
            try {
                invalidateAll();
            } finally {
                handingOn = false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        if (!handingOn) {
            handingOn = true;
            try {
                Y();
            } finally {
                handingOn = false;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        if (handingOn) {
            return false;
        }
        handingOn = true;
        try {
            return c0();
        } finally {
            handingOn = false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!handingOn) {
            handingOn = true;
            try {
                e0();
            } finally {
                handingOn = false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are ignored unless a binding overrides this.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable is reported as not set unless a binding overrides this.
        return false;
    }

    /** The binding that contains this one through an include, or null. */
    public ViewDataBinding h;

    /** executePendingBindings. */
    public void Z() {
        executePendingBindings();
    }

    /** requestRebind. */
    public void h0() {
        requestRebind();
    }

    /** setRootTag. */
    public void i0(View root) {
        setRootTag(root);
    }

    /** mapBindings. */
    public static Object[] g0(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        // No binding component is passed. includes must be null or a
        // ViewDataBinding.IncludedLayouts, or the cast throws ClassCastException.
        return mapBindings(null, root, numBindings, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds);
    }

    /** The included layouts of a binding, filled in the order the bindings pass them. */
    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {

        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }

        /**
         * This method takes indexes and layoutIds before layouts, while the library's setIncludes
         * takes layouts second. The call below reorders them, so callers pass the arrays in this
         * method's order.
         */
        public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** mapBindings, as some bindings call it, without a binding component. */
    protected static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        // The four-argument form goes through g0, so it too passes no binding component.
        return g0(root, numBindings, includes, viewsWithIds);
    }

    /** inflateInternal. */
    public static <T extends ViewDataBinding> T d0(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                   boolean attachToParent, Object bindingComponent) {
        // T is unchecked here: a caller that names the wrong binding class gets ClassCastException
        // where it assigns the result.
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
