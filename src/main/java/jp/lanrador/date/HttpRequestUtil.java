/*
 * Static helpers around the HTTP layer: query-string and percent encoding, deflate compression of
 * request bodies, the common device parameters for API calls, and local storage of identifiers. A
 * per-install UUID and the last advertising ID sent are kept as one-line text files in a pu folder
 * under the app's files directory. The API key and a random hex encryption key live in the
 * lanrador_pref SharedPreferences. prepareUuid runs on a new thread, reconciles the stored UUID
 * with the current advertising ID through AdvertisingManager, saves the results and then runs the
 * caller's callback.
 */
package jp.lanrador.date;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.Deflater;

import jp.lanrador.sync.AdvertisingIdSetter;
import jp.lanrador.sync.AdvertisingManager;
import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.data.store.AesCipher;
import jp.lanrador.util.AdvertisingIdProvider;
import jp.lanrador.log.Logger2;

/**
 * HttpRequestのユーティリティ
 */
public class HttpRequestUtil{

    /** connect TIME OUT (ミリ秒) */
    public static final int HTTP_CONNECT_TIME_OUT = 10000;

    /** GZIP */
    private static Deflater deflater = new Deflater();

    /** read TIME OUT (ミリ秒) */
    public static final int HTTP_READ_TIME_OUT = 10000;
    /** バッファサイズ */
    public static final int BUFFER_SIZE = 1024;

    /**
     * uuuidを生成
     * @return uuuid
     */
    public static String createUuid() {
        // Each call returns a fresh random version-4 UUID in its 36-character hyphenated form;
        // nothing is stored here.
        return generateTgcIdentifier();
}

    private static String generateTgcIdentifier() {
        // "16進数、ハイフンあり(8-4-4-4-12)"
        String uuid = UUID.randomUUID().toString();
        Logger2.log("HttpRequestUtil createTGCIdentifier|" + uuid);
        return uuid;
    }


    /**
     * realmの暗号化キーを作成する
     * @return　作成されたキー
     */
    private static String createRealmEncryptKey(){
        Logger2.log("HttpRequestUtil createRealmEncryptKey start");
        // The key is 64 bytes from SecureRandom, stored as hex text; getRealmEncryptionKey turns
        // it back into bytes with hexToBytes.
        final byte[] bytes = new byte[64];
        new SecureRandom().nextBytes(bytes);
        String newKey = LanraDorUtils.bytesToHex(bytes);
        Logger2.log("HttpRequestUtil createRealmEncryptKey finish new key");
        return newKey;
    }

    /**
	 * OSのバージョンを取得
	 * @return OSのバージョン
	 */
	private static String getOsVersion(){
		// Build.VERSION.RELEASE is the version string the user sees, such as "13"; valueOf turns a
		// null into the text "null".
		return String.valueOf(android.os.Build.VERSION.RELEASE);
	}

	/**
	 * モデルを取得
	 * @return モデル
	 */
	private static String getDeviceModel(){
		// The model name is URL-encoded before it joins the common data, so a space in it becomes
		// %20.
		return HttpRequestUtil.urlEncode(android.os.Build.MODEL);
	}

	/**
	 * uuuidを取得
	 * @param context context
	 * @return uuuid
	 */
	public static String getUuid(final Context context){
        // Reads the .pu file and logs the result; it gives null when the file is missing or its
        // text fails the isUuid check.
        final String tgcIdentifier = readPrivateUuid(context);
        Logger2.log("HttpRequestUtil getUUIDString|" + tgcIdentifier);
        return tgcIdentifier;
	}


	/**
     * 保存されたuuidを取得
     * @param context  context
	 * @return null or uuid
	 */
	public static String getPrivateUuid(final Context context){
		// Gives the same result as getUuid, without the log line.
		String uuid = readPrivateUuid(context);
		return uuid;
	}

	/**
     * 保存された広告IDを取得
     * @param context  context
	 * @return null or ad-uuid
	 */
	public static String getPrivateAdvertisingId(final Context context){
		// Returns the .ad file text as written, with no format check, or null when it cannot be
		// read.
		return readPrivateAdvertisingId(context);
	}

	/**
     * 匿名ID（広告ID）を保存
     * @param context  context
     * @param uuId uuudi
	 */
	private static void setPrivateAdvertisingId(final Context context, final String uuId){
		// The advertising ID goes to the .ad file in the pu folder, replacing any earlier value;
		// with a null context nothing is written.
		String dir = getPrivateDir(context);
		Logger2.log("HttpRequestUtil setPrivateAdvertisingId|" + uuId + "|dir:" + dir);
		if (dir == null) return;
		writeUuidFile(dir + ".ad",  uuId, false);
	}

	/**
	 * RFC3986に基づいたエンコードを行う。
	 * @param s s
	 * @return エンコード値
	 */
	public static String percentEncode(final String s) {
		String out = null;
		try {
			// UTF-8 is a charset every Java platform must support, so the catch is not expected to
			// run.
			out = URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException wow) {
			// This should never happen!!
		}
		final StringBuilder buf = new StringBuilder(out.length());
		for (int i = 0; i < out.length(); i++) {
			final char f = out.charAt(i);
			// URLEncoder follows form encoding, so these swaps bring the output to RFC 3986: '*'
			// becomes %2A, '+' (a space) becomes %20 and %7E becomes '~'. For example, "a b*~"
			// encodes to "a+b*%7E" and leaves here as "a%20b%2A~".
			if (f == '*')			buf.append("%2A");
			else if (f == '+')		buf.append("%20");
			else if (f == '%' && i + 1 < out.length()
					&& out.charAt(i + 1) == '7' && out.charAt(i + 2) == 'E') {
				// Skips the two hex digits of %7E so they are not copied after the tilde.
				buf.append('~'); 	i += 2;
			} else					buf.append(f);
		}
		return buf.toString();
	}

    /**
     * 値を暗号化した文字列を返す。
     * @param encodefileName　暗号化する値
     * @return String
     */
    private static String decryptValue(String encodefileName) {
        // ファイル名暗号化用key
        final String key = encodefileName + "YOUR_FILE_NAME_KEY";
        try {
            // Builds a key string from the argument plus a fixed suffix and encrypts a constant
            // text with it through AesCipher; any error is logged and returns null. writeUuidFile
            // calls this only when its decrypt flag is set.
            return AesCipher.encryptString("examplebeacon", key);
        } catch (Exception e){
            Logger2.logError("", e);
            return null;
        }
    }

    /**
     * 渡された文字列をURLエンコードする
     * '+' は '%20'に、'*' は'%2A'に、'%7E'を'~'に、それぞれ置き換える。
     *
     * @param  str エンコード対象の文字列
     * @return エンコードされた文字列
     */
    public static String urlEncode(String str)  {

        String encodedString;
        try {
            // Makes the same substitutions as percentEncode with whole-string replaces; for
            // example, "x~y" encodes to "x%7Ey" and comes back as "x~y". The result is null only
            // after the encoding exception.
            encodedString = URLEncoder.encode(str, "utf-8");
            encodedString = encodedString.replace("+", "%20");
            encodedString = encodedString.replace("*", "%2A");
            encodedString = encodedString.replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            encodedString = null;
        }

        return (encodedString);
    }

	/**
	 * KeyValue配列をMap形式に変換する
	 * @param paramArray KeyValue
	 * @return Map<String, Object>
	 */
	public static Map<String, Object> toMap(final KeyValue[] paramArray){
		// A null array gives null rather than an empty map, and a repeated key keeps the value of
		// its last entry.
		if (paramArray == null) return null;
		final Map<String, Object> params = new HashMap<String, Object>();
		for (int i = 0; i < paramArray.length; ++i) {
			final KeyValue param = paramArray[i];
			params.put(param.key, param.value);
		}

		return params;
	}

	/**
	 * ファイルを読み込む
	 * @param fileName fileName
	 * @return uuid
	 */
	private static String readUuidFile(final String fileName, boolean isUuidFile) {
		// A missing file raises FileNotFoundException, which is an IOException, so it is logged
		// below and returns null.
		Logger2.log("HttpRequestUtil readUuid|"  + fileName);
		if (fileName == null){
			return null;
		} else {
			try {
				final File f = new File(fileName);
			    final BufferedReader reader = new BufferedReader(new FileReader(f));
			    final StringBuilder buf = new StringBuilder();
			    String str = null;
			    // Lines are joined with no separator, which also drops the newline that
			    // writeUuidFile adds with println.
			    while ((str = reader.readLine()) != null) {
			      buf.append(str);
			    }
			    final String uuid = buf.toString();
			    Logger2.log("HttpRequestUtil readUuid result|" + uuid + "|" + isUuidFile);

			    if (isUuidFile){
					// For the UUID file, text that fails LanraDorUtils.isUuid counts as absent, so
					// prepareUuid fetches or creates a new UUID.
					if (LanraDorUtils.isUuid(uuid)){
						return uuid;
					} else {
						return null;
					}
			    } else {
			    	return uuid;
			    }

			} catch (IOException e) {
				Logger2.logError("", e);
				return null;
			}
		}
	}

	/**
     * uuidを保存
     * @param context  context
     * @param uuId uuudi
	 */
	public static void savePrivateUuid(final Context context, final String uuId){
		// Overwrites the .pu file through writePrivateUuid.
		writePrivateUuid(context, uuId);
	}

	/**
     * アプリID（パッケージ名）を取得
     * @param context Context
     * @return アプリID
     */
	private static String getAppId(final Context context) {
		return context.getPackageName();
	}

	// KeyValueをBodyに変換
	public static String buildQueryString(final KeyValue[] params) {
		// A null array gives an empty string. Pairs are joined with '&' in array order, so {a=1,
		// b=x y} gives "a=1&b=x%20y".
		if (params == null)
			return "";
		final StringBuilder builder = new StringBuilder();
		for (int i = 0; i < params.length; i++) {
			if (i != 0)
				builder.append("&");
			builder.append(percentEncode(params[i].key)).append("=").append(percentEncode(params[i].value));
		}
		return builder.toString();
	}


	/**
	 * UUIDをチェックして取得・精製します。
	 * UUIDが無ければ作成する前にAPIに問い合わせます。
     * アプリが最初に呼び出すとWebAPIにアクセスが走ります。
     * @param context Context
     */
	public static void prepareUuid(final Context context, final Runnable callback){
		Logger2.log("HttpRequestUtil prepareUUID start");
		final Runnable run = new Runnable() {
			public void run() {
				// The stored UUID and the current advertising ID decide which of the branches
				// below runs.
				String uu_id = HttpRequestUtil.getPrivateUuid(context);
				boolean hasUuid = TextUtils.isEmpty(uu_id) == false;
				Logger2.log("HttpRequestUtil prepareUUID|" + uu_id + "||" + hasUuid);

				String adid = AdvertisingIdProvider.getAdvertisingId(context);
				boolean hasAdid = TextUtils.isEmpty(adid) == false;
				Logger2.log("HttpRequestUtil currentAdid|" + adid + "||" + hasAdid);

				if (hasUuid == true){
					// uuid保持
					String pre_adid = HttpRequestUtil.getPrivateAdvertisingId(context);
					Logger2.log("HttpRequestUtil prepareUUID has-uuid adids|" + pre_adid + "||" + adid);
					// When a UUID is already saved, the advertising ID is sent only if it is not
					// empty and either none was saved or it differs from the saved one. For
					// example, saved "A" and current "B" sends "B" with the UUID and saves "B" on
					// success, while saved "B" and current "B" sends nothing.
					if ((hasAdid == true) && ((TextUtils.isEmpty(pre_adid) == true) || (adid.compareTo(pre_adid) != 0))){
						// 以前と違う広告IDを送る
						Logger2.log("HttpRequestUtil prepareUUID has-uuid send newer adid|" + adid);
						AdvertisingIdSetter.Result result = new AdvertisingManager(context).fetchWithExtra(adid, uu_id);
						Logger2.log("HttpRequestUtil prepareUUID has-uuid sent|" + result);
						if ((result != null) && (result.success == true)){
							Logger2.log("HttpRequestUtil prepareUUID has-uuid save adid");
							HttpRequestUtil.saveAdvertisingId(context, adid);
						}
					}
				} else {
					// uuid未保持

					// APIに問い合わせる
					if (hasAdid == true){
						// 広告IDあり
						AdvertisingIdSetter.Result result = new AdvertisingManager(context).fetch(adid);
						Logger2.log("HttpRequestUtil prepareUUID no-uuid get current|" + result);

						// cloudUuidがあれば使う。
						String cloudUuid = null;
						// With no local UUID, the server is first asked by advertising ID, and a
						// non-empty uuId in its reply becomes the local UUID.
						if ((result != null) && (TextUtils.isEmpty(result.uuId) == false)){
							cloudUuid = result.uuId;
						}
						hasUuid = TextUtils.isEmpty(cloudUuid) == false;
						Logger2.log("HttpRequestUtil prepareUUID no-uuid cloudUuid|" + cloudUuid + "||" + hasUuid);
						boolean isSuccess = true;
						if (hasUuid == true){
							Logger2.log("HttpRequestUtil prepareUUID no-uuid use cloudUuid");
							uu_id = cloudUuid;
						} else {
							// uuid未保持 & cloudUuid未保持
							// 生成して広告IDあり送
							Logger2.log("HttpRequestUtil prepareUUID no-uuid generate new uuid to send with adid");
							// When no UUID exists locally or in the reply, a new one is generated
							// and sent with the advertising ID; whether that send succeeds decides
							// if the advertising ID is saved.
							uu_id = HttpRequestUtil.createUuid();
							AdvertisingIdSetter.Result result_sent = new AdvertisingManager(context).fetchWithExtra(adid, uu_id);
							Logger2.log("HttpRequestUtil prepareUUID no-uuid first sent|" + result_sent);
							isSuccess = (result_sent != null) && (result_sent.success == true);
						}

						// When the UUID from the reply was reused, isSuccess stays true, so the
						// advertising ID is saved without a further send.
						if (isSuccess == true){
							Logger2.log("HttpRequestUtil prepareUUID no-uuid save adid");
							HttpRequestUtil.saveAdvertisingId(context, adid);
						}
					} else {
						// 広告IDなし
						// 生成
						Logger2.log("HttpRequestUtil prepareUUID no-uuid generate new uuid without adid");
						// Without an advertising ID nothing is sent, and the new UUID is only
						// stored locally.
						uu_id = HttpRequestUtil.createUuid();
					}

					Logger2.log("HttpRequestUtil prepareUUID new uuid|" + uu_id);
					// The UUID is saved on every path that started without one, even when the send
					// above failed.
					savePrivateUuid(context, uu_id);
				}


				Logger2.log("HttpRequestUtil prepareUUID finish|" + uu_id + "||" + adid);
				// The callback runs on the worker thread after all saves are done, not on the
				// thread that called prepareUuid.
				callback.run();
				Logger2.log("HttpRequestUtil prepareUUID finish called-back");
			}
		};

		// prepareUuid returns at once, and callers learn that it has finished only through the
		// callback.
		Thread th = new Thread(run);
		th.start();
		Logger2.log("HttpRequestUtil prepareUUID finish base-thread");
    }

    /**
     * 広告IDを保存
     * @param context context
     * @param uuId 広告ID
     */
	public static void saveAdvertisingId(final Context context, final String uuId){
		setPrivateAdvertisingId(context, uuId);
	}

    /**
     * ファイルに書き込み
     * @param fileName fileName
     * @param value value
     * @param decrypt decrypt
     */
	private static void writeUuidFile(final String fileName, final String value, final boolean decrypt) {
		// The decrypt flag decides whether decryptValue transforms the value before it is written;
		// both callers here pass false.
		Logger2.log(new StringBuilder("HttpRequestUtil writeUuid|")
				.append(fileName).append("|")
				.append(value).append("|")
				.append(decrypt).toString());
		try {
			final File f = new File(fileName);
			if (f.getParentFile() == null || !f.getParentFile().exists()){
				f.getParentFile().mkdirs();
			}
			if (!f.exists())
				f.createNewFile();

			// FileWriter with append set to false truncates the file, so it holds only the latest
			// value, followed by the line break from println.
			PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(f, false)));
			final String out = (decrypt ? decryptValue(value) : value);
			pw.println(out);	// 保存する内容（文字列）
			pw.close();
		} catch (IOException e) {
			Logger2.logError("", e);
		}
	}

    /**
     * 端末情報の共通データを取得
     * @param context Context
     * @return 端末共通情報
     */
    public static KeyValue[] getCommonData(final Context context){
        // uu_id is included only when a valid UUID is stored, so the array has seven entries
        // before prepareUuid saves one and eight after.
        String uuId = getUuid(context);

        final KeyValue kv_uu_id = (uuId != null) ? new KeyValue("uu_id", uuId) : null;
        final KeyValue kv_app_id = new KeyValue("app_id", getAppId(context));
        KeyValue kv_app_ver;
        try {
            // app_ver is the integer versionCode as text; if the package lookup fails, it falls
            // back to the same string as sdk_ver.
            kv_app_ver = new KeyValue("app_ver", getAppVersion(context));
        } catch (PackageManager.NameNotFoundException e) {
            kv_app_ver = new KeyValue("app_ver", "3.2.4");
        }

        final KeyValue kv_sdk_ver = new KeyValue("sdk_ver", "3.2.4");
        final KeyValue kv_d_nm = new KeyValue("d_nm", HttpRequestUtil.getDeviceModel());
        final KeyValue kv_os_type = new KeyValue("os_type", "2");
        final KeyValue kv_os_ver = new KeyValue("os_ver", HttpRequestUtil.getOsVersion());
        // api_key comes from SharedPreferences and is the empty string when it was never stored.
        final KeyValue kv_api_key = new KeyValue("api_key", getApiKey(context));

        if (uuId == null){
            return new KeyValue[] { kv_app_id, kv_app_ver, kv_sdk_ver, kv_d_nm, kv_os_type, kv_os_ver, kv_api_key };
        }else{
            return new KeyValue[] { kv_uu_id, kv_app_id, kv_app_ver, kv_sdk_ver, kv_d_nm, kv_os_type, kv_os_ver, kv_api_key };
        }

    }

    /**
     * テキストのデータを圧縮します。
     * @param 　file file
     * @return 圧縮結果
     */
	public static byte[] compress(byte[] file) {
		// All calls share one static Deflater: setInput and finish load the whole array, the loop
		// drains it in 1024-byte pieces until it is finished, and reset prepares it for the next
		// call. The output is zlib-format deflate data.
		deflater.setInput(file);
        deflater.finish();
        // The output buffer starts at the input size and grows when more room is needed.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(file.length);
        while (!deflater.finished()) {
        	byte[] buffer = new byte[1024];
        	int count = deflater.deflate(buffer);
        	bos.write(buffer, 0, count);
        }
        deflater.reset();
		return bos.toByteArray();
	}

    /**
     * 保存されたuuidを読みだす。
     * @param context Context
     * @return uuid
     */
	private static String readPrivateUuid(final Context context){
		// The UUID is in the .pu file and must pass the UUID format check, unlike the .ad file
		// read below.
		final String dir = getPrivateDir(context);
		if (dir == null) return null;
		return HttpRequestUtil.readUuidFile(dir + ".pu", true);
	}


    /**
     * 保存された広告IDを取得
     * @param context Context
     * @return 広告ID
     */
	private static String readPrivateAdvertisingId(final Context context){
		final String dir = getPrivateDir(context);
		if (dir == null) return null;
		return HttpRequestUtil.readUuidFile(dir + ".ad", false);
	}

    /**
     * 保存するディレクトリの情報
     * @param context Context
     * @return ディレクトリの情報
     */
	private static String getPrivateDir(final Context context){
		// A null context gives null, and every caller treats that as nothing to read or write.
		if (context == null) return null;
		// Creates the pu folder under the app's files directory on first use; the returned path
		// ends with a slash so that names such as .pu can be appended directly.
		File dir = new File(context.getFilesDir() + "/pu/");
       if(!dir.exists()){
           dir.mkdir();
       }
       return dir.getAbsolutePath() + "/";
	}

    /**
     * APIキーを取得
     * @param context Context
     * @return APIキー
     */
	private static String getApiKey(final Context context){
		// Reads the same lanrador_pref file as getRealmEncryptionKey; a missing entry gives the
		// empty string.
		SharedPreferences pref = context.getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE);
		return pref.getString("apiKey", "");
	}

    /**
     * バージョン情報を取得
     * @param context Context
     * @return バージョン情報
     */
	private static String getAppVersion(final Context context) throws PackageManager.NameNotFoundException {
		// Returns the integer versionCode as text, so 42 gives "42".
		return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).versionCode);
	}


    /**
     * realm暗号化用の値を取得（存在しなった場合生成）
     * @param context Context
     * @return realm暗号化用の値
     */
    public static byte[] getRealmEncryptionKey(final Context context) {
        Logger2.log("HttpRequestUtil getRealmEncryptionKey start|" + context);
        SharedPreferences preferences = context.getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE);
        // The key is created on the first call and reused afterward, so later calls return the
        // same bytes while the preference entry stays in place.
        String key = preferences.getString("realm_encryption_key", null);
        Logger2.log("HttpRequestUtil getRealmEncryptionKey current realmEncryptionKey|" + !TextUtils.isEmpty(key));
        if(TextUtils.isEmpty(key)) {
            Logger2.log("HttpRequestUtil getRealmEncryptionKey create new key");
            // キーがない場合は作成し、保持する。
            key = createRealmEncryptKey();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("realm_encryption_key", key);
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the key, so an immediate second call reads the same value.
            editor.apply();
            Logger2.log("HttpRequestUtil getRealmEncryptionKey saved");
        }
        Logger2.log("HttpRequestUtil getRealmEncryptionKey finish");
        return LanraDorUtils.hexToBytes(key);
    }


    /**
     * uuidを保存する。
     * @param context Context
     * @param uu_id uuid
     */
	private static void writePrivateUuid(final Context context, final String uu_id){
		// Writes the UUID as plain text to the .pu file, replacing any earlier value;
		// readPrivateUuid reads it back.
		final String dir = getPrivateDir(context);
		Logger2.log("HttpRequestUtil setPrivateUuid|" + uu_id + "|dir:" + dir);
		if (dir == null) return;
		HttpRequestUtil.writeUuidFile(dir + ".pu", uu_id, false);
	}

}
