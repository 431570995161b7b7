/*
 * Encrypts one 16-byte block with AES128 and checks that AesDecryptor.decrypt returns the same
 * bytes. It then feeds in a 17-byte payload, a 5-byte key and a null IV, each of which must give
 * null instead of throwing.
 */
package jp.lanrador.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import jp.lanrador.lib.decrypt.AES128;

/** The codec's tag decryptor: faults give null, not an exception. */
public class AesDecryptorTest {
    private static final byte[] KEY = "k3y-of-16-bytes!".getBytes();

    @Test
    public void decryptsAnEncryptedBlock() {
        byte[] plain = "0123456789ABCDEF".getBytes();
        // Both sides use a zero IV; decryption needs the same IV that encryption used.
        byte[] cipher = AES128.encrypt(plain, KEY, new byte[16]);
        assertArrayEquals(plain, AesDecryptor.decrypt(cipher, KEY, new byte[16]));
    }

    @Test
    public void wrongLengthPayloadGivesNull() {
        // 17 bytes is not a whole number of 16-byte blocks.
        assertNull(AesDecryptor.decrypt(new byte[17], KEY, new byte[16]));
    }

    @Test
    public void wrongKeyLengthGivesNull() {
        assertNull(AesDecryptor.decrypt(new byte[16], new byte[5], new byte[16]));
    }

    @Test
    public void nullArgumentGivesNull() {
        assertNull(AesDecryptor.decrypt(new byte[16], KEY, null));
    }
}
