/*
 * Builds an iBeacon advertisement by hand and runs it through ScannedTask.process against a Realm
 * store prepared with AvailableDevice rows and, in the first test, a stored master. A Recorder
 * stands in for the upload listener and collects what process reports: existing tags with their
 * id, or new-tag logs. The first test then builds the LanraDor an app would receive from that
 * master. It reads the id and RSSI getters through reflection to show they are withheld, while the
 * SDK's own averaging still sees the strength.
 */
package jp.lanrador.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.realm.x_2;
import jp.lanrador.bleservice.LanraDor;
import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.master.LanraDorLog;
import jp.lanrador.master.Master;
import jp.lanrador.realm.AvailableDevice;
import jp.lanrador.realm.RealmManager;

/**
 * An iBeacon scan record goes through the SDK's parse and its stored master data to a LanraDor,
 * whose tag id and signal strength the SDK withholds from a caller without the usage key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannedTaskTest {
    /**
     * 32 hex digits, written as 16 bytes into the record and also listed as the AvailableDevice
     * UUID, so the two must stay equal for the beacon to be accepted.
     */
    private static final String UUID = "0123456789ABCDEF0123456789ABCDEF";

    static class Recorder implements UploadListener {
        final List<Master> existing = new ArrayList<>();
        final List<String> ids = new ArrayList<>();
        final List<LanraDorLog> logs = new ArrayList<>();

        @Override public void onNewTagWithMaster(LanraDorLog log, Master master) { logs.add(log); }
        @Override public void onNewTag(LanraDorLog log) { logs.add(log); }
        @Override public void onExistingTag(Master master, String id, int rssi) { existing.add(master); ids.add(id); }
        @Override public boolean isEnabled() { return true; }
        /**
         * Returning true lets every stored master pass the unregistered-window check, so a matched
         * beacon reaches onExistingTag.
         */
        @Override public boolean isUnregisteredWithin(Master master, long scannedTime) { return true; }
    }

    /** Flags, then manufacturer data: company 0x004C, iBeacon type 02 15, UUID, major, minor, power. */
    private static byte[] iBeaconRecord(int major, int minor) {
        // 3 flag bytes, then a 27-byte structure: length 0x1A (26) covers the type byte 0xFF plus
        // 2 company, 2 type, 16 UUID, 2 major, 2 minor and 1 power bytes.
        byte[] r = new byte[3 + 27];
        r[0] = 0x02; r[1] = 0x01; r[2] = 0x06;
        r[3] = 0x1A; r[4] = (byte) 0xFF; r[5] = 0x4C; r[6] = 0x00; r[7] = 0x02; r[8] = 0x15;
        for (int i = 0; i < 16; i++) {
            // Each pair of hex digits becomes one byte; "EF", for example, parses to 239, which
            // the cast stores as -17.
            r[9 + i] = (byte) Integer.parseInt(UUID.substring(2 * i, 2 * i + 2), 16);
        }
        // Major and minor are written high byte first: 0x1234 gives r[25] = 0x12 and r[26] = 0x34,
        // since the byte cast keeps only the low 8 bits.
        r[25] = (byte) (major >> 8); r[26] = (byte) major;
        r[27] = (byte) (minor >> 8); r[28] = (byte) minor;
        r[29] = (byte) 0xC5;
        return r;
    }

    @Test
    public void registeredBeaconIsFoundButItsDataIsWithheldWithoutKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RealmManager rm = RealmManager.getInstance(context);
        x_2 realm = rm.getRealm();

        // Lists this manufacturer and UUID as an accepted device; the second test lists a
        // different UUID to get the opposite result.
        AvailableDevice device = new AvailableDevice();
        device.realmSet$manufacturerId("004C");
        device.realmSet$iBeaconUuid(UUID);
        AvailableDevice.set(realm, Collections.singletonList(device));
        // major 0x1234 and minor 0x5678 are read with their two bytes swapped
        String tagId = "00000000000000000000000000" + "3412" + "7856";
        // One CSV row under a three-column header; its spot and entity values are what the
        // assertions later read back from the found master.
        Master stored = Master.parseMaster(context, "lanrador_id,spot_id,entity_number",
                tagId + ",SPOT9,ENT9", 20260310120000L, false);
        // Stores the master directly in Realm, so the scan finds it without any server lookup.
        assertTrue(rm.saveScanRecordsWithoutMaster(realm, Collections.singletonList(stored), 20260310120000L, false));

        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice beacon = adapter.getRemoteDevice("00:11:22:33:44:55");
        Recorder recorder = new Recorder();
        // process runs on the given Realm on this thread, so the recorder is filled by the time it
        // returns.
        new ScannedTask(context, beacon, -60, iBeaconRecord(0x1234, 0x5678), System.currentTimeMillis(), recorder, 600000)
                .process(realm);

        // Exactly one onExistingTag call: the beacon matched the stored master, and no new-tag log
        // was made for it.
        assertEquals(1, recorder.existing.size());
        Master master = recorder.existing.get(0);
        assertEquals("SPOT9", master.getSpotId());
        // The id ScannedTask derived from major 0x1234 and minor 0x5678 equals the stored
        // lanrador_id, which is how the lookup found the master.
        assertEquals(tagId, recorder.ids.get(0));

        // What the SDK hands an app for this beacon.
        LanraDor cast = LanraDor.createLanraDor(master, -60, LanraDorUtils.getDistanceLevel(-60, context));
        cast.setLanradorId(recorder.ids.get(0));
        assertEquals("SPOT9", cast.getSpotId());
        // Both getters are private and take a Context and an int; setAccessible lets the test call
        // them to see what they return.
        Method getLanradorId = LanraDor.class.getDeclaredMethod("getLanradorId", Context.class, int.class);
        Method getRssi = LanraDor.class.getDeclaredMethod("getRssi", Context.class, int.class);
        getLanradorId.setAccessible(true);
        getRssi.setAccessible(true);
        // Without the usage key (and with no access granted by the server) the id and RSSI are withheld.
        assertNull(getLanradorId.invoke(cast, context, 0));
        // -999 comes back in place of the -60 the scan reported.
        assertEquals(-999, getRssi.invoke(cast, context, 0));
        // The SDK's own code still reads the strength.
        assertEquals(-60.0, LanraDorUtils.averageRssi(context, Collections.singletonList(cast)), 0.0);
        assertNotNull(master.getIdentifier());
        rm.closeRealm(realm);
    }

    @Test
    public void beaconOfAnUnlistedDeviceIsIgnored() {
        Context context = RuntimeEnvironment.getApplication();
        RealmManager rm = RealmManager.getInstance(context);
        x_2 realm = rm.getRealm();
        // The listed UUID differs from the one in the record, so the device list rejects the
        // beacon.
        AvailableDevice device = new AvailableDevice();
        device.realmSet$manufacturerId("004C");
        device.realmSet$iBeaconUuid("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
        AvailableDevice.set(realm, Collections.singletonList(device));

        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Recorder recorder = new Recorder();
        new ScannedTask(context, adapter.getRemoteDevice("00:11:22:33:44:55"), -60, iBeaconRecord(1, 2),
                System.currentTimeMillis(), recorder, 600000).process(realm);

        // Neither list is filled: an unlisted beacon reports no existing tag and no new-tag log.
        assertTrue(recorder.existing.isEmpty());
        assertTrue(recorder.logs.isEmpty());
        rm.closeRealm(realm);
    }
}
