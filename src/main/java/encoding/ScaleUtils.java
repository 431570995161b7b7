/*
 * Turns a char array of hex digits into bytes, two digits per byte. Each digit is checked by
 * toDigit, which reports the position of a bad character.
 */
package encoding;

import errors.CodecException;

/**
 * Hex decoding for tag payloads.
 */
public class ScaleUtils {

    /**
     * Decodes pairs of hex digits into bytes; an odd number of digits or a character that is not a
     * hex digit fails.
     */
    public static byte[] decodeHex(char[] data) throws CodecException {
        // The length check comes first, so an odd input fails before any byte is decoded. An empty
        // array passes and yields an empty result.
        if ((data.length & 1) != 0) {
            throw new CodecException("Odd number of characters.");
        }
        byte[] out = new byte[data.length / 2];
        for (int i = 0, j = 0; j < data.length; i++) {
            // After j++, j - 1 is the index of the digit just read, and it goes into the error
            // message.
            int high = toDigit(data[j++], j - 1) << 4;
            int low = toDigit(data[j++], j - 1);
            // For "a3", high is 10 << 4 = 160 and low is 3, giving 163, which is stored as the
            // signed byte -93.
            out[i] = (byte) ((high | low) & 0xFF);
        }
        return out;
    }

    private static int toDigit(char ch, int index) throws CodecException {
        int digit = Character.digit(ch, 16);
        if (digit == -1) {
            throw new CodecException("Illegal hexadecimal character " + ch + " at index " + index);
        }
        return digit;
    }
}
