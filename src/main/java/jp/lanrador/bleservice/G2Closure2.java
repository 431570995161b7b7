/*
 * Forwards each result from the older BluetoothAdapter LE scan callback to the scanner's listener
 * through BleScanner.getListener, dropping results while no listener is set.
 */
package jp.lanrador.bleservice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 *
 * 旧APIのスキャン結果をリスナーへ渡すコールバック
 *
 */
class G2Closure2 implements BluetoothAdapter.LeScanCallback {

	final BleScanner scanner;

	public G2Closure2(final BleScanner scanner) {
		this.scanner = scanner;
	}

	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (BleScanner.getListener(this.scanner)==null){
            return;
        }
        BleScanner.getListener(this.scanner).onDeviceScanned(device, rssi, scanRecord);
    }
}
