/*
 * Base layout mapper that routes both getDataBinder overloads to the abstract b and c and ignores
 * the binding component. It turns layout tags into R.layout ids by reflection.
 */
package androidx.databinding;

import android.view.View;

/**
 * DataBinderMapper as the app's layout mapper overrides it: b and c are getDataBinder for one
 * root and for several roots (the app passes no binding component). It declares no BR ids.
 */
public abstract class LayoutDataBinderMapper extends DataBinderMapper {

    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    /**
     * The layout id of a root view's tag "layout/NAME_0" (as the data-binding compiler tags layouts): R.layout.NAME,
     * or 0 when the tag names no layout. DataBindingUtil.bind needs it for views inflated without data binding.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null tags, tags without the prefix, and tags whose last '_' falls inside the
        // prefix. For "layout/ig_item_image_0" the name runs from index 7 to the last '_', which
        // keeps inner underscores and gives ig_item_image.
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
            return 0;
        }
        try {
            return jp.lanrador.spotstamprally.R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
