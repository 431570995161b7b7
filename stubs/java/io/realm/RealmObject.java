package io.realm;

/**
 * A stand-in for Realm's RealmObject: the base of stored model classes. The in-memory store keeps
 * the model objects themselves, so it needs no members.
 */
public abstract class RealmObject {
}
