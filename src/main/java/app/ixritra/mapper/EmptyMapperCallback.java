/*
 * Implements r_2 with no members of its own, and IxriTraMapper keeps one instance of it.
 */
package app.ixritra.mapper;

import ku.r_2;

public final class EmptyMapperCallback implements r_2 {}
