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
        // Numbered as the checks read them: 0 unspecified, then the library's sources in order (4 = default country).
        this.countryCodeSource = (number.getCountryCodeSource().ordinal() + 1) % 5;
        this.countryCode = number.getCountryCode();
        this.rawInput = number.getRawInput();
    }
}
