/*
 * Gives static access to the library's single PhoneNumberUtil instance; the private constructor
 * stops the class from being instantiated.
 */
package er;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** The phone number library's shared instance, under the name the detail screen calls. */
public final class f {
    private f() {
    }

    public static PhoneNumberUtil f() {
        return PhoneNumberUtil.getInstance();
    }
}
