/*
 * Encrypts UTF-8 text with AES in CBC mode under a key string forced to sixteen characters, and
 * returns the result as Base64 text. encryptString shapes the key and always passes the shared
 * zeroIv to encryptBytes. encryptBytes memoizes every result in a static map keyed by the printed
 * contents of the IV, key bytes and plaintext, so repeated calls with equal inputs skip the
 * cipher.
 */
package jp.lanrador.data.store;

import android.annotation.SuppressLint;
import android.util.Base64;

import app.text.StringBuilders;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.lanrador.log.Logger2;

public class AesCipher {
    private static byte[] zeroIv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Entries are never removed within this class, so the map grows with each distinct input;
     * lookups compare the list contents, not the identity of the arrays.
     */
    private static ConcurrentHashMap<List<String>, byte[]> cipherCache = new ConcurrentHashMap<List<String>, byte[]>();
    private static ConcurrentHashMap<List<String>, String> stringCache = new ConcurrentHashMap<>();

    public static String encryptString(String key, String data) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Example: key "abc" gives over = 13, so the loop combines "0" with the key 13 times; a
        // 20-character key is cut to its first 16 characters.
        int over = 16 - key.length();
        if (over > 0) {
            for (int i = 0; i < over; i++) {
                key = StringBuilders.concatPair(key, "0");
            }
        } else {
            key = key.substring(0, 16);
        }
        // The array is 16 bytes only when all 16 characters encode to one UTF-8 byte each;
        // otherwise its length changes and cipher init may throw InvalidKeyException.
        byte[] raw = key.getBytes("UTF-8");
        byte[] eneByte = encryptBytes(zeroIv, raw, data.getBytes("UTF-8"));
        return Base64.encodeToString(eneByte, Base64.DEFAULT);
    }

    @SuppressLint("TrulyRandom")
    public static byte[] encryptBytes(byte[] iv, byte[] raw, byte[] original) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        ArrayList<String> key = new ArrayList<>();
        try {
            key.add(Arrays.toString(iv));
            key.add(Arrays.toString(raw));
            key.add(Arrays.toString(original));
            if (cipherCache.containsKey(key)) {
                return cipherCache.get(key);
            }
        } catch (Exception e) {
            Logger2.debug("", e);
        }

        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
        // PKCS5 padding rounds the output up to the next multiple of 16 bytes and adds a full
        // block when the input is already aligned: 5 bytes give 16, 16 give 32.
        byte[] encrypted = cipher.doFinal(original);
        // Size 3 means all three parts were recorded, so a partial key left by a failed lookup is
        // never cached.
        if (key.size() == 3) {
            cipherCache.put(key, encrypted);
        }
        return encrypted;
    }


}
