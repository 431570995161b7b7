/*
 * Tag kinds, with a helper that tolerates null and returns each constant's name. LanraDor defaults
 * to NormalBeacon and pins PaperBeacon tags to the Proximity distance level.
 */
package jp.lanrador.bleservice;

/**
 * The enumeration of Lanrador types. <br/>
 * <p>
 * <br/>
 * Tgcの種類を表す列挙型
 */
public enum TGCType {
    TGCTypeNormalBeacon,
    TGCTypePaperBeacon,
    TGCTypeLEDBeacon,
    TGCTypeSensorBeacon;

    public static String toString(TGCType type) {

        if (type == null)
            return null;

        switch (type) {
            case TGCTypeNormalBeacon:
                return "TGCTypeNormalBeacon";
            case TGCTypePaperBeacon:
                return "TGCTypePaperBeacon";
            case TGCTypeLEDBeacon:
                return "TGCTypeLEDBeacon";
            case TGCTypeSensorBeacon:
                return "TGCTypeSensorBeacon";
        }

        return null;
    }

}
