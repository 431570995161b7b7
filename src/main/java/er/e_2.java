/*
 * Adapts the library's match iterator to c_2 items, wrapping each match only when it is taken. The
 * search is driven lazily by the underlying iterator.
 */
package er;

import com.google.i18n.phonenumbers.PhoneNumberMatch;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Iterator;

/**
 * The phone numbers found in a text, one {@link c_2} at a time (hands on to
 * PhoneNumberUtil.findNumbers; numbers without a country code are read as Japanese ones).
 */
public final class e_2 implements Iterator<c_2> {
    private final Iterator<PhoneNumberMatch> matches;

    public e_2(PhoneNumberUtil util, CharSequence text) {
        this.matches = util.findNumbers(text, "JP").iterator();
    }

    @Override
    public boolean hasNext() {
        return matches.hasNext();
    }

    @Override
    public c_2 next() {
        // Without a remaining match this throws the library iterator's NoSuchElementException.
        // remove is not overridden, so Iterator's default throws UnsupportedOperationException.
        return new c_2(matches.next());
    }
}
