/*
 * Holds one detected tag: spot ID, entity number, RSSI, distance level, type and a detail map. It
 * is built either from explicit values or from a Master record through the two createLanraDor
 * factories. Both constructors assign distanceLevel before calling setType, because setType may
 * overwrite it: a paper-type tag is pinned to Proximity, and setDistanceLevel then ignores later
 * changes. Reads of secFrame, lanradorId and RSSI are gated behind a key comparison or a
 * shared-preference flag. equals and hashCode cover the same six fields, while toJson leaves out
 * rssi, secFrame and lanradorId.
 */
package jp.lanrador.bleservice;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.lanrador.date.ApiEndpoints;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.Master;

/**
 * TagcastのIDの他に、付随情報を持つクラス
 * <p/>
 *
 */
public final class LanraDor {

    /**
     * Value that getRssi returns instead of the stored reading when access is denied.
     */
    private static final int MIN_RSSI = -999;

    //TGCのspotID
    private String spotId;

    // TGCに定義されている疑似的なシリアルナンバー
    private String entityNumber;

    // RSSIの値
    private int rssi;

    /**
     * Set only by the Master constructor; it stays null for instances built from explicit values.
     */
    private String secFrame;


    // 明示的に与えられたUUID
    private String lanradorId;


    // 検知距離レベル
    private TGCDistanceLevel distanceLevel;
    /**
     * This default remains when setType gets no mapping for the type string, because setType only
     * assigns a non-null result.
     */
    private TGCType tgcType = TGCType.TGCTypeNormalBeacon;


    /**
     * Held as the same map object that was passed in; getDetails returns it, and equals and
     * hashCode read it.
     */
    private Map<String, String> details;

    private LanraDor(String spotId, String entityNumber, String type,
                    int rssi, TGCDistanceLevel distanceLevel, Map<String, String> details) {
        this.spotId = spotId;
        this.entityNumber = entityNumber;
        this.rssi = rssi;
        this.distanceLevel = distanceLevel;
        this.details = details;

        // Must run after distanceLevel is assigned; in the reverse order the caller's level would
        // replace the forced Proximity of a paper tag.
        setType(type);
    }

    public static LanraDor createLanraDor(String spotId, String entityNumber, String type,
                                        int rssi, TGCDistanceLevel distanceLevel, Map<String, String> details) {

        return new LanraDor(spotId, entityNumber, type, rssi, distanceLevel, details);
    }

    /**
     * Copies every value from the Master, including secFrame, which the other constructor never
     * sets.
     */
    private LanraDor(Master master, int rssi, TGCDistanceLevel distanceLevel) {
        this.spotId = master.getSpotId();
        this.entityNumber = master.getEntityNumber();
        this.rssi = rssi;
        this.distanceLevel = distanceLevel;
        this.details = master.getDetails();
        this.secFrame = master.getSecFrame();
        // Called last for the same reason as in the other constructor, so a paper tag's forced
        // Proximity survives.
        setType(master.getType());
    }

    public static LanraDor createLanraDor(Master master, int rssi, TGCDistanceLevel distanceLevel) {
        return new LanraDor(master, rssi, distanceLevel);
    }


    /**
     * secFrameを取得
     *
     * @param apiKey 照合するapiKey
     * @return apiKeyが一致するか、アクセスが許可されていればsecFrameを返す. そうでなければnullを返す.
     */

    private String getSecFrame(Context context, int apiKey) {
        // Access needs either a supplied key equal to ApiEndpoints.getCachedKey() or the
        // access_sec_frame flag set in the lanrador_pref preferences. Otherwise a denial is logged
        // and null is returned.
        if (apiKey == ApiEndpoints.getCachedKey()
                || context.getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE).getBoolean("access_sec_frame", false)) {
            return secFrame;
        }
        Logger2.log("Your application can't access");
        return null;
    }

    /**
     * Tagcast固有のユニークIDを取得
     *
     * @param apiKey 照合するapiKey
     * @return apiKeyが一致するか、アクセスが許可されていれば{@link #lanradorId}を返す. そうでなければnullを返す.
     */

    private String getLanradorId(Context context, int apiKey) {
        // Same gate as getSecFrame, but it checks the access_uuid flag.
        if (apiKey == ApiEndpoints.getCachedKey()
                || context.getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE).getBoolean("access_uuid", false)) {
            return lanradorId;
        }
        Logger2.log("Your application can't access");
        return null;

    }

    /**
     * RSSI（受信強度）を取得
     *
     * @param apiKey 照合するapiKey
     * @return apiKeyが一致するか、アクセスが許可されていれば{@link #rssi}を返す. そうでなければ -999 を返す.
     */

    private int getRssi(Context context, int apiKey) {
        // Gated by the same access_uuid flag as getLanradorId; a denial yields MIN_RSSI, -999.
        if (apiKey == ApiEndpoints.getCachedKey()
                || context.getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE).getBoolean("access_uuid", false)) {
            return rssi;
        }
        Logger2.log("Your application can't access");
        return MIN_RSSI;
    }

    private void setType(String type) {

        // When toBeaconType returns null, tgcType keeps its current value, which is NormalBeacon
        // when called from a constructor.
        TGCType beaconType = LanraDorUtils.toBeaconType(type);
        if (beaconType != null) {
            this.tgcType = beaconType;

            // Paperbeacon は常にProxmityの為
            if (this.tgcType == TGCType.TGCTypePaperBeacon) {
                distanceLevel = TGCDistanceLevel.TGCDistanceLevelProximity;
            }
        }
    }


    /**
     * Compares every field except secFrame and lanradorId, so two scans of the same spot with
     * different rssi are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LanraDor other = (LanraDor) obj;
        // The checks are null-safe: two null detail maps or two null entity numbers count as
        // equal.
        if (details == null) {
            if (other.details != null)
                return false;
        } else if (!details.equals(other.details))
            return false;
        if (distanceLevel != other.distanceLevel)
            return false;
        if (entityNumber == null) {
            if (other.entityNumber != null)
                return false;
        } else if (!entityNumber.equals(other.entityNumber))
            return false;
        if (rssi != other.rssi)
            return false;
        if (spotId == null) {
            if (other.spotId != null)
                return false;
        } else if (!spotId.equals(other.spotId))
            return false;
        if (tgcType != other.tgcType)
            return false;
        return true;
    }


    public Map<String, String> getDetails() {
        return details;
    }

    /**
     * 検知距離
     *
     * @return TGC1つについてどの距離レベルで検知されたか<br/>
     * 検知範囲は{@link TGCDistanceLevel}を参照
     */
    public TGCDistanceLevel getDistanceLevel() {
        return distanceLevel;
    }

    /**
     * @return {@link LanraDor}のシリアルナンバーを返すメソッド。
     */
    public String getEntityNumber() {
        return entityNumber;
    }

    /**
     * @return スキャンせれたTagCastのSpotIDを返すメソッド。
     */
    public String getSpotId() {
        return spotId;
    }

    public TGCType getTgcType() {
        // Restores the NormalBeacon default if the field is null, so callers never see a null type
        // from this getter.
        if (tgcType == null) {
            this.tgcType = TGCType.TGCTypeNormalBeacon;
        }
        return tgcType;
    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals with the usual multiplier of 31; each null field
        // contributes 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((details == null) ? 0 : details.hashCode());
        result = prime * result + ((distanceLevel == null) ? 0 : distanceLevel.hashCode());
        result = prime * result + rssi;
        result = prime * result + ((entityNumber == null) ? 0 : entityNumber.hashCode());
        result = prime * result + ((spotId == null) ? 0 : spotId.hashCode());
        result = prime * result + ((tgcType == null) ? 0 : tgcType.hashCode());
        return result;
    }



    /**
     * Goes through getTgcType rather than the field so that a null type is normalised first. For
     * paper tags the call does nothing, keeping their forced Proximity level.
     */
    public void setDistanceLevel(TGCDistanceLevel distanceLevel) {
        // 既に上書きされた後にはDistanceLevel は変更されないようにする
        if (getTgcType() == TGCType.TGCTypePaperBeacon) {
            return;
        }

        this.distanceLevel = distanceLevel;
    }

    public void setLanradorId(String lanradorId) {
        this.lanradorId = lanradorId;
    }

    public JSONObject toJson() throws JSONException {
        // Null string fields become empty strings. distanceLevel and tgcType are written through
        // the static toString helpers, so they appear as their constant names.
        JSONObject json = new JSONObject();
        json.put("spotId", spotId != null ? spotId : "");
        json.put("entityNumber", entityNumber != null ? entityNumber : "");

        json.put("distanceLevel", distanceLevel != null ? TGCDistanceLevel.toString(distanceLevel) : "");
        json.put("tgcType", tgcType != null ? TGCType.toString(tgcType) : "");

        // The detail map goes under data as a nested JSONObject, or as an empty string when the
        // map is absent.
        json.put("data", details != null ? new JSONObject(details) : "");

        return json;

    }

    /**
     * rssi, secFrame and lanradorId are left out of the text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LanraDor [spotId=").append(spotId != null ? spotId : "");
        sb.append(", entityNumber=").append(entityNumber != null ? entityNumber : "");
        sb.append(", distanceLevel=").append(distanceLevel != null ? distanceLevel : "");
        sb.append(", details=").append(details != null ? details : "");
        // Goes through getTgcType, so a null type prints as TGCTypeNormalBeacon.
        sb.append(", tgcType=").append(getTgcType());
        sb.append("]");
        return sb.toString();
    }

}
