/*
 * A single-method test that returns true when a candidate's grouping is accepted, so different
 * grouping rules can be swapped in.
 */
package app.phone;

/** Checks that a candidate's digit groups are grouped as the formatted number expects. */
public interface Leniency {
    boolean verify(PhoneUtil phoneUtil, PhoneNumberInfo phoneNumberInfo, StringBuilder normalizedCandidate,
        String[] expectedGroups);
}
