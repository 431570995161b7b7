/*
 * Builds the full endpoint URLs the SDK calls. Each public getter appends a fixed path name to a
 * base from buildUrl, which picks a root from the static environment field and adds a version
 * segment and a slash. The environment is read on every call, so changing it affects the next URL
 * built. The production root can be replaced by the system property stubs.server.sdk_base.
 * getCachedKey fills a static int the first time it is read.
 */
package jp.lanrador.date;

import jp.lanrador.bleservice.Environment2;

/**
 * SDKがアクセスするAPIの定義です。
 */
public class ApiEndpoints {

    /**
     * Zero means not yet set; getCachedKey assigns its fixed value on the first read.
     */
    private static int cachedKey = 0;

    /** 現在の実行環境（本番・ステージング・開発） */
    public static Environment2 environment = Environment2.PRODUCTION;

    /**
     * タグキャスト一覧を取得するためのエンドポイントを取得
     * @return タグキャスト一覧を取得するためのエンドポイント
     */
    public static String getLanradorListUrl(){
        StringBuilder sb = new StringBuilder();
        // Joins the v3 base with the path name, so in production with no property set the result
        // is the production root followed by v3/get_lanrador_list.
        return sb.append(buildUrl("v3")).append("get_lanrador_list").toString();
    }

    /**
     * URLを生成
     * @param version version
     * @return URL
     */
    private static String buildUrl(String version){
        StringBuilder sb = new StringBuilder();
        String url;

        // Any environment other than STAGING and PRODUCTION falls to the default branch and gets
        // the development root.
        switch(environment) {
            case STAGING:
                // ステージング環境
                url = "https://api.example/stg/spot/api/";
                break;
            case PRODUCTION:
                // 本番環境
                url = System.getProperty("stubs.server.sdk_base", "https://api.example/spot/api/");
                break;
            default:
                // 開発環境
                url = "https://api.example/dev/spot/api/";
                break;

        }
        // The trailing slash lets callers append a path name directly, so the version v3 yields
        // root + "v3/".
        sb.append(url)
                .append(version)
                .append("/");

        return sb.toString();
    }

    /**
     * タグキャスト情報を取得するエンドポイントを取得
     * @return タグキャスト情報を取得するエンドポイント
     */
    public static String getLanradorByIdUrl(){
        StringBuilder sb = new StringBuilder();
        return sb.append(buildUrl("v3")).append("get_lanrador_by_id").toString();
    }

    /**
     * アクセスログ作成のエンドポイントを取得
     * @return アクセスログ作成のエンドポイント
     */
    public static String sendAccessUrl(){
        StringBuilder sb = new StringBuilder();
        return sb.append(buildUrl("v3")).append("send_access").toString();
    }

    /**
     * エラー情報送信のエンドポイントを取得
     * @return エラー情報送信のエンドポイント
     */
    public static String sendErrorInfosUrl(){
        StringBuilder sb = new StringBuilder();
        // Error reports are the only endpoint here built on the v1 segment; every other getter
        // uses v3.
        return sb.append(buildUrl("v1")).append("send_error_infos").toString();
    }

    /**
     * タグキャストの共通データを取得するエンドポイントを取得
     * @return タグキャストの共通データを取得するエンドポイント
     */
    public static String getCommonDataUrl(){
        StringBuilder sb = new StringBuilder();
        return sb.append(buildUrl("v3")).append("get_common_data").toString();
    }

    /**
     * 独自IDを取得するエンドポイントを取得
     * @return 独自IDを取得するエンドポイント
     */
    public static String getCustomIdUrl(){
        StringBuilder sb = new StringBuilder();
        return sb.append(buildUrl("v3")).append("get_custom_id").toString();
    }

    /**
     * 広告IDを送信するエンドポイントを取得
     * @return 広告IDを送信するエンドポイント
     */
    public static String setAdvertisingIdUrl(){
        StringBuilder sb = new StringBuilder();
        return sb.append(buildUrl("v3")).append("set_advertising_id").toString();
    }

    public static int getCachedKey() {
        // Zero is the unset sentinel, so the fixed value is stored on the first call and the same
        // value is returned on every later call.
        if (cachedKey == 0){
            cachedKey = 358703407;
        }
        return cachedKey;
    }

}
