/*
 * Copies the fields the grouping checks read out of a libphonenumber PhoneNumber once, at
 * construction, and keeps the number itself for calls that still need the full object.
 */
package app.phone;

import com.google.i18n.phonenumbers.Phonenumber;

/** The parts of a parsed phone number (libphonenumber's PhoneNumber) that grouping checks read. */
public class PhoneNumberInfo {
    /** Where the country code came from; 4 = the default country (no code in the input). */
    public final int countryCodeSource;
    public final int countryCode;
    public final String rawInput;
    public final Phonenumber.PhoneNumber number;

    public PhoneNumberInfo(Phonenumber.PhoneNumber number) {
        this.number = number;
        // ordinal() is the constant's position in the CountryCodeSource enum declaration, not its
        // protobuf number, so the stored int follows the library's enum order.
        this.countryCodeSource = number.getCountryCodeSource().ordinal();
        this.countryCode = number.getCountryCode();
        // The raw input is filled only when the number was parsed with parseAndKeepRawInput.
        this.rawInput = number.getRawInput();
    }
}
