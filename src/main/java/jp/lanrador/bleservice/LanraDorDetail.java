package jp.lanrador.bleservice;

/**
 * LanraDorDetail.java
 * <p/>
 * {@link LanraDor}の付加情報を取得するためのキーです
 *
 */
public class LanraDorDetail {
    /**
     * 住所1 KEY
     */
    public final static String KEY_ADDRESS1 = "address1";
    /**
     * 住所2 KEY
     */
    public final static String KEY_ADDRESS2 = "address2";
    /**
     * 市区町村 KEY
     */
    public final static String KEY_CITY = "city";
    /**
     * フロア KEY
     */
    public final static String KEY_FLOOR = "floor_lv";
    /**
     * 緯度 KEY
     */
    public final static String KEY_LATITUDE = "latitude";
    /**
     * 経度 KEY
     */
    public final static String KEY_LONGTITUDE = "longitude";
    /**
     * 場所名 KEY
     */
    public final static String KEY_PLACE_NAME = "place_nm";
    /**
     * シリアル識別番号 KEY
     */
    public final static String KEY_SERIAL_IDENTIFIER = "serial_id";
    /**
     * スポットグループ識別番号 KEY
     */
    public final static String KEY_SPOT_GROUP_IDENTIFIER = "spot_group_id";
    /**
     * スポットグループ名 KEY
     */
    public final static String KEY_SPOT_GROUP_NAME = "spot_group_nm";
    /**
     * スポットリンク KEY
     */
    public final static String KEY_SPOT_URL = "spot_url";
    /**
     * 州 KEY
     */
    public final static String KEY_STATE = "state";
}
