/*
 * An immutable value holding one region's parsing prefix; PhoneUtil.getRegionMetadata builds it
 * and the grouping checks read it.
 */
package app.phone;

/** A region's numbering data that grouping checks read. */
public class RegionMetadata {
    /** The national prefix pattern used when parsing; empty when the region has none. */
    public final String nationalPrefixForParsing;

    public RegionMetadata(String nationalPrefixForParsing) {
        this.nationalPrefixForParsing = nationalPrefixForParsing;
    }
}
