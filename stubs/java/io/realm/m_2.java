package io.realm;

/**
 * A stand-in for Realm's ImportFlag (options of insertOrUpdate); the SDK passes none.
 */
public enum m_2 {
}
