/*
 * Feeds TokenCodec.parse strings of several lengths and reads the TagPayload's spot ids, entity
 * numbers and text. A 36-character string passes through as one spot id and 37 characters give
 * nothing. The 38-character encrypted form gives three ids, decrypted with keys derived for the
 * base day, the day before and the day after. Non-hex characters in the cipher text or the key
 * index raise CodecException. The base date is static, so it is cleared after every test.
 */
package jp.lanrador.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

import errors.CodecException;

/** Rules of the tag token: length decides the form, the hex part is decrypted for three dates. */
public class TokenCodecTest {

    @After
    public void clearBaseDate() {
        // Null clears the fixed base date so no test inherits another's date.
        TokenCodec.setBaseDate(null);
    }

    @Test
    public void thirtySixCharactersIsAPlainSpotId() throws Exception {
        // 36 characters, kept as the single spot id, with no entity number and empty text.
        String s = "0123456789abcdef0123456789abcdef0123";
        TagPayload p = TokenCodec.parse(s);
        assertEquals(Arrays.asList(s), p.getSpotIds());
        assertTrue(p.getEntityNumbers().isEmpty());
        assertEquals("", p.getText());
    }

    @Test
    public void tooShortForAKeyGivesNoIds() throws Exception {
        // 37 is one character over the plain form and one short of the 38-character encrypted
        // form, so nothing is produced.
        TagPayload p = TokenCodec.parse("0123456789abcdef0123456789abcdef01234"); // 37
        assertTrue(p.getSpotIds().isEmpty());
        assertTrue(p.getEntityNumbers().isEmpty());
        assertEquals("", p.getText());
    }

    @Test
    public void encryptedTokenGivesOneIdPerDayTried() throws Exception {
        // 2026-03-10 12:00 UTC
        java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the seconds and milliseconds, so the base date is exact.
        c.clear();
        c.set(2026, 2, 10, 12, 0);
        Date base = c.getTime();
        TokenCodec.setBaseDate(base);
        // prefix "A1", 32 hex of cipher text, 2 more chars, then key index 0x07
        String s = "A1" + "00112233445566778899AABBCCDDEEFF" + "00" + "07";
        TagPayload p = TokenCodec.parse(s);
        assertEquals(3, p.getSpotIds().size());
        // Entity numbers follow the offset order 0, -1, +1 from the base day, each written as
        // year, month and day digits.
        assertEquals(Arrays.asList("20260310", "20260309", "20260311"), p.getEntityNumbers());
        // The text is the key index 07 read as hex, giving 7.
        assertEquals("7", p.getText());
        byte[] cipher = hex("00112233445566778899AABBCCDDEEFF");
        for (int k = 0; k < 3; k++) {
            int offset = new int[] {0, -1, 1}[k];
            // Rebuilds each id from deriveKeyBlock with key index 7 and the same offset order,
            // decrypting with a zero IV.
            byte[] plain = AesDecryptor.decrypt(cipher, TokenCodec.deriveKeyBlock(7, offset), new byte[16]);
            // Each id is the A1 prefix followed by the hex of its decrypted block.
            assertEquals("A1" + TokenCodec.toHex(plain), p.getSpotIds().get(k));
        }
        // Each day gives its own key, so the three ids differ.
        assertTrue(!p.getSpotIds().get(0).equals(p.getSpotIds().get(1)));
    }

    @Test
    public void nonHexCipherTextIsRejected() {
        String s = "A1" + "00112233445566778899AABBCCDDEEZZ" + "00" + "07";
        try {
            TokenCodec.parse(s);
            // Reached only if parse accepted the ZZ characters.
            fail("expected CodecException");
        } catch (CodecException expected) {
        }
    }

    @Test
    public void nonHexKeyIndexIsRejected() {
        String s = "A1" + "00112233445566778899AABBCCDDEEFF" + "00" + "G7";
        try {
            TokenCodec.parse(s);
            // G is not a hex digit, so the key index cannot be read.
            fail("expected CodecException");
        } catch (CodecException expected) {
        }
    }

    private static byte[] hex(String s) {
        // Two hex characters make one byte; an odd trailing character would be dropped.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
