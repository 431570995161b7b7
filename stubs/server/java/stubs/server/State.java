// Stand-in for the app's API server: what it keeps of the requests it was sent (in memory, per server).
package stubs.server;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {

    static final class Join {
        String accessDt;
        String campaignCd;
        boolean suspended;
    }

    /** device uu_id -> stamprally_user_id */
    final Map<String, String> users = new LinkedHashMap<>();
    /** user|tour -> join */
    final Map<String, Join> joins = new HashMap<>();
    /** user|tour|spot_key -> access_dt */
    final Map<String, String> stamps = new LinkedHashMap<>();
    /** user|tour|kind */
    final Set<String> paid = new HashSet<>();
    /** user -> reset_dt (the account's data reset on another device; at first the account's creation) */
    final Map<String, String> resets = new HashMap<>();
    /** user|tour|prize_sub_id ("" for the tour's prize) -> acquisition_dt */
    final Map<String, String> prizes = new HashMap<>();
    /** user -> orders (set_order_info and set_insurance_subscriber) */
    final JsonArray orders = new JsonArray();
    /** insurance subscribers (get_insurance_subscriber) */
    final JsonArray insurances = new JsonArray();
    /** user|tour -> photo book pages (set_user_ixritra) */
    final Map<String, JsonArray> userIxritra = new HashMap<>();
    /** photo book zip uploads */
    final List<Map<String, String>> uploads = new ArrayList<>();
    /** endpoint -> request bodies */
    final Map<String, List<Map<String, String>>> log = new HashMap<>();
    int seq = 0;

    static String key(String... parts) {
        return String.join("|", parts);
    }

    synchronized String userFor(String uuId) {
        return users.computeIfAbsent(uuId, u -> {
            String user = String.valueOf(100000 + users.size() + 1);
            resets.put(user, ApiServer.now());
            return user;
        });
    }

    synchronized String next(String prefix) {
        return prefix + String.format("%06d", ++seq);
    }

    synchronized void record(String endpoint, Map<String, String> form) {
        log.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(new LinkedHashMap<>(form));
    }

    boolean isPaid(String user, String tour, String kind) {
        return paid.contains(key(user, tour, kind));
    }
}
