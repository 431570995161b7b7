// Stand-in for the app's API server: the URLs it hands out (language resource String.json, stamp and badge zips,
// rich-text pages, images) and the Wi2 Wi-Fi login API that get_wifi_info points at.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubs.server.ApiServer.str;

final class FileApi {

    private final ApiServer s;

    FileApi(ApiServer s) {
        this.s = s;
    }

    ApiServer.Resp handle(String p, ApiServer.Req r) {
        s.state.record(p, r.form);
        String[] seg = p.split("/");
        if (p.equals("wi2/connect")) return wi2(r);
        if (seg.length == 4 && seg[1].equals("lang") && seg[3].equals("String.json")) {
            JsonElement t = s.texts.get(seg[2]);
            return t == null ? null : ApiServer.Resp.json(t);
        }
        if (seg.length == 3 && seg[1].equals("stamps") && seg[2].endsWith(".zip")) {
            JsonObject t = s.tour(seg[2].substring(0, seg[2].length() - 4));
            if (t == null) return null;
            if (!r.headers.getOrDefault("authorization", "").startsWith("Basic ")) return ApiServer.Resp.text(401, "text/plain", "login required");
            Map<String, byte[]> files = new LinkedHashMap<>();
            if (!str(t, "stamp_background_image_name").isEmpty()) files.put(str(t, "stamp_background_image_name"), png(str(t, "stamp_background_image_name")));
            for (JsonElement e : t.getAsJsonArray("spot_data")) {
                for (String k : new String[]{"stamp_image", "stamp_image_before", "stamp_image_complete", "stamp_image_photoframe"}) {
                    String n = str(e.getAsJsonObject(), k);
                    if (!n.isEmpty()) files.put(n, png(n));
                }
            }
            return ApiServer.Resp.bytes("application/zip", zip(files));
        }
        if (p.equals("files/badges.zip")) {
            Map<String, byte[]> files = new LinkedHashMap<>();
            for (JsonElement e : s.arr("badges")) files.put(str(e.getAsJsonObject(), "badge_file"), png(str(e.getAsJsonObject(), "badge_file")));
            return ApiServer.Resp.bytes("application/zip", zip(files));
        }
        if (seg.length == 3 && seg[1].equals("images") && seg[2].endsWith(".png")) {
            return ApiServer.Resp.bytes("image/png", png(seg[2]));
        }
        if (seg.length == 3 && seg[1].equals("richtext") && seg[2].endsWith(".html")) {
            String body = page(seg[2].substring(0, seg[2].length() - 5));
            return body == null ? null : ApiServer.Resp.text(200, "text/html; charset=utf-8", body);
        }
        return null;
    }

    /** Rich-text pages: notices by information_id, tours (tourID), multi prizes (sub id), insurances, data "pages". */
    private String page(String name) {
        for (JsonElement e : s.arr("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "information_id").equals(name) && !str(n, "richtext_body").isEmpty()) return str(n, "richtext_body");
        }
        for (JsonElement e : s.arr("tours")) {
            JsonObject t = e.getAsJsonObject();
            if (name.equals("tour" + str(t, "stamprally_id"))) {
                return html(str(t, "title"), str(t.getAsJsonObject("detail"), "text"));
            }
            if (t.get("multi_prize") != null && t.get("multi_prize").isJsonObject()) {
                for (JsonElement pe : t.getAsJsonObject("multi_prize").getAsJsonArray("prize")) {
                    JsonObject pr = pe.getAsJsonObject();
                    if (str(pr, "prize_sub_id").equalsIgnoreCase(name)) return html(str(pr, "title"), str(pr, "expiration_text"));
                }
            }
        }
        synchronized (s.state) {
            for (JsonElement e : s.state.insurances) {
                JsonObject i = e.getAsJsonObject();
                if (name.equals("insurance_" + str(i, "insurance_id"))) return html("Insurance " + str(i, "policy_no"), str(i, "start_dt") + " - " + str(i, "end_dt"));
            }
        }
        if (name.equals("wifi_license")) return html("Wi-Fi", str(s.data.getAsJsonObject("wifi"), "license_body"));
        JsonObject pages = s.data.getAsJsonObject("pages");
        return pages != null && pages.has(name) ? html(name, pages.get(name).getAsString()) : null;
    }

    private static String html(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** Wi2 login: JSON {lo_cd, lo_password, lo_user_id} with the x-api-key header from get_wifi_info. */
    private ApiServer.Resp wi2(ApiServer.Req r) {
        JsonObject w = s.data.getAsJsonObject("wifi");
        JsonObject o = new JsonObject();
        if (!str(w, "x-api-key").equals(r.header("x-api-key")) || !str(w, "lo_cd").equals(r.f("lo_cd"))
                || !str(w, "lo_password").equals(r.f("lo_password")) || r.f("lo_user_id").isEmpty()) {
            o.addProperty("message", "unauthorized");
            return ApiServer.Resp.json(401, o);
        }
        o.addProperty("network_id", str(w, "network_id"));
        o.addProperty("password", str(w, "password"));
        return ApiServer.Resp.json(o);
    }

    /** A small PNG whose colour comes from the name. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        int rgb = 0xff000000 | (name.hashCode() & 0xffffff);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bos.toByteArray();
    }

    static byte[] zip(Map<String, byte[]> files) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bos)) {
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                z.putNextEntry(new ZipEntry(f.getKey()));
                z.write(f.getValue());
                z.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bos.toByteArray();
    }
}
