/*
 * Single-method contract that receives a Completer and returns an Object.
 */
package futures;

public interface Resolver {
	Object attachCompleter(Completer completer);
}
