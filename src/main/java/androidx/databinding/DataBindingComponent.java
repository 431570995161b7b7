package androidx.databinding;

/**
 * The binding component interface the data-binding compiler writes for each app; this app
 * declares no binding adapters on instances, so it is empty.
 */
public interface DataBindingComponent extends c_2 {
}
