/*
 * Decodes a token string into a TagPayload of candidate spot ids and matching date stamps. parse
 * reads a key index and 16 cipher bytes from fixed hex positions. For day offsets 0, -1 and 1 it
 * derives a key with deriveKeyBlock, decrypts with a zero 16-byte IV and pairs the resulting id
 * with that day's DateStamp. Both rely on the static baseDate from setBaseDate; while it is null,
 * the current time is used.
 */
package jp.lanrador.codec;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import encoding.ScaleUtils;
import errors.CodecException;
import app.text.StringBuilders;

public class TokenCodec {
    private static Date baseDate;

    public static String toTwoDigits(int i) {
        String s = StringBuilders.concatIntString(i, "");
        // Pads one-character results with a leading zero, so 5 becomes "05" while 12 stays "12".
        return s.length() == 1 ? (new StringBuffer()).append("0").append(s).toString() : s;
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null)
            return null;
        String s = "0123456789ABCDEF";
        StringBuilder builder = new StringBuilder(2 * bytes.length);
        for(int j = 0; j < bytes.length; ++j) {
            byte value = bytes[j];
			// The masks take the high and low nibble of the sign-extended byte, so 0xAB yields 'A'
			// then 'B'.
			builder.append(s.charAt((value & 0xf0) >> 4));
			builder.append(s.charAt(value & 0xf));
		}
		return builder.toString();
	}

	public static TagPayload parse(String s) throws CodecException {
		ArrayList<String> spotIds = new ArrayList<>();
		ArrayList<String> entityNumbers = new ArrayList<>();
		TagPayload payload = new TagPayload();
		if(s.length() == 36)
			spotIds.add(s);
		String text;
		// Any input shorter than 38 characters skips decryption and gets empty text; only a
		// 36-character one keeps itself as the sole spot id.
		if(s.length() < 38) {
			payload.setSpotIds(spotIds);
			payload.setEntityNumbers(entityNumbers);
			text = "";
		} else {
			// try today, yesterday and tomorrow (UTC) as the key date
	        int[] offsets = {0, -1, 1};
			// Characters 36–37 pick the key row, masked below to 0–255; characters 2–33 hold the
			// cipher bytes; the first two characters are later prefixed to each id unchanged.
			byte keyIndexBytes[] = ScaleUtils.decodeHex(s.substring(36, 38).toCharArray());
			byte cipherBytes[] = ScaleUtils.decodeHex(s.substring(2, 34).toCharArray());
			for(int k = 0; k < 3; k++) {
				DateStamp stamp = DateStamp.create(offsets[k], baseDate);
				byte plainBytes[] = AesDecryptor.decrypt(cipherBytes, deriveKeyBlock(keyIndexBytes[0] & 0xff, offsets[k]), new byte[16]);
				spotIds.add((new StringBuffer()).append(s.substring(0, 2)).append(toHex(plainBytes)).toString());
				// Entry k of both lists belongs to offset k, so the lists stay index-aligned.
				entityNumbers.add(stamp.toString());
			}

			payload.setSpotIds(spotIds);
			payload.setEntityNumbers(entityNumbers);
			text = Integer.toString(keyIndexBytes[0] & 0xff);
		}
		payload.setText(text);
		return payload;
	}

	public static void setBaseDate(Date date) {
		baseDate = date;
	}

	// Builds a 16-byte key by XOR-ing a table row with a seed of one table byte and the date parts.
	public static byte[] deriveKeyBlock(int i, int j) {
		DateStamp stamp = DateStamp.create(j, baseDate);
		// Row i's byte at column i % 16 + 16 opens the seed, so row 3 uses column 19; k % 5 then
		// cycles the five seed bytes over the 16 columns.
		byte seed[] = (new byte[] {
			keyTable[i][i % 16 + 16], (byte)stamp.getCentury(), (byte)stamp.getYearOfCentury(), (byte)stamp.getMonth(), (byte)stamp.getDay()
		});
		byte block[] = new byte[16];
		for(int k = 0; k < 16; k++)
			block[k] = (byte)(keyTable[i][k] ^ seed[k % 5]);

		return block;
	}

	// Placeholder key material: 256 rows of 32 bytes.
	private static byte keyTable[][] = new byte[256][32];

	public static class DateStamp {
		private int century;
		private int yearOfCentury;
		private int month;
		private int day;

		public int getCentury() {
			return century;
		}

		public static DateStamp create(int dayOffset, Date date) {
			return new DateStamp(dayOffset, date);
		}

		private DateStamp(int dayOffset, Date date) {
			// UTC fixes the day regardless of host zone, and add rolls across month and year ends.
			Date base = date == null ? new Date() : date;
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			calendar.setTime(base);
			calendar.add(Calendar.DATE, dayOffset);
			int year = calendar.get(Calendar.YEAR);
			century = year / 100;
			yearOfCentury = year % 100;
			month = calendar.get(Calendar.MONTH) + 1;
			day = calendar.get(Calendar.DAY_OF_MONTH);
		}

		public int getYearOfCentury() {
			return yearOfCentury;
		}

		public int getMonth() {
			return month;
		}

		public int getDay() {
			return day;
		}

		@Override
		public String toString() {
			// Four-digit years give eight characters: century, year, month and day, two digits
			// each.
			return TokenCodec.toTwoDigits(century) + TokenCodec.toTwoDigits(yearOfCentury) + TokenCodec.toTwoDigits(month) + TokenCodec.toTwoDigits(day);
		}
	}
}
