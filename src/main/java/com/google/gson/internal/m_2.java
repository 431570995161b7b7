/*
 * A one-method factory contract: each implementation decides what s returns.
 */
package com.google.gson.internal;

/** The shrinker's name for Gson's ObjectConstructor: {@link #s} makes a new empty instance. */
public interface m_2 {
    Object s();
}
