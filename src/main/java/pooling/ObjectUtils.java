/*
 * Static helpers that delegate null-tolerant equality and varargs hashing to java.util.Objects.
 */
package pooling;

import java.util.Objects;

public abstract class ObjectUtils {
	public static boolean equal(Object o1, Object o2) {
		return Objects.equals(o1, o2);
	}

	public static int hash(Object... values) {
		return Objects.hash(values);
	}
}
