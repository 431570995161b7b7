/*
 * Enables the shadow Bluetooth adapter, attaches a Recorder as the TGCAdapter's scan listener and
 * starts a scan with no API key registered. After the main looper is drained, the recorder must
 * hold exactly one APIKeyNotRegistered error and the adapter must not be scanning. The shadow LE
 * scanner must also hold no callbacks, and no tag may have been reported.
 */
package jp.lanrador.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.lanrador.bleservice.LanraDor;
import jp.lanrador.bleservice.TGCErrorCode;
import jp.lanrador.bleservice.TGCScanListener;
import jp.lanrador.bleservice.TGCState;

/**
 * The SDK's usage-key check: an app that starts a scan without an API key is refused before any
 * scan runs, so no beacon reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TGCAdapterKeyTest {

    /**
     * Records every callback, so the test can check the error path and also that nothing was
     * discovered. All three discovery callbacks feed the same found list.
     */
    static class Recorder implements TGCScanListener {
        final List<TGCErrorCode> errors = new ArrayList<>();
        final List<LanraDor> found = new ArrayList<>();
        final List<TGCState> states = new ArrayList<>();

        @Override public void changeState(TGCState state) { states.add(state); }
        @Override public void didDiscoverdLanrador(LanraDor lanrador) { found.add(lanrador); }
        @Override public void didFailWithError(TGCErrorCode code) { errors.add(code); }
        @Override public void didScannedStrengthOrderTagcasts(List<LanraDor> list) { found.addAll(list); }
        @Override public void didScannedTagcasts(List<LanraDor> list) { found.addAll(list); }
    }

    @Test
    public void scanWithoutApiKeyIsRefusedAndFindsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Bluetooth is enabled so the refusal can only come from the missing key, not from
        // Bluetooth being off.
        shadowOf(adapter).setEnabled(true);

        TGCAdapter tgc = TGCAdapter.getInstance(context);
        Recorder recorder = new Recorder();
        tgc.setTGCScanListener(recorder);
        // No API key has been set on the adapter before this call.
        tgc.startScan();
        // Listener callbacks posted to the main looper run here, before the assertions read the
        // recorder.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, recorder.errors.size());
        assertEquals(TGCErrorCode.TGCErrorCodeAPIKeyNotRegistered, recorder.errors.get(0));
        assertFalse(tgc.isScanning());
        // No scan was registered with the Bluetooth LE scanner, so no record can come through.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertTrue(recorder.found.isEmpty());
    }
}
