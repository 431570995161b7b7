package jp.lanrador.task;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import io.realm.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.lanrador.bleservice.IBeaconData;
import jp.lanrador.bleservice.ScanDataParser;
import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.codec.TokenCodec;
import jp.lanrador.date.DateUtils;
import jp.lanrador.gps.GpsPrefs;
import jp.lanrador.gps.LocationInfo;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.Master;
import jp.lanrador.master.LanraDorLog;
import jp.lanrador.master.UnregisteredRegistry;
import jp.lanrador.realm.AvailableDevice;

/**
 * スキャンしたBLE機器のデータからIDを取り出し、ログを生成してリスナーに通知する
 */
public class ScannedTask {
    private Context context;
    private UploadListener listener;
    private int rssi;
    private BluetoothDevice device;
    private byte[] scanRecord;
    private long timestamp;
    private long intervalMs;

    public void process(x_2 realm) {
        // Readings below -999 are ignored.
        if (-999 > rssi) return;
        if (device == null) return;
        if (listener == null || !listener.isEnabled()) return;
        if (scanRecord == null || scanRecord.length == 0) return;
        IdInfo idInfo = this.createIdInfo(realm);
        Logger2.debug("ScannedTask run idInfo|" + idInfo);
        if (idInfo == null) return;
        LocationInfo locationInfo = GpsPrefs.loadGps(context);
        String latitude = "";
        String longitude = "";
        if (locationInfo != null) {
            latitude = locationInfo.getLatitude();
            longitude = locationInfo.getLongitude();
        }
        String curDate = DateUtils.formatMillis(timestamp, "yyyyMMddHHmmss");
        LanraDorUtils.writeDebugLog("curDate:"+curDate, "ScannedTask");
        // The first id and key are used for the log, or an empty string when the list is empty.
        String lanradorId = idInfo.lanradorIds.isEmpty() ? "" : idInfo.lanradorIds.get(0);
        String keyId = idInfo.keyIds.isEmpty() ? "" : idInfo.keyIds.get(0);
        boolean existing = false;
        Master master = null;
        if (idInfo.lanradorIds.size() > 0 && !TextUtils.isEmpty(idInfo.lanradorIds.get(0))) {
            // With two or more ids, the second one is looked up against the master. Otherwise the
            // first is used.
            String checkLanradorId = idInfo.lanradorIds.size() > 1 ? idInfo.lanradorIds.get(1) : idInfo.lanradorIds.get(0);
            master = LanraDorUtils.readValidatedMaster(context, realm, checkLanradorId, curDate);
            Logger2.debug("ScannedTask master checkLanradorId|" + checkLanradorId);
            Logger2.debug("ScannedTask master lanradorId|" + lanradorId);
            existing = master != null;
            Logger2.debug("ScannedTask master existing|" + existing);
            if (master != null) {
                listener.onExistingTag(master, checkLanradorId, rssi);
            }
            // When the listener reports a recent unregistered record, the cloud check is skipped
            // and the master log below is still sent.
            if (master != null && listener.isUnregisteredWithin(master, timestamp)) {
                // 何もしない
            } else if (checkCloudData(
                    lanradorId,
                    rssi,
                    idInfo.battery,
                    idInfo.localName,
                    latitude,
                    longitude,
                    curDate,
                    keyId,
                    idInfo.lanradorIds,
                    idInfo.keyIds,
                    intervalMs,
                    checkLanradorId
            )) {
                // Once an unregistered log has been sent, no master log follows for this scan.
                return;
            }
        }
        LanraDorLog log = LanraDorLog.create(
                lanradorId,
                rssi,
                Integer.parseInt(idInfo.battery),
                idInfo.localName,
                latitude,
                longitude,
                curDate,
                keyId,
                (master == null ? "0" : "1"),
                !LanraDorUtils.isNetworkConnected(context)
        );
        listener.onNewTagWithMaster(log, master);
    }

    /**
     * 未登録として扱うログを生成してリスナーに通知する
     * @return 通知した場合true
     */
    public boolean checkCloudData(
            String lanradorId,
            final int rssi,
            final String battery,
            final String localName,
            final String latitude,
            final String longitude,
            final String curDate,
            final String keyId,
            final List<String> lanradorIds,
            final List<String> keyIds,
            final long intervalMs,
            final String checkLanradorId) {
        if (lanradorIds == null || lanradorIds.size() == 0 || keyIds == null) return false;
        List<String> copyLanradorIds = new ArrayList<String>();
        List<String> copykeyIds = new ArrayList<String>();
        copyLanradorIds.addAll(lanradorIds);
        copykeyIds.addAll(keyIds);
        if (copyLanradorIds.size() == 0) return false;
        for (String str : copyLanradorIds) {
            Logger2.debug("ScannedTask checkCloudData lanradorIdList|" + str);
        }
        Logger2.debug("ScannedTask checkCloudData checkLanradorId|" + checkLanradorId);
        // With several ids, the first id and key are dropped from the copies before joining.
        if (copyLanradorIds.size() > 1) {
            Logger2.debug("ScannedTask checkCloudData remove");
            copyLanradorIds.remove(0);
            copykeyIds.remove(0);
        }
        // The same id is reported as unregistered at most once within intervalMs.
        if (UnregisteredRegistry.getInstance().isRecent(checkLanradorId, intervalMs)) {
            Logger2.debug("ScannedTask checkCloudData already unregistered");
            return false;
        }
        LanraDorLog log = LanraDorLog.create(
                lanradorId,
                rssi,
                Integer.parseInt(battery),
                localName,
                latitude,
                longitude,
                curDate,
                keyId,
                "0",
                -1L,
                LanraDorUtils.joinWithComma(copyLanradorIds),
                LanraDorUtils.joinWithComma(copykeyIds),
                !LanraDorUtils.isNetworkConnected(context)
        );
        listener.onNewTag(log);
        return true;
    }

    public ScannedTask(
            Context context,
            BluetoothDevice device,
            int rssi,
            byte[] scanRecord,
            long timestamp,
            UploadListener listener,
            long intervalMs
    ) {
        this.context = context;
        this.listener = listener;
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestamp = timestamp;
        this.intervalMs = intervalMs;
    }

    /**
     * localNameがTGCならTAGCASTとして、それ以外はiBeaconとして解析する
     */
    private IdInfo createIdInfo(x_2 realm) {
        final String localName = LanraDorUtils.getLocalName(scanRecord);
        String localNameOrEmpty = localName == null ? "" : localName;
        Logger2.debug("ScannedTask createIdInfo localName|" + localNameOrEmpty);
        // Only the local name TGC is parsed as LANRADOR, and if that parse yields nothing the
        // iBeacon parse is tried next.
        if (localNameOrEmpty.equals("TGC")) {
            IdInfo idInfo = createLanradorIdInfo(localNameOrEmpty, realm);
            Logger2.debug("ScannedTask createIdInfo LANRADOR|" + idInfo);
            if (idInfo != null) {
                return idInfo;
            }
        }
        IdInfo info = extractIBeacon(realm);
        Logger2.debug("ScannedTask createIdInfo iBeacon|" + info);
        if (info == null) {
            Logger2.debug("ScannedTask createIdInfo no match");
            return null;
        } else {
            // The iBeacon parse does not set a local name, so it is filled in here.
            info.localName = localNameOrEmpty;
            return info;
        }
    }

    private IdInfo createLanradorIdInfo(String localName, x_2 realm) {
        String manufacturerData = LanraDorUtils.getManufacturerData(scanRecord);
        if (TextUtils.isEmpty(manufacturerData)) {
            return null;
        }
        // The base date is set before parsing so the token is read against the scan time rather
        // than the current time.
        TokenCodec.setBaseDate(new Date(timestamp));

        Map<String, String> map = ScanDataParser.parseScanData(context, realm, manufacturerData, localName);
        if (map == null || map.size() == 0) {
            return null;
        }
        IdInfo idInfo = new IdInfo();
        String id = map.get("lanrador_id");
        List<String> lanradorIds = LanraDorUtils.splitCsv(id);
        idInfo.lanradorIds.addAll(lanradorIds);
        idInfo.localName = localName;
        idInfo.battery = map.get("battery");
        idInfo.keyIds = LanraDorUtils.splitCsv(map.get("key_id"));
        return idInfo;
    }

    private IdInfo extractIBeacon(x_2 realm) {
        IBeaconData iBeacon = IBeaconData.parse(this.scanRecord);
        Logger2.debug("ScannedTask extractIBeacon iBeacon|" + iBeacon);
        if (iBeacon == null) return null;
        List<AvailableDevice> availableDeviceList = AvailableDevice.getAll(realm);
        Logger2.debug("ScannedTask extractIBeacon availableDeviceList|" + (availableDeviceList == null ? "null" : Arrays.toString(availableDeviceList.toArray())));
        if (availableDeviceList == null || availableDeviceList.size() == 0) return null;
        AvailableDevice matchAvailableDevice = null;
        for (AvailableDevice available : availableDeviceList) {
            // 16進数の値として比較
            int iBeaconManufacturerIdValue = (int) Long.parseLong(available.realmGet$manufacturerId(), 16);
            int beaconManufacturerIdValue = (int) Long.parseLong(iBeacon.manufacturerId, 16);
            Logger2.debug("ScannedTask extractIBeacon check manufacture id|" + iBeaconManufacturerIdValue + "|" + beaconManufacturerIdValue);
            if (iBeaconManufacturerIdValue == beaconManufacturerIdValue) {
                Logger2.debug("ScannedTask extractIBeacon check uuid|" + available.realmGet$iBeaconUuid() + "|" + iBeacon.uuid);
                if (available.realmGet$iBeaconUuid() != null && available.realmGet$iBeaconUuid().equals(iBeacon.uuid)) {
                    matchAvailableDevice = available;
                    break;
                }
            }
        }
        Logger2.debug("ScannedTask extractIBeacon matchAvailableDevice|" + matchAvailableDevice);
        if (matchAvailableDevice == null) return null;
        // lanrador ID: 26桁の0 + major + minor
        String realId = "00000000000000000000000000" + iBeacon.major + iBeacon.minor;
        IdInfo info = new IdInfo();
        info.lanradorIds.add(realId);
        return info;
    }

    public class IdInfo {
        List<String> lanradorIds = new ArrayList<String>();
        List<String> keyIds = new ArrayList<String>();
        String localName = "";
        String battery = "0";

        private IdInfo() {}

        @Override
        public String toString() {
            return Arrays.toString(lanradorIds.toArray()) + "|" + Arrays.toString(keyIds.toArray()) + "|" + localName + "|" + battery;
        }
    }
}
