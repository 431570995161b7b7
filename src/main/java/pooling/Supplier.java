/*
 * Single-method factory contract: get takes no arguments and returns an Object.
 */
package pooling;

public interface Supplier {
	Object get();
}
