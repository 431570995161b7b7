/*
 * Holds one MessageDigest, given at construction.
 */
package hashing;

import java.security.MessageDigest;

/** Hashes bytes with one message digest (e.g. SHA-256). */
public class MessageDigestHasher {
    /**
     * A MessageDigest keeps state between its update and digest calls, so one instance serves one
     * hash at a time.
     */
    private final MessageDigest digest;

    public MessageDigestHasher(MessageDigest digest) {
        this.digest = digest;
    }
}
