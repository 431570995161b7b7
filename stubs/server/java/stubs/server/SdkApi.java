// Stand-in for the BLE SDK's server (jp.lanrador.date.ApiEndpoints): JSON posts under spot/api/v3/ and spot/api/v1/.
// Master rows are sent as one line of comma-separated values, in the column order given by common.master_col_nms.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubs.server.ApiServer.str;

final class SdkApi {

    private final ApiServer s;
    private final JsonObject sdk;

    SdkApi(ApiServer s) {
        this.s = s;
        this.sdk = s.data.getAsJsonObject("sdk");
    }

    ApiServer.Resp handle(String name, ApiServer.Req r) {
        String expected = name.equals("send_error_infos") ? "spot/api/v1/" : "spot/api/v3/";
        if (!r.path.endsWith(expected + name)) return null;
        s.state.record(name, r.form);
        switch (name) {
            case "get_common_data": return ApiServer.Resp.json(common(false));
            case "get_lanrador_list": return ApiServer.Resp.bytes("application/zip", masterZip(r));
            case "get_lanrador_by_id": {
                List<String> ids = new ArrayList<>();
                for (String id : r.f("lanrador_ids").split(",")) ids.add(id.trim().toLowerCase(Locale.US));
                JsonObject o = common(true);
                for (JsonElement e : sdk.getAsJsonArray("lanradors")) {
                    if (ids.contains(str(e.getAsJsonObject(), "lanrador_id").toLowerCase(Locale.US))) {
                        o.addProperty("data", line(e.getAsJsonObject()));
                        break;
                    }
                }
                return ApiServer.Resp.json(o);
            }
            case "get_custom_id": {
                JsonArray list = new JsonArray();
                for (JsonElement e : sdk.getAsJsonArray("lanradors")) {
                    JsonObject l = e.getAsJsonObject();
                    if (str(l, "custom_id").isEmpty() || "1".equals(str(l, "is_del"))) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("spot_id", str(l, "spot_id"));
                    c.addProperty("entity_number", str(l, "entity_number"));
                    c.addProperty("custom_id", str(l, "custom_id"));
                    list.add(c);
                }
                JsonObject o = new JsonObject();
                o.add("data", list);
                return ApiServer.Resp.json(o);
            }
            case "set_advertising_id": {
                String ad = r.f("advertising_id");
                String uu = r.f("uu_id");
                JsonObject o = new JsonObject();
                if (ad.isEmpty()) {
                    o.addProperty("err_cd", "E400");
                    return ApiServer.Resp.json(o);
                }
                synchronized (s.state) {
                    if (!uu.isEmpty()) s.state.advertising.put(ad, uu);
                    uu = s.state.advertising.getOrDefault(ad, "");
                }
                JsonObject d = new JsonObject();
                d.addProperty("uu_id", uu);
                o.add("data", d);
                return ApiServer.Resp.json(o);
            }
            case "send_access":
            case "send_error_infos": {
                JsonObject o = new JsonObject();
                JsonElement log = r.json == null ? null : r.json.get("log");
                boolean good = log != null && log.isJsonArray() && log.getAsJsonArray().size() > 0;
                o.addProperty("result", good ? 0 : 1);
                o.addProperty("cur_dt", ApiServer.nowCompact());
                return ApiServer.Resp.json(o);
            }
            default:
                return null;
        }
    }

    private JsonObject common(boolean withColumns) {
        JsonObject c = sdk.getAsJsonObject("common").deepCopy();
        c.addProperty("cur_dt", ApiServer.nowCompact());
        c.addProperty("master_col_nms", String.join(",", columns()));
        JsonObject o = new JsonObject();
        o.add("common", c);
        o.addProperty("upd", str(sdk, "upd"));
        return o;
    }

    private List<String> columns() {
        List<String> cols = new ArrayList<>();
        for (JsonElement e : sdk.getAsJsonArray("master_columns")) cols.add(e.getAsString());
        return cols;
    }

    private String line(JsonObject row) {
        List<String> v = new ArrayList<>();
        for (String c : columns()) v.add(str(row, c));
        return String.join(",", v);
    }

    /** All master rows, one line each, in one zip entry; only a folder entry when the client's upd is current. */
    private byte[] masterZip(ApiServer.Req r) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) {
            boolean current = str(sdk, "upd").equals(r.f("upd")) && !"1".equals(r.f("enforced"));
            if (current) {
                zip.putNextEntry(new ZipEntry("lanrador_list/")); // a zip needs one entry; folders are skipped
                zip.closeEntry();
            } else {
                zip.putNextEntry(new ZipEntry("lanrador_list.csv"));
                StringBuilder sb = new StringBuilder();
                for (JsonElement e : sdk.getAsJsonArray("lanradors")) sb.append(line(e.getAsJsonObject())).append('\n');
                zip.write(sb.toString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bos.toByteArray();
    }
}
