/*
 * Holds fixed integer-to-integer tables, each built in the static initializer and most paired with
 * an inverted copy made by invert, which maps each value back to its key. Class initialization
 * fills all the tables before any of them or lookupOrZero can be used. Forward tables are typed
 * Object and cast to Map where they are read, so they must be Map instances. Most tables map each
 * key to itself, so their inverses hold the same pairs. largeForward and wideForward differ, and
 * lookupOrZero reads largeForward directly with a fallback of zero.
 */
package codec;

import java.util.Map;

import p5.CursorUtil;
import xt.Pair2;
import yt.CollectionHelpers;
import collection.CollectionUtils2;

/**
 * Integer code tables and their inverted (value to key) lookups.
 */
public abstract class IntCodeTables {

    /**
     * These reserved constants are always null; nothing in this class reads them.
     */
    public static final Object reservedC = null;
    public static final Object reservedE = null;
    public static final Object reservedA = null;
    public static final Object reservedI = null;
    public static final Object reservedK = null;
    public static final Object reservedQ = null;
    public static final Object reservedS = null;
    public static final Object reservedU = null;
    public static final java.util.LinkedHashMap smallInverse;
    public static final Object smallPairs;
    public static final java.util.LinkedHashMap smallPairsInverse;
    /**
     * Keys run from 0 to 83 with gaps and each value appears once, so largeInverse holds one entry
     * per forward entry.
     */
    public static final Object largeForward;
    public static final java.util.LinkedHashMap largeInverse;
    public static final Object basicPairs;
    public static final java.util.LinkedHashMap basicInverse;
    public static final java.util.LinkedHashMap fiveInverse;
    public static final java.util.LinkedHashMap threeInverse;
    public static final Object sparsePairs;
    public static final java.util.LinkedHashMap sparseInverse;
    public static final Object fourPairs;
    public static final java.util.LinkedHashMap fourInverse;
    public static final java.util.LinkedHashMap mixedInverse;
    public static final java.util.LinkedHashMap twoInverse;
    public static final java.util.LinkedHashMap pairTwoInverse;
    public static final Object threePairs;
    public static final java.util.LinkedHashMap threeInverseB;
    public static final Object shiftPairs;
    public static final java.util.LinkedHashMap shiftInverse;
    public static final Object quadPairs;
    public static final java.util.LinkedHashMap quadInverse;
    public static final java.util.LinkedHashMap sixInverse;
    public static final java.util.LinkedHashMap sevenInverse;
    /**
     * Keys 1 to 67 each map to a distinct value in 1 to 67, so the inverse is also defined for
     * every value in that range.
     */
    public static final Object wideForward;
    public static final java.util.LinkedHashMap wideInverse;
    public static final Object extraPairs;
    public static final java.util.LinkedHashMap extraInverse;

    /**
     * Builds a new map with the keys and values of the given integer map swapped.
     */
    public static final java.util.LinkedHashMap invert(java.util.Map map) {
        // Reading the entries once into a local lets the sizing step and the loop share the same
        // view of the map.
        java.lang.Iterable entries = (java.lang.Iterable) map.entrySet();
        // The entry count, or 10 if the helper cannot take a size, is turned into a capacity so
        // that the map does not have to grow while it is filled.
        int capacity = CollectionHelpers.mapCapacity(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        // The capacity is never less than 16, so a small table such as a three-entry one still
        // gets 16 slots.
        java.util.LinkedHashMap linkedHashMap = new java.util.LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object item : entries) {
            java.util.Map.Entry entry = (java.util.Map.Entry) item;
            // Keys and values must be Number instances, or the cast throws ClassCastException, and
            // a null value throws NullPointerException. Each number is narrowed with intValue. If
            // two keys share a value, the key read later replaces the earlier one, so the inverse
            // can end up smaller than its source.
            linkedHashMap.put(Integer.valueOf(((Number) entry.getValue()).intValue()), Integer.valueOf(((Number) entry.getKey()).intValue()));
        }
        // The result keeps the order in which the source map iterated its entries, now keyed by
        // the former values.
        return linkedHashMap;
    }

    static {
        // This table is built and inverted inline, so only the inverted form is kept.
        smallInverse = invert(CollectionHelpers.mapOf(new Pair2(5, 5), new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4), new Pair2(6, 6)));
        smallPairs = CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4));
        smallPairsInverse = invert((Map) smallPairs);
        // Each forward table is assigned before the line that inverts it, because invert reads the
        // map right away and a field that is still unset would be null.
        largeForward = CollectionHelpers.mapOf(new Pair2(0, 58), new Pair2(2, 1), new Pair2(4, 2), new Pair2(5, 3), new Pair2(8, 4), new Pair2(9, 5), new Pair2(10, 6), new Pair2(11, 7), new Pair2(13, 8), new Pair2(14, 9), new Pair2(16, 10), new Pair2(25, 60), new Pair2(26, 11), new Pair2(27, 12), new Pair2(28, 13), new Pair2(29, 14), new Pair2(31, 15), new Pair2(32, 16), new Pair2(33, 17), new Pair2(34, 18), new Pair2(35, 19), new Pair2(36, 20), new Pair2(37, 21), new Pair2(38, 22), new Pair2(39, 23), new Pair2(44, 24), new Pair2(46, 25), new Pair2(47, 26), new Pair2(48, 27), new Pair2(50, 28), new Pair2(51, 29), new Pair2(52, 30), new Pair2(53, 31), new Pair2(54, 61), new Pair2(55, 32), new Pair2(56, 33), new Pair2(57, 34), new Pair2(58, 35), new Pair2(59, 36), new Pair2(60, 37), new Pair2(61, 38), new Pair2(62, 39), new Pair2(63, 40), new Pair2(64, 41), new Pair2(65, 42), new Pair2(66, 43), new Pair2(68, 44), new Pair2(69, 59), new Pair2(70, 45), new Pair2(71, 46), new Pair2(72, 47), new Pair2(73, 48), new Pair2(74, 49), new Pair2(75, 50), new Pair2(76, 51), new Pair2(78, 52), new Pair2(79, 53), new Pair2(80, 54), new Pair2(81, 55), new Pair2(82, 56), new Pair2(83, 57));
        // For example, the forward pair 25 to 60 becomes 60 to 25 here.
        largeInverse = invert((Map) largeForward);
        basicPairs = CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4));
        basicInverse = invert((Map) basicPairs);
        fiveInverse = invert(CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4), new Pair2(5, 5)));
        threeInverse = invert(CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3)));
        sparsePairs = CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4), new Pair2(5, 5), new Pair2(6, 6), new Pair2(7, 7), new Pair2(8, 8), new Pair2(9, 9), new Pair2(10, 10));
        sparseInverse = invert((Map) sparsePairs);
        fourPairs = CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4));
        fourInverse = invert((Map) fourPairs);
        // Key 0 is present in this table, and in sixInverse, so a lookup of 0 in these inverses
        // finds an entry instead of missing.
        mixedInverse = invert(CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(0, 0)));
        twoInverse = invert(CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3)));
        pairTwoInverse = invert(CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2)));
        threePairs = CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3));
        threeInverseB = invert((Map) threePairs);
        shiftPairs = CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4), new Pair2(5, 5), new Pair2(6, 6));
        shiftInverse = invert((Map) shiftPairs);
        quadPairs = CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4));
        quadInverse = invert((Map) quadPairs);
        sixInverse = invert(CollectionHelpers.mapOf(new Pair2(0, 0), new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4), new Pair2(5, 5)));
        sevenInverse = invert(CollectionHelpers.mapOf(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4), new Pair2(5, 5), new Pair2(6, 6), new Pair2(7, 7)));
        // Later entries are built with CursorUtil.pair instead of Pair2, but all of them go into
        // the same mapOf call.
        wideForward = CollectionHelpers.mapOf(new Pair2(1, 26), new Pair2(2, 27), new Pair2(3, 28), new Pair2(4, 1), new Pair2(5, 29), new Pair2(6, 2), new Pair2(7, 3), new Pair2(8, 4), new Pair2(9, 30), new Pair2(10, 31), new Pair2(11, 32), new Pair2(12, 33), new Pair2(13, 5), new Pair2(14, 6), new Pair2(15, 7), new Pair2(16, 8), new Pair2(17, 34), new Pair2(18, 9), new Pair2(19, 10), new Pair2(20, 11), new Pair2(21, 12), new Pair2(22, 13), new Pair2(23, 35), new Pair2(24, 62), new Pair2(25, 36), new Pair2(26, 37), new Pair2(27, 38), new Pair2(28, 39), new Pair2(29, 40), new Pair2(30, 41), new Pair2(31, 42), new Pair2(32, 43), new Pair2(33, 44), new Pair2(34, 45), new Pair2(35, 46), new Pair2(36, 47), new Pair2(37, 48), new Pair2(38, 64), new Pair2(39, 67), new Pair2(40, 14), new Pair2(41, 49), new Pair2(42, 50), new Pair2(43, 51), new Pair2(44, 66), CursorUtil.pair(45, 15), CursorUtil.pair(46, 16), CursorUtil.pair(47, 17), CursorUtil.pair(48, 52), CursorUtil.pair(49, 53), CursorUtil.pair(50, 54), CursorUtil.pair(51, 55), CursorUtil.pair(52, 18), CursorUtil.pair(53, 19), CursorUtil.pair(54, 20), CursorUtil.pair(55, 57), CursorUtil.pair(56, 58), CursorUtil.pair(57, 59), CursorUtil.pair(58, 56), CursorUtil.pair(59, 60), CursorUtil.pair(60, 21), CursorUtil.pair(61, 61), CursorUtil.pair(62, 22), CursorUtil.pair(63, 23), CursorUtil.pair(64, 24), CursorUtil.pair(65, 63), CursorUtil.pair(66, 25), CursorUtil.pair(67, 65));
        // For example, wideForward maps 4 to 1, so wideInverse maps 1 back to 4.
        wideInverse = invert((Map) wideForward);
        extraPairs = CollectionHelpers.mapOf(CursorUtil.pair(1, 1), CursorUtil.pair(2, 2), CursorUtil.pair(3, 3));
        extraInverse = invert((Map) extraPairs);
    }

    /**
     * Looks up i in largeForward rather than in its inverse.
     */
    public static final int lookupOrZero(int i) {
        // The boxed key is matched by equals, and a stored value that is not an Integer would make
        // this cast fail.
        java.lang.Integer num = (java.lang.Integer) ((Map) largeForward).get(i);
        // No stored value is 0, so a result of 0 always means that i is not a key. For example, 25
        // gives 60, 0 gives 58, and 1 gives 0 because 1 is not a key.
        return num != null ? num.intValue() : 0;
    }
}
