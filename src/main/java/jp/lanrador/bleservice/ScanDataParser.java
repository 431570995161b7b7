/*
 * Turns one advertisement string into a map with the keys lanrador_id, battery, key_id and
 * locname. Decoding happens only when the local name is TGC. The hex byte at characters 34–35
 * becomes the battery value, and TokenCodec.parse supplies the spot IDs and entity numbers. When
 * the payload carries three spot IDs, RealmManager is asked for an existing scan record so that a
 * known ID is preferred; other counts keep only the first ID.
 */
package jp.lanrador.bleservice;

import android.content.Context;
import android.text.TextUtils;

import io.realm.x_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import errors.PayloadParseException;
import jp.lanrador.codec.TagPayload;
import jp.lanrador.codec.TokenCodec;
import jp.lanrador.realm.RealmManager;

public class ScanDataParser {
    /**
     * locName must be non-null. Any name other than TGC yields empty ID lists and a battery value
     * of 0. The result is null only when a TGC string is shorter than 36 characters.
     */
    public static Map<String, String> parseScanData(Context context, x_2 r, String advStn, String locName) {

        List<String> tgcspot_id_list = new ArrayList<String>();
        List<String> ent_no_list = new ArrayList<String>();

        Map<String, String> scanData = new HashMap<String, String>();
        int tamper = 0;
        // TGCのときは、スキャンレコードから TGCとしての情報を作り出す
        if (!locName.equals("TGC"))
            ;
        else {
            if (advStn.length() < 36)
                return null;

            String tamper_info = advStn.substring(34, 36);
            // Two hex characters are read as one byte, e.g. "3c" gives 60. Non-hex text throws
            // NumberFormatException out of this method.
            tamper = Integer.parseInt(tamper_info, 16);

            TagPayload pl = null;
            try {
                // A parse failure is swallowed and leaves pl null, so the map still comes back
                // with empty ID lists and the battery value.
                pl = TokenCodec.parse(advStn);
            } catch (PayloadParseException e) {
            }

            if (pl != null) {
                // lanrador_spot_id_list
                //  1, lanrador_spot_id が3つかどうか
                if (pl.getSpotIds().size() == 3) {
                    // 3つのspot_idのうち既に存在しているspot_idがあれば、それを使う
                    int scanDataList_i = 0;
                    for (String str : pl.getSpotIds()) {
                        str = str.toLowerCase(Locale.US);
                        // Each key_id entry pairs the payload text with the entity number at the
                        // same index. The index advances only on misses, so it stays aligned with
                        // the current spot ID.
                        String entno = pl.getText() + "|" + pl.getEntityNumbers().get(scanDataList_i);
                        tgcspot_id_list.add(str);
                        ent_no_list.add(entno);
                        // The first spot ID already known to the store wins: both lists are cut
                        // down to that single entry and the loop stops.
                        Object t = RealmManager.getInstance(context)
                                .findScanRecord(r, str);

                        // nullなら既にあるものではないということ
                        if (t == null) {
                            scanDataList_i++;
                            continue;
                        }

                        // nullじゃなかったらこれを一個の配列に入れる
                        tgcspot_id_list.clear();
                        tgcspot_id_list.add(str);
                        ent_no_list.clear();
                        ent_no_list.add(entno);
                        break;
                    }

                    // tgcspot_id_listのサイズを確認して
                    // 1以外なら小文字化したアドバタイズ文字列を先頭に追加
                    if (tgcspot_id_list.size() != 1) {

                        // When no ID is known, the lists hold all three candidates. The lowercased
                        // advertisement, cut to its first 34 characters, is put in front with
                        // pl.getText() as its key, giving four entries in each list.
                        advStn = advStn.toLowerCase(Locale.US);
                        if (advStn.length() >= 34)
                            advStn = advStn.substring(0, 34);
                        tgcspot_id_list.add(0, advStn);
                        ent_no_list.add(0, pl.getText());
                    }
                } else {
                    // For any other count, only the first spot ID is kept, lowercased and cut to
                    // 34 characters. key_id stays empty here, and a null or empty ID is added
                    // unchanged.
                    List<String> plSpotIds = pl.getSpotIds();
                    if (plSpotIds.size() > 0) {
                        String spotId = plSpotIds.get(0);
                        if (!TextUtils.isEmpty(spotId)) {
                            spotId = spotId.toLowerCase(Locale.US);
                            if (spotId.length() >= 34)
                                spotId = spotId.substring(0, 34);
                        }
                        tgcspot_id_list.add(spotId);
                    }
                }
            }
        }
        // Both lists are joined through LanraDorUtils.joinWithComma; in the three-ID case they are
        // built in step, so their positions correspond.
        scanData.put("lanrador_id", LanraDorUtils.joinWithComma(tgcspot_id_list));
        scanData.put("battery", "" + tamper);
        scanData.put("key_id", LanraDorUtils.joinWithComma(ent_no_list));
        scanData.put("locname", locName);

        return scanData;
    }
}
