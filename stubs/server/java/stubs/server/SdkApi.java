// Stand-in for the BLE SDK's server (jp.lanrador.date.ApiEndpoints): JSON posts under spot/api/v3/ and spot/api/v1/.
package stubs.server;

import com.google.gson.JsonObject;

final class SdkApi {

    private final ApiServer s;

    SdkApi(ApiServer s) {
        this.s = s;
    }

    /**
     * A licence server: each call's usage key (api_key, sent with the SDK's common data) is checked first, and no key is
     * issued here, so every key, an empty one too, is refused with the SDK's "key not registered" code (err_cd 1).
     */
    ApiServer.Resp handle(String name, ApiServer.Req r) {
        String expected = name.equals("send_error_infos") ? "spot/api/v1/" : "spot/api/v3/";
        if (!r.path.endsWith(expected + name)) return null;
        switch (name) {
            case "get_common_data":
            case "get_lanrador_list":
            case "get_lanrador_by_id":
            case "get_custom_id":
            case "set_advertising_id":
            case "send_access":
            case "send_error_infos": {
                s.state.record(name, r.form);
                JsonObject o = new JsonObject();
                o.addProperty("err_cd", "1");
                return ApiServer.Resp.json(o);
            }
            default:
                return null;
        }
    }
}
