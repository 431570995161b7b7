package t;

/** androidx.collection.ArrayMap under its short name. */
public class b<K, V> extends androidx.collection.ArrayMap<K, V> {
}
