/*
 * Subclass of i_2.IncludedLayouts that keeps the parent's constructor. It adds A as a public entry
 * that passes its four arguments to setIncludes unchanged.
 */
package layouts;

import androidx.databinding.i_2;

/**
 * The included layouts of a binding (ViewDataBinding.IncludedLayouts): for a bound parent view,
 * the slots, layout ids and layout names of the layouts included in it.
 */
public class IncludedLayouts extends i_2.IncludedLayouts {

    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }

    /** setIncludes under its short name. */
    public void A(int index, int[] indexes, int[] layoutIds, String[] layouts) {
        setIncludes(index, indexes, layoutIds, layouts);
    }
}
