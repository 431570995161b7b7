package app.viewbinding;

/**
 * Marks the view-binding holders: classes that only hold the views a layout's code looks up by
 * id, with no bound expressions.
 */
public interface BindingContract {
}
