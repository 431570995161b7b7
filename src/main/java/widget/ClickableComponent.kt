/*
 * Holds an optional tap action; handleClick runs it, and does nothing when onClick is null.
 */
package widget

/** A component whose tap (ClickHandler kind 27) runs its onClick action. */
class ClickableComponent(val onClick: (() -> Unit)?) {
    companion object {
        @JvmStatic
        fun handleClick(component: ClickableComponent) {
            component.onClick?.invoke()
        }
    }
}
