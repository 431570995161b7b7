/*
 * Formats and parses times with SimpleDateFormat, caching one formatter per pattern in a
 * per-thread map because SimpleDateFormat keeps mutable state. formatNow and formatToLong both go
 * through formatMillis, and parseToMillis shares the same cache. Formatters use the default locale
 * and time zone.
 */
package jp.lanrador.date;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日付に関するUtility
 *
 */

@SuppressLint("SimpleDateFormat")
public final class DateUtils {

	/**
	 * initialValue gives each thread its own empty map on first get, so no formatter is shared
	 * between threads.
	 */
	private static ThreadLocal<Map<String,SimpleDateFormat>> formatCache= new ThreadLocal<Map<String,SimpleDateFormat>>() {
        public Map<String,SimpleDateFormat> createFormatMap() {
            return new HashMap<String,SimpleDateFormat>();
        }
        @Override
        public Map<String,SimpleDateFormat> initialValue() {
            return createFormatMap();
        }
    };


	/**
	 * 対象時間を文字列で返す。<br/>
	 * format文字列の通りで出力される <br/>
	 * また、long値にパースできなければ 0 を返す
	 * @param millis unixの時間
	 * @param format 時刻を表現する文字列
	 * @return format文字列の通りで出力される <br/>また、long値にパースできなければ 0 を返す
	 */
	public static long formatToLong(long millis,String format){
		// Only all-digit patterns give a number. yyyyMMdd formats to eight digits that parse as a
		// long, while a pattern with separators such as yyyy-MM-dd fails to parse and yields 0.
		String tmp =formatMillis(millis,format);
		long res = 0;
		try{
			res = Long.parseLong(tmp);
		}catch(NumberFormatException e){
			res=0;
		}

		return res;

	}

	/**
	 * 日時の文字列からlong値に変換
	 * @param target 日時の文字列
	 * @param format
	 * @return
	 */
	public static long parseToMillis(String target, String format) {

		SimpleDateFormat sdf= formatCache.get().get(format);
		if(sdf == null){
			sdf = new SimpleDateFormat(format);
			formatCache.get().put(format, sdf);
		}

		// Starts as the current time, so unparseable input returns the current time instead of
		// failing.
		Date result = new Date();
		try {
			result  = sdf.parse(target);
		} catch (ParseException e) {

		}
		return result.getTime();
	}

	/**
	 * 現在時間をformatした文字列で返す。<br/>
	 * format文字列の通りで出力される
	 * @param format 時刻を表現する文字列
	 * @return format文字列の通りで出力される
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatNow(String format){
		return formatMillis(System.currentTimeMillis(),format);
	}

	/**
	 * 対象時間を文字列で返す。<br/>
	 * format文字列の通りで出力される
	 * @param millis unixの時間
	 * @param format 時刻を表現する文字列
	 * @return format文字列の通りで出力される
	 */
	public static String formatMillis(long millis,String format){
		SimpleDateFormat sdf = formatCache.get().get(format);
		if(sdf == null){
			sdf = new SimpleDateFormat(format);
			formatCache.get().put(format, sdf);
		}

		Date d = new Date(millis);
		return sdf.format(d);
	}


}
