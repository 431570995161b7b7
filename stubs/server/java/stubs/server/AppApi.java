// Stand-in for the app's API server: the app's endpoints (com.ixmero.network.service.API and the photo book upload).
// Answers from the data file and from the state the requests left.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.ApiServer.err;
import static stubs.server.ApiServer.num;
import static stubs.server.ApiServer.ok;
import static stubs.server.ApiServer.str;

final class AppApi {

    /** Fields every call carries; they are not copied into stored orders. */
    private static final java.util.Set<String> COMMON = java.util.Set.of("uu_id", "app_ver", "sdk_ver", "d_nm", "os_type",
            "os_ver", "net_status", "is_bluetooth", "lang", "stamprally_user_id", "check_only");

    private final ApiServer s;
    private final State st;

    AppApi(ApiServer s) {
        this.s = s;
        this.st = s.state;
    }

    ApiServer.Resp handle(String name, String path, ApiServer.Req r) {
        String version = name.equals("get_tourlist") ? "api/v3.1/" : name.equals("get_tourdetail") ? "api/v3/" : "api/v2/";
        if (!path.equals(version + name)) return null;
        st.record(name, r.form);
        synchronized (st) {
            JsonObject out = route(name, path, r);
            return out == null ? null : ApiServer.Resp.json(out);
        }
    }

    private JsonObject route(String name, String path, ApiServer.Req r) {
        String user = user(r);
        String tourId = r.f("stamprally_id");
        switch (name) {
            // ---- tours ----
            case "get_tourlist": return tourList(user, r);
            case "get_tourdetail": {
                JsonObject t = s.tour(tourId);
                if (t == null) return err("no tour " + tourId);
                JsonObject o = ok();
                JsonArray list = new JsonArray();
                list.add(tourFor(user, t));
                o.add("data", list);
                return o;
            }
            case "set_join_status": return join(user, tourId, r);
            case "set_suspend_status": return suspend(user, tourId, r);
            case "set_spot": return setSpot(user, r);
            case "get_geofence": {
                JsonObject d = new JsonObject();
                d.add("geofence", tourId.isEmpty() ? joinedGeofences(user) : geofences(s.tour(tourId)));
                d.addProperty("geofence_interval", str(s.data, "geofence_interval"));
                JsonObject o = ok();
                o.add("data", d);
                return o;
            }
            // ---- user, status, notices ----
            case "get_status": return status(user, r);
            case "get_lang_data": {
                JsonArray list = new JsonArray();
                for (JsonElement e : s.arr("languages")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    l.addProperty("lang_resource", s.baseUrl() + "files/lang/" + str(l, "lang_id") + "/String.json");
                    list.add(l);
                }
                JsonObject o = ok();
                o.add("data", list);
                return o;
            }
            case "get_information_list": {
                JsonObject o = ok();
                o.add("data", notices(user));
                JsonObject app = s.data.getAsJsonObject("status").deepCopy();
                app.addProperty("now_dt", ApiServer.now());
                o.add("app_status", app);
                o.addProperty("last_update_dt", lastNotice(user));
                return o;
            }
            case "get_term_of_service": return withData(s.data.get("agreement"));
            case "get_notice_matters": return withData(s.data.get("notice_matters"));
            case "get_applink_info": {
                JsonObject links = s.data.getAsJsonObject("applinks");
                String link = links.has(r.f("applink_str")) ? links.get(r.f("applink_str")).getAsString() : "";
                JsonObject d = new JsonObject();
                d.addProperty("applink", link);
                return withData(d);
            }
            // ---- prizes ----
            case "get_prize_info": return prize(user, tourId, r.f("prize_sub_id"), null);
            case "put_prize_info": return prize(user, tourId, r.f("prize_sub_id"), r.f("passcode"));
            case "get_multi_prize": return multiPrize(user, tourId);
            // ---- payment ----
            case "check_coupon_code": {
                JsonObject c = coupon(r.f("coupon_code"), tourId, r.f("type"));
                if (c == null) return err("invalid coupon code");
                return withData(couponData(c));
            }
            case "set_order_info": return order(user, tourId, r);
            case "get_purchase_history": {
                JsonArray list = new JsonArray();
                for (JsonElement e : st.orders) {
                    if (str(e.getAsJsonObject(), "stamprally_user_id").equals(user)) list.add(e);
                }
                JsonObject o = ok();
                o.add("data", list);
                return o;
            }
            // ---- insurance ----
            case "get_insurance_subscriber": {
                JsonArray list = new JsonArray();
                for (JsonElement e : st.insurances) {
                    if (str(e.getAsJsonObject(), "stamprally_user_id").equals(user)) list.add(e);
                }
                JsonObject o = ok();
                o.add("data", list);
                return o;
            }
            case "set_insurance_subscriber": return insurance(user, r);
            case "get_address": {
                JsonObject a = s.data.getAsJsonObject("addresses");
                String zip = r.f("zipcode").replace("-", "");
                if (!a.has(zip)) {
                    // An unknown code answers an empty address (the app shows its postcode error for it).
                    JsonObject o = new JsonObject();
                    for (String k : new String[] {"state", "city", "address1", "address2"}) o.addProperty(k, "");
                    return withData(o);
                }
                return withData(a.get(zip));
            }
            // ---- photo book ----
            case "get_ixritra_status": return withData(s.data.get("ixritra_status"));
            case "get_ixritra_transfer_status": {
                int status = 0;
                for (Map<String, String> u : st.uploads) {
                    if (u.get("stamprally_id").equals(tourId)
                            && (r.f("order_id").isEmpty() || u.get("order_id").equals(r.f("order_id")))) status = 1;
                }
                JsonObject d = new JsonObject();
                d.addProperty("status", status);
                return withData(d);
            }
            case "get_user_ixritra": {
                JsonArray pages = st.userIxritra.get(State.key(user, tourId));
                return withData(pages == null ? new JsonArray() : pages);
            }
            case "set_user_ixritra": {
                JsonArray pages = st.userIxritra.computeIfAbsent(State.key(user, tourId), k -> new JsonArray());
                if ("1".equals(r.f("is_allclear"))) pages.asList().clear();
                if (!r.f("data").isEmpty()) {
                    JsonElement d = JsonParser.parseString(r.f("data"));
                    if (d.isJsonArray()) pages.addAll(d.getAsJsonArray());
                }
                return ok();
            }
            case "set_ixritra": return upload(r);
            // ---- wifi ----
            case "get_wifi_info": {
                JsonObject spot = spot(s.tour(tourId), r.f("spot_key"));
                if (spot == null || str(spot, "wifi_ssid").isEmpty()
                        || (!r.f("wifi_ssid").isEmpty() && !str(spot, "wifi_ssid").equals(r.f("wifi_ssid")))) {
                    return err("no wifi at this spot");
                }
                JsonObject w = s.data.getAsJsonObject("wifi").deepCopy();
                w.remove("network_id");
                w.remove("password");
                w.addProperty("api_url", s.baseUrl() + "wi2/connect");
                return withData(w);
            }
            // ---- passport, locations ----
            case "get_spottour_passport": return passport(user);
            case "get_user_location": return userLocation(user, tourId);
            case "get_staytime": return stayTime(user, tourId);
            // ---- stored only ----
            case "set_pushtoken":
            case "set_ad":
            case "set_steps_distance":
            case "set_spot_distance":
            case "set_app_log":
            case "set_gps":
            case "set_ixritra_num":
                return ok();
            default:
                return null;
        }
    }

    private String user(ApiServer.Req r) {
        String u = r.f("stamprally_user_id");
        if (!u.isEmpty()) return u;
        return r.f("uu_id").isEmpty() ? "" : st.userFor(r.f("uu_id"));
    }

    private static JsonObject withData(JsonElement d) {
        JsonObject o = ok();
        o.add("data", d == null ? null : d.deepCopy());
        return o;
    }

    // ---- tours ----

    private JsonObject tourList(String user, ApiServer.Req r) {
        String id = r.f("stamprally_id");
        String code = r.f("check_cd");
        String q = r.f("q");
        JsonArray list = new JsonArray();
        List<JsonObject> tours = new ArrayList<>();
        for (JsonElement e : s.arr("tours")) tours.add(e.getAsJsonObject());
        tours.sort(order(user, r));
        for (JsonObject t : tours) {
            boolean priv = num(str(t, "is_private"), 0) == 1;
            boolean take;
            if (!id.isEmpty()) take = str(t, "stamprally_id").equals(id);
            else if (!code.isEmpty()) take = code.equals(str(t, "check_cd")) || code.equals(str(t, "check_cd2"));
            else if (!q.isEmpty()) take = !priv && (str(t, "title").contains(q) || str(t, "address").contains(q));
            else take = !priv || st.joins.containsKey(State.key(user, str(t, "stamprally_id")));
            if (take) list.add(tourFor(user, t));
        }
        JsonObject o = ok();
        o.add("data", list);
        o.addProperty("last_update_dt", ApiServer.now());
        o.add("recommend", s.data.get("recommend").deepCopy());
        JsonObject ins = new JsonObject();
        boolean insured = false;
        for (JsonElement e : st.insurances) insured |= str(e.getAsJsonObject(), "stamprally_user_id").equals(user);
        ins.addProperty("insured", insured ? "1" : "0");
        ins.addProperty("is_enabled", "1");
        o.add("insurance", ins);
        JsonObject pass = new JsonObject();
        pass.addProperty("is_new_acquisition", badges(user).size() > 0 ? "1" : "0");
        o.add("passport", pass);
        JsonObject info = new JsonObject();
        info.addProperty("last_update_dt", lastNotice(user));
        o.add("information", info);
        o.add("ad", s.arr("ads").deepCopy());
        return o;
    }

    /** The list's "sort": 1 first spot nearest to latitude/longitude, 2 joined first, 3 ended first, 4 by title; else as stored. */
    private Comparator<JsonObject> order(String user, ApiServer.Req r) {
        switch (r.f("sort")) {
            case "1":
                if (r.f("latitude").isEmpty()) break;
                double lat = Double.parseDouble(r.f("latitude"));
                double lng = Double.parseDouble(r.f("longitude"));
                return Comparator.comparingDouble(t -> {
                    JsonObject spot = t.getAsJsonArray("spot_data").get(0).getAsJsonObject();
                    return Math.hypot(spot.get("latitude").getAsDouble() - lat, spot.get("longitude").getAsDouble() - lng);
                });
            case "2":
                return Comparator.comparing(t -> !st.joins.containsKey(State.key(user, str(t, "stamprally_id"))));
            case "3":
                return Comparator.comparing(t -> str(t, "open_end_dt").compareTo(ApiServer.now()) > 0);
            case "4":
                return Comparator.comparing(t -> str(t, "title"));
        }
        return (a, b) -> 0;
    }

    /** A tour as this user sees it: joined, paid, stamps and prize from the state. */
    private JsonObject tourFor(String user, JsonObject src) {
        JsonObject t = src.deepCopy();
        String id = str(t, "stamprally_id");
        for (String k : new String[]{"geofence", "multi_prize", "state_cd", "city_cd"}) t.remove(k);
        State.Join j = st.joins.get(State.key(user, id));
        t.addProperty("is_joining", j != null && !j.suspended ? "1" : "0");
        t.addProperty("is_suspending", j != null && j.suspended ? "1" : "0");
        t.addProperty("is_purchased", st.isPaid(user, id, "tour") ? "1" : "0");
        if (t.get("limited_option") != null && t.get("limited_option").isJsonObject()) {
            t.getAsJsonObject("limited_option").addProperty("is_purchased", st.isPaid(user, id, "option") ? "1" : "0");
        }
        if (t.get("ixritra") != null && t.get("ixritra").isJsonObject()) {
            t.getAsJsonObject("ixritra").addProperty("is_purchased", st.isPaid(user, id, "ixritra") ? "1" : "0");
        }
        t.addProperty("stamp_image_zip_url", s.baseUrl() + "files/stamps/" + id + ".zip");
        t.addProperty("stamp_image_update_dt", str(t, "last_update_dt"));
        for (JsonElement e : t.getAsJsonArray("spot_data")) {
            JsonObject sp = e.getAsJsonObject();
            String dt = st.stamps.get(State.key(user, id, str(sp, "spot_key")));
            sp.addProperty("acquisition_dt", dt == null ? "" : dt);
        }
        JsonObject prize = t.getAsJsonObject("prize");
        String got = st.prizes.get(State.key(user, id, ""));
        prize.addProperty("status", got != null ? 2 : cleared(user, src, null) ? 0 : 1);
        prize.addProperty("acquisition_dt", got == null ? "" : got);
        return t;
    }

    private static JsonObject spot(JsonObject tour, String key) {
        if (tour == null) return null;
        for (JsonElement e : tour.getAsJsonArray("spot_data")) {
            if (str(e.getAsJsonObject(), "spot_key").equals(key)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether the stamps the user has meet the prize's terms (the tour's prize when sub is null). */
    private boolean cleared(String user, JsonObject tour, JsonObject sub) {
        String id = str(tour, "stamprally_id");
        int got = 0;
        boolean required = true;
        int spots = 0;
        for (JsonElement e : tour.getAsJsonArray("spot_data")) {
            JsonObject sp = e.getAsJsonObject();
            // a prize spot's stamp counts toward no prize (the app's isAlreadyAcquisitionSpot leaves it out)
            if (num(str(sp, "is_prize_spot"), 0) == 1) continue;
            spots++;
            boolean has = st.stamps.containsKey(State.key(user, id, str(sp, "spot_key")));
            if (sub != null) {
                boolean counted = false;
                for (JsonElement k : sub.getAsJsonArray("spot_keys")) counted |= k.getAsString().equals(str(sp, "spot_key"));
                if (!counted) continue;
            } else if (num(str(sp, "is_required"), 0) == 1 && !has) {
                required = false;
            }
            if (has) got++;
        }
        int need = num(str(sub != null ? sub : tour, "must_acquisition_cnt"), 0);
        if (need <= 0) need = spots;
        return got > 0 && got >= need && required;
    }

    private JsonArray geofences(JsonObject tour) {
        JsonArray out = new JsonArray();
        if (tour == null || tour.get("geofence") == null) return out;
        for (JsonElement e : tour.getAsJsonArray("geofence")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("stamprally_id", str(tour, "stamprally_id"));
            g.addProperty("check_cd", str(tour, "check_cd"));
            out.add(g);
        }
        return out;
    }

    private JsonArray joinedGeofences(String user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.arr("tours")) {
            JsonObject t = e.getAsJsonObject();
            State.Join j = st.joins.get(State.key(user, str(t, "stamprally_id")));
            if (j != null && !j.suspended) out.addAll(geofences(t));
        }
        return out;
    }

    private JsonObject join(String user, String id, ApiServer.Req r) {
        JsonObject t = s.tour(id);
        if (t == null) return err("no tour " + id);
        if (num(str(t, "price"), 0) > 0 && !st.isPaid(user, id, "tour")) return err("tour not purchased");
        State.Join j = st.joins.computeIfAbsent(State.key(user, id), k -> new State.Join());
        j.suspended = false;
        j.campaignCd = r.f("campaign_cd");
        j.accessDt = date(r.f("access_dt"));
        JsonObject d = new JsonObject();
        d.addProperty("status", "1");
        d.add("geofence", geofences(t));
        d.addProperty("geofence_interval", str(s.data, "geofence_interval"));
        return withData(d);
    }

    private JsonObject suspend(String user, String id, ApiServer.Req r) {
        State.Join j = st.joins.get(State.key(user, id));
        if (j == null) return err("tour not joined");
        j.suspended = "1".equals(r.f("is_suspending"));
        JsonObject d = new JsonObject();
        d.addProperty("status", j.suspended ? "1" : "0");
        d.add("geofence", j.suspended ? new JsonArray() : geofences(s.tour(id)));
        d.addProperty("geofence_interval", str(s.data, "geofence_interval"));
        return withData(d);
    }

    /** Stamps come as a JSON list in "data" (SpotModel), or as single fields. */
    private JsonObject setSpot(String user, ApiServer.Req r) {
        JsonArray stamps;
        if (!r.f("data").isEmpty()) {
            stamps = JsonParser.parseString(r.f("data")).getAsJsonArray();
        } else {
            stamps = new JsonArray();
            JsonObject one = new JsonObject();
            for (String k : new String[]{"stamprally_id", "spot_key", "access_dt", "qr_value", "wifi_ssid"}) one.addProperty(k, r.f(k));
            stamps.add(one);
        }
        int taken = 0;
        for (JsonElement e : stamps) {
            JsonObject m = e.getAsJsonObject();
            String id = str(m, "stamprally_id").isEmpty() ? r.f("stamprally_id") : str(m, "stamprally_id");
            JsonObject sp = spot(s.tour(id), str(m, "spot_key"));
            if (sp == null || !st.joins.containsKey(State.key(user, id))) continue;
            if (!str(sp, "qr_password").isEmpty() && !qrMatches(str(m, "qr_value"), sp, s.tour(id))) continue;
            String ssid = str(m, "wifi_ssid");
            if (!ssid.equals(str(sp, "wifi_ssid"))) continue; // a Wi-Fi spot takes a stamp only with its SSID
            st.stamps.putIfAbsent(State.key(user, id, str(m, "spot_key")), date(str(m, "access_dt")));
            taken++;
        }
        return taken == 0 ? err("no stamp accepted") : ok();
    }

    /**
     * A QR stamp: qr_value is Base64 of the scanned text, which is Base64 of the spot's QR JSON (spot_public_id,
     * public_id) under AES with the spot's qr_password as key (DetailActivity decrypts it so).
     */
    private static boolean qrMatches(String qrValue, JsonObject spot, JsonObject tour) {
        try {
            String scanned = new String(java.util.Base64.getDecoder().decode(qrValue), java.nio.charset.StandardCharsets.UTF_8);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    str(spot, "qr_password").getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            JsonObject qr = JsonParser.parseString(new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(scanned)),
                    java.nio.charset.StandardCharsets.UTF_8).trim()).getAsJsonObject();
            return str(qr, "spot_public_id").equals(str(spot, "spot_public_id"))
                    && (str(qr, "public_id").isEmpty() || str(qr, "public_id").equals(str(tour, "public_id")));
        } catch (Exception e) {
            return false;
        }
    }

    /** The app's yyyyMMddHHmmss as sent; now when empty. */
    private static String date(String compact) {
        return compact.isEmpty() ? ApiServer.now() : compact;
    }

    // ---- status and notices ----

    private JsonObject status(String user, ApiServer.Req r) {
        JsonObject o = ok();
        JsonObject d = s.data.getAsJsonObject("status").deepCopy();
        d.addProperty("now_dt", ApiServer.now());
        o.add("data", d);
        JsonObject u = new JsonObject();
        u.addProperty("uu_id", r.f("uu_id"));
        u.addProperty("stamprally_user_id", user);
        u.addProperty("reset_dt", st.resets.getOrDefault(user, ""));
        o.add("user", u);
        o.add("local_push_status", s.data.get("local_push_status").deepCopy());
        o.add("gps_settings", s.data.get("gps_settings").deepCopy());
        o.add("interrupt_information", s.arr("interrupt_information").deepCopy());
        o.add("geofence", joinedGeofences(user));
        o.addProperty("geofence_interval", str(s.data, "geofence_interval"));
        o.addProperty("last_update_dt", lastNotice(user));
        return o;
    }

    private JsonArray notices(String user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.arr("notices")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.remove("richtext_body");
            n.addProperty("richtext_url", "1".equals(str(n, "is_richtext"))
                    ? s.baseUrl() + "files/richtext/" + str(n, "information_id") + ".html" : "");
            out.add(n);
        }
        // Each insurance has its notice (its information_id), the rich-text page of the policy.
        for (JsonElement e : st.insurances) {
            JsonObject i = e.getAsJsonObject();
            if (!str(i, "stamprally_user_id").equals(user)) continue;
            JsonObject n = new JsonObject();
            n.addProperty("information_id", str(i, "information_id"));
            n.addProperty("information_public_id", "N" + str(i, "information_id"));
            n.addProperty("stamprally_id", str(i, "stamprally_id"));
            n.addProperty("check_cd", "");
            n.addProperty("url", "");
            n.addProperty("title", "Insurance " + str(i, "policy_no"));
            n.addProperty("message", str(i, "start_dt") + " - " + str(i, "end_dt"));
            n.addProperty("release_dt", str(i, "release_dt"));
            n.addProperty("new_update_ut", str(i, "release_dt"));
            n.addProperty("is_del", "0");
            n.addProperty("is_richtext", "1");
            n.addProperty("richtext_type", "1");
            n.addProperty("richtext_url", s.baseUrl() + "files/richtext/insurance_" + str(i, "insurance_id") + ".html");
            out.add(n);
        }
        // Oldest first, as the app reads the answer (NotificationFragment shows it reversed).
        out.asList().sort(Comparator.comparing(n -> str(n.getAsJsonObject(), "release_dt")));
        return out;
    }

    private String lastNotice(String user) {
        String last = "";
        for (JsonElement e : s.arr("notices")) {
            String d = str(e.getAsJsonObject(), "release_dt");
            if (d.compareTo(last) > 0) last = d;
        }
        for (JsonElement e : st.insurances) {
            String d = str(e.getAsJsonObject(), "release_dt");
            if (str(e.getAsJsonObject(), "stamprally_user_id").equals(user) && d.compareTo(last) > 0) last = d;
        }
        return last;
    }

    // ---- prizes ----

    private JsonObject subPrize(JsonObject tour, String subId) {
        if (tour == null || tour.get("multi_prize") == null || !tour.get("multi_prize").isJsonObject()) return null;
        for (JsonElement e : tour.getAsJsonObject("multi_prize").getAsJsonArray("prize")) {
            if (str(e.getAsJsonObject(), "prize_sub_id").equals(subId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** get_prize_info (passcode null) and put_prize_info. status (the app's prize Status): 0 can be received, 1 not yet, 2 received. */
    private JsonObject prize(String user, String id, String subId, String passcode) {
        JsonObject t = s.tour(id);
        if (t == null) return err("no tour " + id);
        JsonObject p = subId.isEmpty() ? t.getAsJsonObject("prize") : subPrize(t, subId);
        if (p == null) return err("no prize " + subId);
        String key = State.key(user, id, subId);
        boolean clear = cleared(user, t, subId.isEmpty() ? null : p);
        String price = str(p, "price").isEmpty() ? "0" : str(p, "price");
        boolean paid = num(price, 0) == 0 || st.isPaid(user, id, "prize:" + subId);
        if (passcode != null && !st.prizes.containsKey(key)) {
            if (!clear) return err("prize terms not met");
            if (!paid) return err("prize not purchased");
            if (!str(p, "passcode").isEmpty() && !str(p, "passcode").equals(passcode)) return err("wrong passcode");
            st.prizes.put(key, ApiServer.now());
        }
        String got = st.prizes.get(key);
        JsonObject d = new JsonObject();
        d.addProperty("status", got != null ? 2 : clear ? 0 : 1);
        d.addProperty("message", got != null ? "Received" : clear ? "Show this screen to receive the prize" : "Collect more stamps");
        d.addProperty("passcode", str(p, "passcode"));
        d.addProperty("prize_url", str(p, "prize_url"));
        d.addProperty("is_webview", str(p, "is_webview").isEmpty() ? "0" : str(p, "is_webview"));
        d.addProperty("acquisition_dt", got == null ? "" : got);
        d.addProperty("price", price);
        d.addProperty("tax", str(p, "tax"));
        d.addProperty("is_purchased", st.isPaid(user, id, "prize:" + subId) ? "1" : "0");
        return withData(d);
    }

    private JsonObject multiPrize(String user, String id) {
        JsonObject t = s.tour(id);
        if (t == null || t.get("multi_prize") == null || !t.get("multi_prize").isJsonObject()) return err("no multi prize for " + id);
        JsonObject m = t.getAsJsonObject("multi_prize").deepCopy();
        m.addProperty("stamprally_id", id);
        JsonArray subs = new JsonArray();
        for (JsonElement e : t.getAsJsonObject("multi_prize").getAsJsonArray("prize")) {
            JsonObject src = e.getAsJsonObject();
            String subId = str(src, "prize_sub_id");
            JsonObject d = prize(user, id, subId, null).getAsJsonObject("data");
            JsonObject p = src.deepCopy();
            p.remove("spot_keys");
            for (String k : new String[]{"status", "passcode", "acquisition_dt", "is_purchased"}) p.add(k, d.get(k));
            JsonArray spots = new JsonArray();
            for (JsonElement k : src.getAsJsonArray("spot_keys")) {
                JsonObject sp = spot(t, k.getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("spot_id", str(sp, "spot_id"));
                o.addProperty("spot_name", str(sp, "spot_name"));
                o.addProperty("sort_idx", str(sp, "sort_idx"));
                o.addProperty("prize_spot_key", str(sp, "spot_key"));
                spots.add(o);
            }
            p.add("spot_data", spots);
            p.addProperty("status", d.get("status").getAsString());
            subs.add(p);
        }
        m.add("prize", subs);
        return withData(m);
    }

    // ---- payment ----

    private JsonObject coupon(String code, String tourId, String type) {
        if (code.isEmpty()) return null;
        for (JsonElement e : s.arr("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "coupon_code").equals(code)) continue;
            if (!str(c, "stamprally_id").isEmpty() && !str(c, "stamprally_id").equals(tourId)) return null;
            JsonArray types = c.getAsJsonArray("types");
            if (types != null && types.size() > 0 && !types.contains(new com.google.gson.JsonPrimitive(type))) return null;
            return c;
        }
        return null;
    }

    private static JsonObject couponData(JsonObject c) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"coupon_type", "value_type", "value", "label", "limit_price"}) d.addProperty(k, str(c, k));
        return d;
    }

    private JsonObject order(String user, String id, ApiServer.Req r) {
        JsonObject t = s.tour(id);
        if (t == null) return err("no tour " + id);
        JsonObject c = null;
        if (!r.f("coupon_code").isEmpty()) {
            c = coupon(r.f("coupon_code"), id, r.f("type"));
            if (c == null) return err("invalid coupon code");
        }
        JsonObject d = new JsonObject();
        if ("1".equals(r.f("check_only"))) {
            d.addProperty("order_id", "");
            return withData(d);
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> en : r.form.entrySet()) {
            if (!COMMON.contains(en.getKey())) o.addProperty(en.getKey(), en.getValue());
        }
        String orderId = st.next("O");
        o.addProperty("order_id", orderId);
        o.addProperty("stamprally_user_id", user);
        o.addProperty("check_cd", str(t, "check_cd"));
        o.addProperty("title", str(t, "title"));
        o.addProperty("image_url", str(t, "image_url"));
        o.addProperty("address", str(t, "address"));
        o.addProperty("period", str(t, "period"));
        o.addProperty("purchase_dt", ApiServer.now());
        o.addProperty("coupon_label", c == null ? "" : str(c, "label"));
        o.addProperty("tax_value", r.f("tax"));
        if (!o.has("shipping_cost")) o.addProperty("shipping_cost", kindsOf(r.f("type"), "").contains("ixritra") ? str(t.getAsJsonObject("ixritra"), "shipping_cost") : "0");
        st.orders.add(o);
        d.addProperty("order_id", orderId);
        return withData(d);
    }

    /**
     * What an order of the app's type (PaymentType) buys, as markPaid names it: 10 the course option, 20-23 the
     * photo book (22, 23 with the option, as PaymentSummaryActivity marks them), 30 the tour, 31 the tour and option,
     * 50 the tour's prize, 51 the multi-prize's prize other_id; the app counts 10, 30 and 31 as joined.
     */
    static java.util.List<String> kindsOf(String type, String otherId) {
        switch (type) {
            case "10": return java.util.List.of("option");
            case "20": case "21": return java.util.List.of("ixritra");
            case "22": case "23": return java.util.List.of("ixritra", "option");
            case "30": return java.util.List.of("tour");
            case "31": return java.util.List.of("tour", "option");
            case "50": return java.util.List.of("prize:");
            case "51": return java.util.List.of("prize:" + otherId);
            default: return java.util.List.of();
        }
    }

    /** The order's tour joined once it is paid: the app says "joining complete" and sends no join of its own. */
    static boolean joinsOnPayment(String type) {
        return "10".equals(type) || "30".equals(type) || "31".equals(type);
    }

    // ---- insurance ----

    private JsonObject insurance(String user, ApiServer.Req r) {
        JsonObject plan = null;
        for (JsonElement e : s.arr("insurance_plans")) {
            if (str(e.getAsJsonObject(), "type").equals(r.f("type"))) plan = e.getAsJsonObject();
        }
        if (plan == null) return insErr("unknown plan " + r.f("type"));
        // A full application (it carries user_nm1) needs the names and the birthday; the kana-only forms
        // (TourSetActivity without stored details, PaymentSelectionActivity without a phone) send the kana names only.
        String[] required = r.form.containsKey("user_nm1")
                ? new String[]{"user_nm1", "user_nm2", "birthday", "start_dt", "end_dt"}
                : new String[]{"user_kn1", "user_kn2", "start_dt", "end_dt"};
        for (String k : required) {
            if (r.f(k).isEmpty()) return insErr(k + " is required");
        }
        String insId = r.f("insurance_id");
        JsonObject existing = null;
        for (JsonElement e : st.insurances) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "insurance_id").equals(insId) && str(i, "stamprally_user_id").equals(user)) existing = i;
        }
        if (!insId.isEmpty() && !"null".equals(insId) && existing == null) return insErr("unknown insurance " + insId);
        JsonObject d = new JsonObject();
        // "0": the application is taken (TourSetActionHandler and the tour-set confirmation read "1" as expired).
        d.addProperty("status", "0");
        if ("1".equals(r.f("check_only"))) {
            d.addProperty("order_id", "");
            d.addProperty("insurance_id", existing == null ? "" : insId);
        } else {
            JsonObject i = existing != null ? existing : new JsonObject();
            for (Map.Entry<String, String> en : r.form.entrySet()) {
                if (!COMMON.contains(en.getKey())) i.addProperty(en.getKey(), en.getValue());
            }
            if (existing == null) {
                i.addProperty("insurance_id", st.next("I"));
                i.addProperty("policy_no", st.next("P"));
                i.addProperty("information_id", st.next("9"));
                i.addProperty("release_dt", ApiServer.now());
                i.addProperty("insured", "1");
                i.addProperty("withtour", r.f("stamprally_id").isEmpty() ? "0" : "1");
                i.addProperty("stamprally_user_id", user);
                st.insurances.add(i);
            }
            String orderId = st.next("O");
            JsonObject o = new JsonObject();
            o.addProperty("order_id", orderId);
            o.addProperty("stamprally_user_id", user);
            o.addProperty("stamprally_id", r.f("stamprally_id"));
            o.addProperty("type", "insurance");
            o.addProperty("title", str(plan, "name"));
            for (String k : new String[]{"price", "tax", "total_price", "quantity", "user_nm1", "user_nm2", "user_kn1", "user_kn2", "post_cd", "tel"}) {
                o.addProperty(k, r.f(k));
            }
            o.addProperty("user_address", (r.f("state") + " " + r.f("city") + " " + r.f("address1") + " " + r.f("address2")).trim());
            o.addProperty("purchase_dt", ApiServer.now());
            o.addProperty("insurance_url", s.baseUrl() + "files/richtext/insurance_" + str(i, "insurance_id") + ".html");
            o.addProperty("information_id", str(i, "information_id"));
            st.orders.add(o);
            d.addProperty("order_id", orderId);
            d.addProperty("insurance_id", str(i, "insurance_id"));
        }
        JsonObject out = ok();
        out.add("data", d);
        out.add("err_msg", null);
        return out;
    }

    private static JsonObject insErr(String m) {
        JsonObject o = err(m);
        o.add("data", null);
        return o;
    }

    // ---- photo book upload (multipart: common fields, stamprally_id, order_id, zipfile) ----

    private JsonObject upload(ApiServer.Req r) {
        ApiServer.Part zip = null;
        for (ApiServer.Part p : r.parts) if ("zipfile".equals(p.name)) zip = p;
        if (zip == null || zip.data.length < 4 || zip.data[0] != 'P' || zip.data[1] != 'K') return err("zipfile missing or not a zip");
        if (r.f("stamprally_id").isEmpty() || r.f("order_id").isEmpty()) return err("stamprally_id and order_id are required");
        Map<String, String> u = new java.util.LinkedHashMap<>();
        u.put("stamprally_id", r.f("stamprally_id"));
        u.put("order_id", r.f("order_id"));
        u.put("uu_id", r.f("uu_id"));
        u.put("file_name", zip.fileName == null ? "" : zip.fileName);
        u.put("size", String.valueOf(zip.data.length));
        u.put("sha", Integer.toHexString(java.util.Arrays.hashCode(zip.data)));
        st.uploads.add(u);
        JsonObject done = ok();
        done.addProperty("result", 0); // the upload host's "complete" (IxriTraDetailActivity: 0 complete, -1 err_msg)
        return done;
    }

    // ---- passport and locations ----

    /** Badges the user earned: a badge is earned by a stamp in a tour of its state. */
    private JsonArray badges(String user) {
        JsonArray out = new JsonArray();
        for (JsonElement b : s.arr("badges")) {
            JsonObject badge = b.getAsJsonObject();
            String first = null;
            for (JsonElement e : s.arr("tours")) {
                JsonObject t = e.getAsJsonObject();
                if (!str(t, "state_cd").equals(str(badge, "state_cd"))) continue;
                for (Map.Entry<String, String> en : st.stamps.entrySet()) {
                    if (en.getKey().startsWith(State.key(user, str(t, "stamprally_id"), "")) && (first == null || en.getValue().compareTo(first) < 0)) {
                        first = en.getValue();
                    }
                }
            }
            if (first == null) continue;
            JsonObject o = badge.deepCopy();
            o.addProperty("acquisition_dt", first);
            o.addProperty("is_new_acquisition", "1");
            out.add(o);
        }
        return out;
    }

    private int stampsIn(String user, String field, String value) {
        int n = 0;
        for (JsonElement e : s.arr("tours")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, field).equals(value)) continue;
            for (String k : st.stamps.keySet()) if (k.startsWith(State.key(user, str(t, "stamprally_id"), ""))) n++;
        }
        return n;
    }

    private JsonObject passport(String user) {
        int per = num(str(s.data, "staytime_per_stamp_min"), 30);
        JsonArray countries = new JsonArray();
        int total = 0;
        for (JsonElement c : s.arr("countries")) {
            JsonObject country = c.getAsJsonObject().deepCopy();
            int cSum = 0;
            for (JsonElement se : country.getAsJsonArray("state")) {
                JsonObject state = se.getAsJsonObject();
                int sMin = stampsIn(user, "state_cd", str(state, "state_cd")) * per;
                for (JsonElement ce : state.getAsJsonArray("city")) {
                    JsonObject city = ce.getAsJsonObject();
                    city.addProperty("staytime", hoursMinutes(stampsIn(user, "city_cd", str(city, "city_cd")) * per));
                }
                state.addProperty("staytime", hoursMinutes(sMin));
                cSum += sMin;
            }
            country.addProperty("staytime", hoursMinutes(cSum));
            total += cSum;
            countries.add(country);
        }
        JsonArray badges = badges(user);
        JsonObject d = new JsonObject();
        d.add("staytime", countries);
        d.addProperty("total_staytime", hoursMinutes(total));
        d.add("badge", badges);
        JsonObject img = new JsonObject();
        img.addProperty("zipfile_update_dt", str(s.data, "badge_zip_update_dt"));
        img.addProperty("zipfile_url", s.baseUrl() + "files/badges.zip");
        JsonObject o = ok();
        o.add("badge_image", img);
        o.add("data", d);
        o.addProperty("is_new_acquisition", badges.size() > 0 ? 1 : 0);
        return o;
    }

    /** Locations of the user per spot: stamps (loc_type 1) and set_spot_distance reports (loc_type 2). */
    private JsonObject userLocation(String user, String id) {
        JsonObject t = s.tour(id);
        if (t == null) return err("no tour " + id);
        JsonArray spots = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("spot_data")) {
            JsonObject sp = e.getAsJsonObject();
            String key = str(sp, "spot_key");
            JsonArray locs = new JsonArray();
            String stamp = st.stamps.get(State.key(user, id, key));
            if (stamp != null) locs.add(loc(stamp, "1"));
            for (Map<String, String> m : st.log.getOrDefault("set_spot_distance", java.util.List.of())) {
                if (user.equals(m.get("stamprally_user_id")) && id.equals(m.get("stamprally_id")) && key.equals(m.get("spot_key"))) {
                    locs.add(loc(date(m.getOrDefault("access_dt", "")), "2"));
                }
            }
            String last = "";
            for (JsonElement l : locs) last = str(l.getAsJsonObject(), "access_dt").compareTo(last) > 0 ? str(l.getAsJsonObject(), "access_dt") : last;
            JsonObject ud = new JsonObject();
            ud.add("locations", locs);
            JsonArray uds = new JsonArray();
            // a spot without visits has no user data (the photo book skips it)
            if (locs.size() > 0) uds.add(ud);
            JsonObject o = new JsonObject();
            o.addProperty("spot_key", key);
            o.addProperty("spot_name", str(sp, "spot_name"));
            o.addProperty("last_modified", last);
            o.addProperty("center_time_range", num(str(sp, "stamp_range"), 0));
            o.add("user_data", uds);
            spots.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("stamprally_id", id);
        d.addProperty("title", str(t, "title"));
        d.add("spot_data", spots);
        return withData(d);
    }

    private static JsonObject loc(String dt, String type) {
        JsonObject l = new JsonObject();
        l.addProperty("access_dt", dt);
        l.addProperty("loc_type", type);
        return l;
    }

    /** Stay time in a tour: from joining to the last stamp, as "H:MM". */
    private JsonObject stayTime(String user, String id) {
        State.Join j = st.joins.get(State.key(user, id));
        JsonObject d = new JsonObject();
        d.addProperty("stamprally_id", id);
        JsonArray ranges = new JsonArray();
        long minutes = 0;
        if (j != null) {
            String last = null;
            for (Map.Entry<String, String> en : st.stamps.entrySet()) {
                if (en.getKey().startsWith(State.key(user, id, "")) && (last == null || en.getValue().compareTo(last) > 0)) last = en.getValue();
            }
            if (last != null) {
                JsonObject range = new JsonObject();
                range.addProperty("from_dt", j.accessDt);
                range.addProperty("to_dt", last);
                ranges.add(range);
                try {
                    java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
                    minutes = Math.max(0, (f.parse(last).getTime() - f.parse(j.accessDt).getTime()) / 60000);
                } catch (java.text.ParseException ignored) {
                    minutes = 0;
                }
            }
        }
        d.addProperty("staytime", hoursMinutes(minutes));
        d.add("ranges", ranges);
        return withData(d);
    }

    /** A stay time as the passport reads it: "H:MM". */
    private static String hoursMinutes(long minutes) {
        return minutes / 60 + ":" + String.format("%02d", minutes % 60);
    }
}
