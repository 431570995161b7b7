/*
 * Holds no session: firebase-perf's perfSession() is absent.
 */
package com.google.firebase.perf.session;

/**
 * A stand-in for Firebase Performance's SessionManager (com.google.firebase:firebase-perf is not
 * served here): the one shared instance that the performance component is built with.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
