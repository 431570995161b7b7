/*
 * Utility functions for the BLE scanning layer. They convert between hex strings and bytes, pull
 * the local-name and manufacturer-data fields out of raw advertisement records, and map signal
 * strength to distance levels using thresholds kept in the "lanrador_pref" shared preferences.
 * They also rank groups of scanned LanraDor spots, either by each group's strongest reading or by
 * its average reading, reading every RSSI by reflection through the spot's declared getRssi method
 * with the context and the ApiEndpoints cached key. Outside production they append debug lines to
 * external storage, and they load Master records from Realm, adjusting and validating them and
 * recording failures in ErrorLogCache.
 */
package jp.lanrador.bleservice;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import io.realm.Realm;
import jp.lanrador.date.ApiEndpoints;
import jp.lanrador.date.DateUtils;
import jp.lanrador.data.store.ErrorLogCache;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.Master;
import jp.lanrador.master.LanraDorRow;
import jp.lanrador.realm.RealmManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class LanraDorUtils {

	/**
	 * Maps the advertise definition code to a beacon type: "P", "L" and "S" select paper, LED and
	 * sensor beacons, any other non-empty code gives a normal beacon, and null or empty gives
	 * null.
	 */
	public static TGCType toBeaconType(String advertiseDefinitionType) {
		if (TextUtils.isEmpty(advertiseDefinitionType)) {
			return null;
		}
		TGCType type = TGCType.TGCTypeNormalBeacon;
		if (advertiseDefinitionType.equals("P")) {
			type = TGCType.TGCTypePaperBeacon;
		} else if (advertiseDefinitionType.equals("L")) {
			type = TGCType.TGCTypeLEDBeacon;
		} else if (advertiseDefinitionType.equals("S")) {
			type = TGCType.TGCTypeSensorBeacon;
		}
		return type;
	}

	public static void writeDebugLog(String body, String filename) {
		// Nothing is written in the PRODUCTION environment.
		if (ApiEndpoints.environment == jp.lanrador.bleservice.Environment2.PRODUCTION) return;
		String tgcDirPath = Environment.getExternalStorageDirectory() + "/TGC";
		File tgcDir = new File(tgcDirPath + "/OUTPUT_LOG");
		// The OUTPUT_LOG directory works only as a switch: logging happens only if it already
		// exists, while the log file itself goes directly under the TGC directory as
		// "<filename>.txt".
		if (tgcDir.exists()) {
			String nowTime = DateUtils.formatNow("yyyy/MM/dd HH:mm:ss");
			// Used heap is total minus free memory, logged in KB; for example 10,485,760 bytes in
			// use prints "heap:10240".
			long used = Runtime.getRuntime().totalMemory()
					- Runtime.getRuntime().freeMemory();
			String logBody = "[Lanrador SDK]" + nowTime + " heap:" + used / 1024
					+ " " + body;
			String bodyFinal = logBody;

			File file = new File(tgcDirPath + "/" + filename + ".txt");
			if (!file.exists()) {
				try {
					if (file.getParentFile() == null || !file.getParentFile().exists())
						file.getParentFile().mkdirs();
					file.createNewFile();
				} catch (IOException e) {
					Logger2.error("", e, new Object[0]);
				}
			}

			// The writer opens in append mode, so each call adds one line to the end of the file.
			try {
				PrintWriter pw = new PrintWriter(new BufferedWriter(
						new FileWriter(file, true)));
				pw.println(bodyFinal);
				pw.close();
			} catch (IOException ioe) {
				Logger2.error("", ioe, new Object[0]);
			}
		}
	}

	public static void writeLibraryLog(String body) {
		writeDebugLog(body, "lib");
	}

	public static String substringHex(String hex, int offset, int length) {
		return LanraDorUtils.permuteHexBytes(hex, offset, length, 1);
	}

	/**
	 * Takes "length" bytes starting at byte "offset" from a hex string (two characters per byte)
	 * and, when unit is above 1, reverses byte order inside each group of unit bytes. Returns null
	 * for null or empty input or when the range falls outside the string.
	 */
	public static String permuteHexBytes(String hex, int offset, int length,
			int unit) {
		if (hex == null || hex.length() == 0)
			return null;

		int begin = offset * 2;
		int end = begin + length * 2;
		if (begin < 0 || end > hex.length()) {
			return null;
		}
		String hexTmp = hex.substring(begin, end);

		// A unit of 1 or less returns the plain substring, which is how substringHex uses this
		// method.
		if (unit <= 1) {
			return hexTmp;
		}

		int length2 = (int) Math.ceil(hexTmp.length() / 2);
		char[][] bytes = new char[length2][2];

		int j = 0;
		for (int i = 0; i < hexTmp.length();) {
			bytes[j][0] = hexTmp.charAt(i++);
			bytes[j][1] = hexTmp.charAt(i++);
			j++;
		}

		// reverse the byte order inside each group of "unit" bytes
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length2; i++) {
			// offset2 is the first byte index of the current group; for "0A0B0C0D" with unit 2, i
			// = 0, 1, 2, 3 pick bytes 1, 0, 3, 2, giving "0B0A0D0C".
			int offset2 = (int) Math.floor(i / unit);
			offset2 *= unit;
			sb.append(bytes[(unit - i % unit - 1 + offset2)]);
		}

		return sb.toString();
	}

	public static final boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// With no active network the result is false rather than an exception.
		if (manager.getActiveNetworkInfo() != null) {
			return manager.getActiveNetworkInfo().isConnected();
		}
		return false;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static boolean isLocationEnabled(Context context) {
		int locationMode = 0;

		try {
			locationMode = Settings.Secure.getInt(context
					.getContentResolver(), Settings.Secure.LOCATION_MODE);
		} catch (Settings.SettingNotFoundException e) {
			return false;
		}

		return locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY
				|| locationMode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING
				|| locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
	}

	/**
	 * Returns the RSSI threshold for a distance level from the stored string preferences, falling
	 * back to the built-in defaults (-40, -69, -89, -99) when a key is absent. A stored value that
	 * is not an integer makes Integer.parseInt throw.
	 */
	public static int getRssiThreshold(TGCDistanceLevel distance,
			Context context) {
		SharedPreferences pref = context.getSharedPreferences("lanrador_pref",
				Context.MODE_PRIVATE);
		String r = "-110";
		switch (distance) {
		case TGCDistanceLevelProximity:
			r = pref.getString("lv1", "-40");
			break;
		case TGCDistanceLevelShort:
			r = pref.getString("lv2", "-69");
			break;
		case TGCDistanceLevelMiddle:
			r = pref.getString("lv3", "-89");
			break;
		case TGCDistanceLevelLong:
			r = pref.getString("lv4", "-99");
			break;
		case TGCDistanceLevelUnknown:
			r = pref.getString("lv1", "-110");
			break;

		default:
			return 0;
		}
		return Integer.parseInt(r);
	}

	/**
	 * Classifies an RSSI against the four thresholds from strongest to weakest. Proximity uses >=,
	 * the others use >; with defaults, -40 is Proximity, -69 is Middle, -70 is Middle, and -99 is
	 * Unknown.
	 */
	public static TGCDistanceLevel getDistanceLevel(int rssi,
			Context context) {
		SharedPreferences pref = context.getSharedPreferences("lanrador_pref",
				Context.MODE_PRIVATE);
		int lv1 = Integer.parseInt(pref.getString("lv1", "-40"));
		int lv2 = Integer.parseInt(pref.getString("lv2", "-69"));
		int lv3 = Integer.parseInt(pref.getString("lv3", "-89"));
		int lv4 = Integer.parseInt(pref.getString("lv4", "-99"));

		if (rssi >= lv1) {
			return TGCDistanceLevel.TGCDistanceLevelProximity;
		} else if (rssi > lv2) {
			return TGCDistanceLevel.TGCDistanceLevelShort;
		} else if (rssi > lv3) {
			return TGCDistanceLevel.TGCDistanceLevelMiddle;
		} else if (rssi > lv4) {
			return TGCDistanceLevel.TGCDistanceLevelLong;
		}
		return TGCDistanceLevel.TGCDistanceLevelUnknown;
	}

	/**
	 * Averages the reflected getRssi values of the spots; a spot whose call fails adds nothing to
	 * the sum but still counts in the divisor. Integer division truncates toward zero, so -181
	 * over 2 spots gives -90.0. Empty or null input gives 0.
	 */
	public static double averageRssi(Context context, List<LanraDor> spots) {
		if (spots == null || spots.size() == 0) {
			return 0;
		}
		// Works on a copy of the list, so later changes to the caller's list do not affect the
		// loop.
		ArrayList<LanraDor> spotsCopy = new ArrayList<LanraDor>();
		spotsCopy.addAll(spots);

		int sum = 0;
		for (LanraDor s : spotsCopy) {
			Class<? extends LanraDor> clazz = s.getClass();
			Method[] methods = clazz.getDeclaredMethods();
			for (Method m : methods) {
				if (m.getName().equals("getRssi")) {
					try {
						m.setAccessible(true);
						int rssi = (Integer) m.invoke(s, context,
								ApiEndpoints.getCachedKey());
						sum += rssi;

					} catch (Exception e) {
						Logger2.error("", e, new Object[0]);
					}
					break;
				}
			}
		}
		if (spotsCopy.size() > 0) {
			return sum / spotsCopy.size();
		}

		return 0;
	}

	/**
	 * Returns the entries ordered by value, highest first. For each value in descending order, it
	 * takes the first key, in ascending key order, whose value prints the same. For {b:-60.0,
	 * a:-60.0, c:-50.0} the result is c, a, b. Each matched key is removed from the map passed in.
	 */
	public static synchronized LinkedHashMap<String, Double> sortByValueDesc(Map<String, Double> map) {
	    List<String> mapKeys = new ArrayList<String>(map.keySet());
	    List<Double> mapValues = new ArrayList<Double>(map.values());
	    Collections.sort(mapValues);
	    Collections.reverse(mapValues);
	    Collections.sort(mapKeys);
	    
	    LinkedHashMap<String, Double> sortedMap = 
	        new LinkedHashMap<String, Double>();
	    
	    Iterator<Double> valueIt = mapValues.iterator();
	    while (valueIt.hasNext()) {
	        Double val = valueIt.next();
	        Iterator<String> keyIt = mapKeys.iterator();
	        
	        while (keyIt.hasNext()) {
	            String key = keyIt.next();
	            String comp1 = map.get(key).toString();
	            String comp2 = val.toString();
	            
	            // Values are compared through their toString forms, and the break stops after one
	            // key per value, so each duplicate value claims a different key.
	            if (comp1.equals(comp2)){
	                map.remove(key);
	                mapKeys.remove(key);
	                sortedMap.put(key, val);
	                break;
	            }
	            
	        }
	        
	    }
	    return sortedMap;
	}

	/**
	 * Parses pairs of hex digits into bytes, so "FF" becomes -1. An odd final character is
	 * ignored, and any pair that does not parse makes the whole result null.
	 */
	public static byte[] hexToBytes(String hex) {
		if (TextUtils.isEmpty(hex)) {
			return null;
		}

		int length = hex.length();
		byte[] bytes = new byte[length / 2];
		for (int i = 0; i < length / 2; i++) {
			try {
				bytes[i] = (byte) Integer.parseInt(
						hex.substring(i * 2, (i + 1) * 2), 16);
			} catch (Exception e) {
				Logger2.debug("", e, new Object[0]);
				return null;
			}
		}
		return bytes;
	}

	/**
	 * Produces uppercase hex with two characters per byte; masking with 0xFF keeps negative bytes
	 * in the 0-255 range.
	 */
	public static String bytesToHex(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		final char[] hexArray = "0123456789ABCDEF".toCharArray();
		char[] hexChars = new char[bytes.length * 2];

		for (int i = 0; i < bytes.length; i++) {
			int v = bytes[i] & 0xFF; // 0xFF:10進数で255、16進数だとFF
			hexChars[i * 2] = hexArray[v >>> 4]; // ">>>"は右に4ビットシフト
			hexChars[i * 2 + 1] = hexArray[v & 0x0F]; // 変数v計算結果と0x0Fを論理積(v&0x0F)
		}
		return new String(hexChars);
	}

	/**
	 * Walks the advertisement record as length-prefixed structures (length byte, type byte, data)
	 * and returns the data of the first type 0x09 (complete local name) structure decoded as
	 * UTF-8. For 05 09 41 42 43 44, start is 2 and end is 6, giving "ABCD".
	 */
	public static String getLocalName(byte[] record) {
		if (record == null || record.length <= 0)
			return null;

		String hex = bytesToHex(record);
		if (TextUtils.isEmpty(hex)) {
			return null;
		}

		int length = record.length;
		try {
			for (int i = 0; i < length;) {

				int b1 = record[i] & 0xFF;
				// Structures of length 0 or 1 carry no data to inspect and are stepped over by b1
				// + 1 bytes.
				if (b1 <= 1) {
					i += (b1 + 1);
					continue;
				}

				int b2 = record[i + 1] & 0xFF;
				if (b2 == 0x09) {
					int start = i + 2;
					int end = i + b1 + 1;
					int sumHex = hex.length();
					// A structure that claims more bytes than the record holds ends the search
					// with null.
					if (sumHex < 2 * end) {
						break;
					}
					String kekka1 = hex.substring(2 * start, 2 * end);
					byte[] hexToBytes = hexToBytes(kekka1);
					if (hexToBytes == null)
						break;
					String name = new String(hexToBytes, "UTF-8");
					return name;
				} else {
					i += (b1 + 1);
				}
			}
		} catch (Exception e) {
			Logger2.debug("", e, new Object[0]);
		}
		return null;
	}

	/**
	 * Same structure walk as getLocalName, but returns the raw uppercase hex data of the first
	 * type 0xFF (manufacturer specific data) structure, without the length and type bytes.
	 */
	public static String getManufacturerData(byte[] record) {
		if (record == null || record.length <= 0)
			return null;

		String hex = bytesToHex(record);
		if (TextUtils.isEmpty(hex)) {
			return null;
		}

		int length = record.length;
		try {
			for (int i = 0; i < length;) {

				int b1 = record[i] & 0xFF;
				if (b1 <= 1) {
					i += (b1 + 1);
					continue;
				}

				int b2 = record[i + 1] & 0xFF;
				if (b2 == 0xFF) {
					int start = i + 2;
					int end = i + b1 + 1;
					int sumHex = hex.length();
					if (sumHex < 2 * end) {
						break;
					}
					return hex.substring(2 * start, 2 * end);
				} else {
					i += (b1 + 1);
				}
			}
		} catch (Exception e) {
			Logger2.debug("", e, new Object[0]);
		}
		return null;
	}

	/**
	 * Accepts only the full 8-4-4-4-12 hex digit layout with hyphens, in either case;
	 * Pattern.matches requires the whole string to match.
	 */
	public static boolean isUuid(String uuid){
		if (TextUtils.isEmpty(uuid)) {
			return false;
		}
		String ptn = "[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}";
		return Pattern.matches(ptn, uuid);
	}
	
	/**
	 * Empty input gives a new modifiable list, but otherwise the result is the fixed-size
	 * Arrays.asList view, so callers cannot add to it. String.split drops trailing empty fields.
	 */
	public static List<String> splitCsv(String csvStr) {
		ArrayList<String> list = new ArrayList<String>();
		if (TextUtils.isEmpty(csvStr)) {
			return list;
		}
		return Arrays.asList(csvStr.split(","));
	}

	/**
	 * Null or empty lists give an empty string; null elements are appended as "null".
	 */
	public static String joinWithComma(List<String> list) {
		if (list == null || list.size() == 0) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			if (i != 0) {
				sb.append(",");
			}
			sb.append(list.get(i));
		}
		return sb.toString();
	}

	/**
	 * Builds one LanraDor per string in the typed array resource, each formatted as
	 * "uuid,macAddress,levelIndex". The level index is an ordinal into TGCDistanceLevel.values()
	 * and defaults to 0 when missing. Each spot's RSSI is the threshold for its level, and every
	 * spot gets the same fixed attribute map.
	 */
	public static List<LanraDor> loadTagCastsFromArray(Context context, int resId) {
		TypedArray array = context.getResources().obtainTypedArray(resId);
		int length = array.length();

		List<LanraDor> resultList = new ArrayList<LanraDor>();
		for (int i = 0; i < length; i++) {
			String item = array.getString(i);
			String[] data = item.split(",");
			String uuid = data.length > 0 ? data[0] : null;
			String macAddress = data.length > 1 ? data[1] : null;
			int lvInt = data.length > 2 ? Integer.parseInt(data[2]) : 0;
			TGCDistanceLevel lv = TGCDistanceLevel.values()[lvInt];

			int rssi = getRssiThreshold(lv, context);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("latitude", "35.696183");
			map.put("longitude", "139.751451");
			map.put("floor_lv", "9");
			map.put("place_nm", "店舗001");
			map.put("state", "東京都");
			map.put("city", "千代田区");
			map.put("address1", "本町1-1-1");
			map.put("address2", "");
			map.put("serial_id", "TGC-001");
			map.put("spot_url", "http://spot.example/");
			map.put("spot_group_id", "TagCastDebugGroup001");
			map.put("spot_group_nm", "LanraDorDebugGroupName");
			LanraDor spot = LanraDor.createLanraDor(uuid, macAddress, null, rssi,
					lv, map);
			resultList.add(spot);
		}
		// TypedArray must be recycled after use; this runs only when every item parses.
		array.recycle();
		return resultList;
	}
	
	
	/**
	 * Pairs a spot with the RSSI read from it; the package-private fields are read by the
	 * comparator in pickStrongestPerGroup.
	 */
	public static class RssiEntry {
		int rssi;
		LanraDor lanraDor;
		
		public RssiEntry(int rssi, LanraDor lanraDor){
			this.rssi = rssi;
			this.lanraDor = lanraDor;
		}
	}
	
	/**
	 * Returns the spot with the highest (closest to zero) reflected RSSI in the list, or null when
	 * the list is empty or every getRssi call fails.
	 */
	private static RssiEntry strongestRssiEntry(Context context, List<LanraDor> list) {
		RssiEntry rssiEntry = null;
		if (list == null || list.size() == 0) {
			return null;
		}
		ArrayList<LanraDor> listCopy = new ArrayList<LanraDor>();
		listCopy.addAll(list);


		int rssi = 0;
		for (LanraDor s : listCopy) {
			Class<? extends LanraDor> clazz = s.getClass();
			Method[] methods = clazz.getDeclaredMethods();
			for (Method m : methods) {
				if (m.getName().equals("getRssi")) {
					try {
						m.setAccessible(true);
						int rssiValue = (Integer) m.invoke(s, context,
								ApiEndpoints.getCachedKey());

						// The null check lets the first successful reading win even though rssi
						// starts at 0, which no negative RSSI could beat.
						if (rssiEntry == null || rssiValue > rssi) {
							// rssi が大きい（０に近い）方が信号強度が強い
							rssi = rssiValue;
							rssiEntry = new RssiEntry(rssi, s);
						}
					} catch (Exception e) {
						Logger2.error("", e, new Object[0]);
					}
					break;
				}
			}
		}

		return rssiEntry;
	}

	
	/**
	 * Takes the strongest spot from each group, skips groups with no readable spot, and returns
	 * the spots sorted by that RSSI, strongest first. Collections.sort is stable, so ties keep the
	 * map's key iteration order.
	 */
	public static synchronized List<LanraDor> pickStrongestPerGroup(Context context, Map<String, List<LanraDor>> groupMap) {

		ArrayList<RssiEntry> rssiEntryList = new ArrayList<RssiEntry>();
		Iterator<String> spotsIt = groupMap.keySet().iterator();
		while (spotsIt.hasNext()) {
			String key = spotsIt.next();

			RssiEntry rssiEntry = LanraDorUtils.strongestRssiEntry(context, groupMap.get(key));
			if (rssiEntry == null){
				continue;
			}
			rssiEntryList.add(rssiEntry);
		}

		
		Collections.sort(rssiEntryList, new Comparator() {
			/**
			 * 降順でソートする
			 */
			public int compare(Object a, Object b) {
				RssiEntry aa = (RssiEntry) a;
				RssiEntry bb = (RssiEntry) b;
				
				// Null entries compare as equal; otherwise the signs are inverted to give
				// descending order.
				if (aa == null || bb == null){
					return 0;
				} else if (aa.rssi < bb.rssi) {
					return 1;
				} else if (aa.rssi > bb.rssi) {
					return -1;
				}
				return 0;
			}
		});

		ArrayList<LanraDor> list = new ArrayList<LanraDor>();
		for (RssiEntry rssiEntry : rssiEntryList) {
			if (rssiEntry == null || rssiEntry.lanraDor == null) {
				continue;
			}
			list.add(rssiEntry.lanraDor);
		}
		return list;
	}

	/**
	 * Ranks groups by average RSSI, highest first, and returns each group's first spot after
	 * setting its distance level from that average. The returned spots are the same objects held
	 * in groupMap, so the level change is visible there too.
	 */
	public static synchronized List<LanraDor> resolveNearestTagCasts(
			Map<String, List<LanraDor>> groupMap, Context context) {
		HashMap<String, Double> rssiMap = new HashMap<String, Double>();
		HashMap<String, LanraDor> lanradorMap = new HashMap<String, LanraDor>();
		Iterator<String> it = groupMap.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			List<LanraDor> spots = groupMap.get(key);
			rssiMap.put(key, averageRssi(context, spots));
			lanradorMap.put(key, spots.get(0));
		}

		// sortByValueDesc empties rssiMap of matched keys, so the loop reads only the returned
		// sorted map.
		rssiMap = sortByValueDesc(rssiMap);
		ArrayList<LanraDor> list = new ArrayList<LanraDor>();
		Iterator<String> rssiIt = rssiMap.keySet().iterator();
		while (rssiIt.hasNext()) {
			String key = rssiIt.next();
			LanraDor lanrador = lanradorMap.get(key);
			lanrador.setDistanceLevel(LanraDorUtils.getDistanceLevel(
					rssiMap.get(key).intValue(), context));
			list.add(lanrador);
		}
		return list;
	}

	
	/**
	 * Loads the Master for beaconId from Realm, applies the custom ID, and blanks fields according
	 * to the division result before validating. A null realm or a missing record gives null.
	 */
	public synchronized static Master readValidatedMaster(Context context, Realm realm,
			String beaconId, String tmpId) {

		if (realm == null) {
			return null;
		}

		RealmManager realmMng = RealmManager.getInstance(context);
		Master master = realmMng.findScanRecord(realm, beaconId);
		
		if (master != null) {
			master = realmMng.applyCustomId(realm, master);

			int divisionResult = realmMng.findDivision(realm, master.getSpotId());
			// Results 1 and 3 replace the spot ID and entity number with "-" and reset details, 2
			// blanks only the entity number, and any other result leaves the master as read.
			switch (divisionResult) {
			case 1:
				master.setSpotId("-");
				master.setEntityNumber("-");
				master.resetDetails();
				break;
			case 2:
				master.setEntityNumber("-");
				break;
			case 3:
				master.setSpotId("-");
				master.setEntityNumber("-");
				master.resetDetails();
				break;
			}

			LanraDorRow.ValidationResult vResult = master.validate();
			Logger2.debug("Util getMastersTgc read validated |"+master.getIdentifier()+"|"+vResult.isValid(), new Object[0]);
			
			// An invalid master is recorded in ErrorLogCache under tmpId with READING_REALM
			// origin, but it is still returned to the caller.
			if (!vResult.isValid()) {
				LanraDorRow tgcRow = LanraDorRow.create(tmpId, master, LanraDorRow.Origin.READING_REALM, vResult);
				ErrorLogCache.getInstance().add(tgcRow);
			}
		}
		return master;
	}

	
}
