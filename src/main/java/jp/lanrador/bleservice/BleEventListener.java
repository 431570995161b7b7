package jp.lanrador.bleservice;

import android.bluetooth.BluetoothDevice;

/**
 * {@link android.bluetooth.BluetoothAdapter.LeScanCallback}からのコールバックを受け取る用
 * <p/>
 *
 */
public interface BleEventListener {

    /**
     * Lifecycle and scan callbacks forwarded from the BLE layer.
     */
    void onStarted();

    void onStopped();

	void onDeviceScanned(BluetoothDevice device, int rssi,
						 byte[] scanRecord);

    /**
     * The callback method called when your state change
     */
    void onStateChanged(TGCState state);

    /**
     * onFailed and onError are separate callbacks; the distinction is up to the implementer.
     */
    void onFailed(TGCErrorCode errorCode);

    void onError(TGCErrorCode errorCode);

}
