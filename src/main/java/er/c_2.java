/*
 * Keeps the library's match together with its start offset; the end is read from the match each
 * time it is asked for.
 */
package er;

import com.google.i18n.phonenumbers.PhoneNumberMatch;

/** One phone number found in a text: {@link #a} is where it starts, {@link #a()} where it ends. */
public final class c_2 {
    public final int a;
    /** The library's match (the phone link span takes it). */
    public final PhoneNumberMatch match;

    public c_2(PhoneNumberMatch match) {
        this.match = match;
        // The start is read once, in the constructor.
        this.a = match.start();
    }

    public int a() {
        return match.end();
    }
}
