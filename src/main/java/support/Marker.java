/*
 * Member-less interface; implementing it only tags a type.
 */
package support;

public interface Marker {
}
