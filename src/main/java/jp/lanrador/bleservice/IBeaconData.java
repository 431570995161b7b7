/*
 * Parses an iBeacon advertisement out of a raw BLE scan record. parse() gets the manufacturer data
 * as hex text through LanraDorUtils and checks the two header values. It then slices out the
 * manufacturer ID, UUID, major and minor into public string fields. The instance holds no other
 * state, and toString() joins the four fields with pipes for logging.
 */
package jp.lanrador.bleservice;

import android.text.TextUtils;

import java.util.Arrays;

import jp.lanrador.log.Logger2;

/**
 * IBeaconのスキャンレコードをパースするためのクラス
 * <p/>
 *
 */
public class IBeaconData {
    public String manufacturerId;
    public String uuid;
    public String major;
    public String minor;

    /**
     * raw data of advertising packet. <br>
     * このデータからparse()を使って、このクラスのインスタンスを生成する <br>
     *
     * @param data {@link BluetoothAdapter.LeScanCallback#onLeScan(BluetoothDevice,int,byte[])}からコールバックされるスキャンレコードの値
     * @return パース成功時は、{@link IBeaconData}を返す<br>
     * IBeacon形式ではない場合はnullを返す
     */
    public static IBeaconData parse(byte[] data) {
        Logger2.log("IBeacon parse|" + Arrays.toString(data), new Object[0]);

        // スキャンレコードからmanufacturer dataを取得
        String scanRecord = LanraDorUtils.getManufacturerData(data);
        Logger2.log("IBeacon parse manufactureData|" + scanRecord, new Object[0]);

        // Empty or null manufacturer data leaves nothing to check, so the record is treated as not
        // being a beacon.
        if (TextUtils.isEmpty(scanRecord)) {
            return null;
        }

        // レコード長
        String length = LanraDorUtils.substringHex(scanRecord, 2, 1);
        // 識別子
        String type = LanraDorUtils.substringHex(scanRecord, 3, 1);
        Logger2.log("IBeacon parse header length|" + length + "|" + type, new Object[0]);

        // iBeacon フォーマットとしてはおかしい形式なのでnull
        if (length == null || type == null || !length.equals("02") || !type.equals("15")) {
            return null;
        }

        // Fields are read at positions and lengths as LanraDorUtils interprets them: manufacturer
        // ID at 0 with length 2, UUID at 4 with length 16, major at 20 and minor at 22 with length
        // 2 each. The header checked above sits at positions 2 and 3, between the ID and the UUID.
        IBeaconData ifubeaconLog = new IBeaconData();
        ifubeaconLog.manufacturerId = LanraDorUtils.permuteHexBytes(scanRecord, 0, 2,
                2);
        ifubeaconLog.uuid = LanraDorUtils.substringHex(scanRecord, 4, 16);
        ifubeaconLog.major = LanraDorUtils.permuteHexBytes(scanRecord, 20, 2, 2);
        ifubeaconLog.minor = LanraDorUtils.permuteHexBytes(scanRecord, 22, 2, 2);

        return ifubeaconLog;
    }

    @Override
    public String toString() {

        // Null fields are appended as the text null, so a partly filled instance still prints four
        // pipe-separated slots.
        StringBuilder sb = new StringBuilder();
        sb.append(manufacturerId);
        sb.append("|");
        sb.append(uuid);
        sb.append("|");
        sb.append(major);
        sb.append("|");
        sb.append(minor);


        return sb.toString();
    }
}
