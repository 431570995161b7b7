/*
 * Holds load options in one mutable map keyed by name, with untyped values.
 */
package options;

import java.util.HashMap;
import java.util.Map;

/** Options of a resource load, by name. */
public final class LoadOptions {
    public final Map<String, Object> values = new HashMap<>();
}
