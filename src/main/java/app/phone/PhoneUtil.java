/*
 * Answers region questions for the grouping checks through libphonenumber. It can give the main
 * region of a calling code and a region's national prefix for parsing, which it packs into a
 * RegionMetadata. The injected PhoneNumberUtil answers only the region lookups. Metadata and
 * formatNumber use the library's shared default instances.
 */
package app.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;

import java.util.logging.Logger;

/** Region lookups for phone numbers, handed on to libphonenumber. */
public class PhoneUtil {
    /**
     * The logger takes PhoneNumberUtil's class name, so it is the same java.util.logging logger
     * the library uses and follows its level settings.
     */
    public static final Logger logger = Logger.getLogger(PhoneNumberUtil.class.getName());

    private final PhoneNumberUtil util;

    /**
     * The injected util is used for the region lookups only; getRegionMetadata's metadata source
     * and formatNumber do not read it.
     */
    public PhoneUtil(PhoneNumberUtil util) {
        this.util = util;
    }

    /**
     * Uses the library's process-wide singleton.
     */
    public PhoneUtil() {
        this(PhoneNumberUtil.getInstance());
    }

    /** The main region of a country calling code ("ZZ" when unknown). */
    public String getRegionForCountryCode(int countryCode) {
        return util.getRegionCodeForCountryCode(countryCode);
    }

    /** The region's metadata, or null for an unknown or missing region. */
    public RegionMetadata getRegionMetadata(String regionCode) {
        // Unsupported regions, including the "ZZ" that getRegionForCountryCode gives for an
        // unknown calling code, return null before the metadata source is asked.
        if (regionCode == null || !util.getSupportedRegions().contains(regionCode)) {
            return null;
        }
        Phonemetadata.PhoneMetadata metadata = DefaultMetadataDependenciesProvider.getInstance()
            .getPhoneNumberMetadataSource().getMetadataForRegion(regionCode);
        if (metadata == null) {
            return null;
        }
        return new RegionMetadata(metadata.getNationalPrefixForParsing());
    }

    /** The national significant number of a parsed number (digits only, no country code). */
    public static String formatNumber(PhoneNumberInfo phoneNumberInfo) {
        // This is static and reads the global PhoneNumberUtil instance, not the one injected into
        // this object.
        return PhoneNumberUtil.getInstance().getNationalSignificantNumber(phoneNumberInfo.number);
    }
}
