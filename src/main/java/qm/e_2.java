/*
 * Fills a Room relation map by passing it to RelationUtil.recursiveFetchHashMap with the
 * collection flag false, so each key gets one value, while fetch runs the actual query.
 */
package qm;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Room's RelationUtil under the shrinker's name: v fetches a relation map too big for one query
 * in parts (recursiveFetchHashMap).
 */
public final class e_2 {
    private e_2() {
    }

    public static <K, V> void v(HashMap<K, V> map, Function1<? super HashMap<K, V>, Unit> fetch) {
        androidx.room.util.RelationUtil.recursiveFetchHashMap(map, false, fetch);
    }
}
