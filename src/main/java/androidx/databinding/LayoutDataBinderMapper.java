package androidx.databinding;

import android.view.View;

/**
 * DataBinderMapper as the app's layout mapper overrides it: b and c are getDataBinder for one
 * root and for several roots (the app passes no binding component). It declares no layout
 * names or BR ids, as the app's mapper looks layouts up by id only.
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

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
