/*
 * Error categories the scanning service can report, plus a static helper that maps each code to
 * its constant name as text. The deprecated master-data constant still has a mapping, so that code
 * prints like the others.
 */
package jp.lanrador.bleservice;

/**
 * The enumeration of error code. <br>
 * <br>
 * <ul>
 * <li>{@link #TGCErrorCodeAPIKeyNotRegistered}
 * <li>{@link #TGCErrorCodeBluetooth}
 * <li>{@link #TGCErrorCodeDatabase} <br>
 * <p>
 * 起きうるエラーの列挙型
 */
public enum TGCErrorCode {
    TGCErrorCodeUnknown,
    TGCErrorCodeDatabase,
    TGCErrorCodeNetwork,
    TGCErrorCodeBluetooth,
    @Deprecated
    TGCErrorCodeMasterDataNotExists,
    TGCErrorCodeDebugDataInvalid,
    TGCErrorCodeAPIKeyNotRegistered,
    TGCErrorCodeInvalidScanInterval,
    TGCErrorCodePermissionDenied,
    TGCErrorCodeMasterDataFailedUpdate,
    TGCErrorCodeLocationAccess;

    /**
     * There is no null check here, unlike TGCType and TGCDistanceLevel: a null code throws
     * NullPointerException at the switch. Every declared constant has its own case, so the default
     * branch returning null is reached by none of them.
     */
    public static String toString(TGCErrorCode code) {
        switch (code) {
            case TGCErrorCodeUnknown:
                return "TGCErrorCodeUnknown";
            case TGCErrorCodeDatabase:
                return "TGCErrorCodeDatabase";
            case TGCErrorCodeNetwork:
                return "TGCErrorCodeNetwork";
            case TGCErrorCodeBluetooth:
                return "TGCErrorCodeBluetooth";
            case TGCErrorCodeMasterDataNotExists:
                return "TGCErrorCodeMasterDataNotExists";
            case TGCErrorCodeDebugDataInvalid:
                return "TGCErrorCodeDebugDataInvalid";
            case TGCErrorCodeAPIKeyNotRegistered:
                return "TGCErrorCodeAPIKeyNotRegistered";
            case TGCErrorCodeInvalidScanInterval:
                return "TGCErrorCodeInvalidScanInterval";
            case TGCErrorCodePermissionDenied:
                return "TGCErrorCodePermissionDenied";
            case TGCErrorCodeMasterDataFailedUpdate:
                return "TGCErrorCodeMasterDataFailedUpdate";
            case TGCErrorCodeLocationAccess:
                return "TGCErrorCodeLocationAccess";

            default:
                return null;
        }

    }
}
