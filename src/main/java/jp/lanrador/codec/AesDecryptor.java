/*
 * Decrypts AES-CBC data with no padding removal and keeps each result in a static map, so
 * repeating a call with equal array contents returns the stored array without decrypting again.
 */
package jp.lanrador.codec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    private static ConcurrentHashMap<List<String>, byte[]> unusedCache = new ConcurrentHashMap<>();

    private static ConcurrentHashMap<List<String>, byte[]> decryptCache = new ConcurrentHashMap<>();

    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        try {
            List<String> cacheKey = new ArrayList<>();
            // Contents are keyed as Arrays.toString text because arrays compare by identity.
            cacheKey.add(Arrays.toString(data));
            cacheKey.add(Arrays.toString(key));
            cacheKey.add(Arrays.toString(iv));
            if (decryptCache.containsKey(cacheKey)) {
                return decryptCache.get(cacheKey);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");

            int ivLength = iv.length;
            byte[] zpad = new byte[16];
            // An 8-byte IV fills the first 8 bytes and leaves the rest zero; a 20-byte IV keeps
            // only its first 16.
            System.arraycopy(iv, 0, zpad, 0, ivLength > 16 ? 16 : ivLength);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(zpad));

            byte[] bytes = cipher.doFinal(data);
            decryptCache.put(cacheKey, bytes);
            return bytes;
        } catch (Exception e) {

            // Any failure, e.g. a data length that is not a multiple of 16, returns null and is
            // not cached.
            return null;
        }
    }
}
