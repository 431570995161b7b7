/*
 * Declares an empty final class in the jp package, with no members.
 */
package jp;

public final class JpRoot {
}
