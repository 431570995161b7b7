/*
 * Round-trips a 16-byte plain text through AES128.encrypt and decrypt. It then checks that the IV
 * is cut or zero-filled to 16 bytes and that wrong lengths give null. A wrong key still decrypts,
 * since no padding is checked, but it yields different bytes.
 */
package jp.lanrador.lib.decrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The tag payload cipher: AES-128/CBC without padding, IV cut or zero-filled to 16 bytes. */
public class AES128Test {
    private static final byte[] KEY = "0123456789abcdef".getBytes();
    private static final byte[] PLAIN = "spot-0001-entity".getBytes(); // 16 bytes

    @Test
    public void decryptGivesBackWhatEncryptMade() {
        byte[] iv = new byte[16];
        // This zero IV is what the shortened and lengthened IVs in the next test must reduce to.
        byte[] cipher = AES128.encrypt(PLAIN, KEY, iv);
        assertNotNull(cipher);
        assertArrayEquals(PLAIN, AES128.decrypt(cipher, KEY, iv));
    }

    @Test
    public void shortIvIsZeroFilledAndLongIvIsCut() {
        byte[] cipher = AES128.encrypt(PLAIN, KEY, new byte[16]);
        // An 8-byte zero IV is padded to the same 16 zero bytes.
        assertArrayEquals(PLAIN, AES128.decrypt(cipher, KEY, new byte[8]));
        byte[] longIv = new byte[20];
        // Only index 17 is non-zero, so a matching result shows that bytes past the sixteenth are
        // ignored.
        longIv[17] = 5; // beyond 16: ignored
        assertArrayEquals(PLAIN, AES128.decrypt(cipher, KEY, longIv));
    }

    @Test
    public void payloadNotAMultipleOfSixteenGivesNull() {
        // 15 bytes is not a whole block, and CBC without padding cannot handle a partial block.
        assertNull(AES128.decrypt(new byte[15], KEY, new byte[16]));
    }

    @Test
    public void keyOfWrongLengthGivesNull() {
        byte[] cipher = AES128.encrypt(PLAIN, KEY, new byte[16]);
        // A 5-byte key is not the 16 bytes AES-128 needs.
        assertNull(AES128.decrypt(cipher, "short".getBytes(), new byte[16]));
    }

    @Test
    public void wrongKeyDoesNotGiveThePlainText() {
        byte[] cipher = AES128.encrypt(PLAIN, KEY, new byte[16]);
        // With no padding to check, a wrong key returns a block instead of failing, so only the
        // content differs.
        byte[] other = AES128.decrypt(cipher, "fedcba9876543210".getBytes(), new byte[16]);
        assertNotNull(other);
        org.junit.Assert.assertFalse(java.util.Arrays.equals(PLAIN, other));
    }
}
