/*
 * Callback pair that receives either a UUID string or an error code.
 */
package jp.lanrador.bleservice;

public interface TGCUuidListener {
    void onReceivedLanradorUuid(String uuid);

    void onErrorLanradorUuid(TGCErrorCode errorCode);
}
