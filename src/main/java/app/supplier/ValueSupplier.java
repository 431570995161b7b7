package app.supplier;

import provider.InstanceProvider;

/** One of the app's names for {@link InstanceProvider}: supplies a value each time it is asked. */
public interface ValueSupplier extends InstanceProvider {
}
