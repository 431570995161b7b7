/*
 * Declares an empty final class that has no members, state or behaviour.
 */
package app.mapper8;

public final class PrintingUtils {}
