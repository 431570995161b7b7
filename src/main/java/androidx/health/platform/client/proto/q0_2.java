/*
 * Holds one message object fixed at construction. a always returns that same object, and c changes
 * no state, so calling it before writes has no effect.
 */
package androidx.health.platform.client.proto;

/**
 * The shrinker's name for a proto message builder as the app's copied builder code uses it:
 * {@code b} is the message being built, {@code c()} is called before each write and
 * {@code a()} gives the message. The message objects hand on to the library's own builders,
 * which copy on write themselves, so {@code c()} has nothing left to do.
 */
public class q0_2 {
    public final Object b;

    public q0_2(Object message) {
        this.b = message;
    }

    public void c() {
    }

    public Object a() {
        return b;
    }
}
