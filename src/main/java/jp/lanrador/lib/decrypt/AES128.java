/*
 * Runs AES in CBC mode without padding on caller-supplied key and IV bytes, and memoizes each
 * result in a static map keyed by the string forms of text, key and IV. Repeated calls with equal
 * contents skip the cipher. Decryption and encryption use separate maps but the same IV handling,
 * and both return null on failure.
 */
package jp.lanrador.lib.decrypt;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES128 {
    /**
     * Lists of Arrays.toString output compare by array contents, so two different arrays with
     * equal bytes hit the same entry.
     */
    private static ConcurrentHashMap<List<String>, byte[]> sEncryptData = new ConcurrentHashMap();
    private static ConcurrentHashMap<List<String>, byte[]> sDecryptData = new ConcurrentHashMap();

    public static byte[] decrypt(byte[] pText, byte[] keyArray, byte[] rawI) {
        try {
            List<String> tmpList = new ArrayList();
            tmpList.add(Arrays.toString(pText));
            tmpList.add(Arrays.toString(keyArray));
            tmpList.add(Arrays.toString(rawI));
            if (sDecryptData.containsKey(tmpList)) {
                return sDecryptData.get(tmpList);
            }
            Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec k = new SecretKeySpec(keyArray, "AES");

            // The IV is fixed at 16 bytes: a longer rawI is cut to its first 16 and a shorter one
            // is zero-filled, e.g. 10 bytes leave positions 10 to 15 as zero.
            int len = rawI.length;
            if (len > 16) {
                len = 16;
            }
            byte[] i = new byte[16];
            System.arraycopy(rawI, 0, i, 0, len);
            c.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(i));
            // NoPadding means pText must be a multiple of 16 bytes; if it is not, or the key
            // length is unsupported, the catch returns null and nothing is cached, so the next
            // call tries again.
            byte[] ret = c.doFinal(pText);
            sDecryptData.put(tmpList, ret);
            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same steps as decrypt in ENCRYPT_MODE with its own cache; the output is as long as the
     * input.
     */
    @SuppressLint("TrulyRandom")
    public static byte[] encrypt(byte[] pText, byte[] keyArray, byte[] rawI) {
        try {
            List<String> tmpList = new ArrayList();
            tmpList.add(Arrays.toString(pText));
            tmpList.add(Arrays.toString(keyArray));
            tmpList.add(Arrays.toString(rawI));
            if (sEncryptData.containsKey(tmpList)) {
                return sEncryptData.get(tmpList);
            }
            Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec k = new SecretKeySpec(keyArray, "AES");

            int len = rawI.length;
            if (len > 16) {
                len = 16;
            }
            byte[] i = new byte[16];
            System.arraycopy(rawI, 0, i, 0, len);

            c.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(i));
            byte[] ret = c.doFinal(pText);
            sEncryptData.put(tmpList, ret);
            return ret;
        } catch (Exception e) {
            return null;
        }
    }
}
