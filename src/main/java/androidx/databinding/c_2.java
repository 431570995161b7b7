package androidx.databinding;

/**
 * The binding component type under its short name: the app passes none, so it adds nothing.
 * DataBindingComponent extends it, so either name can be handed to a binding.
 */
public interface c_2 {
}
