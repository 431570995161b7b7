/*
 * Five distance levels a detected tag can be assigned, with a static helper that turns a level
 * into its constant name for JSON output.
 */
package jp.lanrador.bleservice;

/**
 * The enumeration of distance.
 * <p>
 * Tagcastとデバイスの距離を表す列挙型
 */
public enum TGCDistanceLevel {
    TGCDistanceLevelUnknown,
    TGCDistanceLevelProximity,
    TGCDistanceLevelShort,
    TGCDistanceLevelMiddle,
    TGCDistanceLevelLong;

    /**
     * Static overload, separate from the instance toString; a null argument returns null instead
     * of throwing.
     */
    public static String toString(TGCDistanceLevel level) {

        if (level == null)
            return null;

        switch (level) {
            case TGCDistanceLevelUnknown:
                return "TGCDistanceLevelUnknown";
            case TGCDistanceLevelProximity:
                return "TGCDistanceLevelProximity";
            case TGCDistanceLevelShort:
                return "TGCDistanceLevelShort";
            case TGCDistanceLevelMiddle:
                return "TGCDistanceLevelMiddle";
            case TGCDistanceLevelLong:
                return "TGCDistanceLevelLong";
        }

        return null;
    }

}
