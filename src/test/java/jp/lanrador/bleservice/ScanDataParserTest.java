/*
 * Calls ScanDataParser.parseScanData with a hex payload and a local name, and reads the resulting
 * map of lanrador_id, key_id, battery and locname. Without a realm, an encrypted TGC payload
 * yields the raw id followed by three decoded candidates. With a realm holding one candidate's
 * master record, only that candidate and its key remain. A fixed base date is set through
 * TokenCodec before decoding so the candidates are the same on every run.
 */
package jp.lanrador.bleservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.realm.x_2;
import jp.lanrador.codec.TokenCodec;
import jp.lanrador.master.Master;
import jp.lanrador.realm.RealmManager;

/** The advertisement payload of a TGC tag, read into tag ids and key ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanDataParserTest {
    /**
     * Every parse uses the Robolectric application as its context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    // prefix, 32 hex of cipher text, tamper/battery byte 0x2A, key index 0x07
    private static final String PAYLOAD = "A1" + "00112233445566778899AABBCCDDEEFF" + "2A" + "07";

    @Test
    public void payloadTooShortGivesNothing() {
        // Ten characters is far short of the full payload, so the parser returns null rather than
        // an empty map.
        assertNull(ScanDataParser.parseScanData(context, null, "A100112233", "TGC"));
    }

    @Test
    public void undecodablePayloadGivesNoIds() {
        // The Q makes the cipher text non-hex. Decoding fails, but the map is still built with
        // empty ids.
        String bad = "A1" + "0011223344556677889QAABBCCDDEEFF" + "2A" + "07";
        Map<String, String> map = ScanDataParser.parseScanData(context, null, bad, "TGC");
        assertEquals("", map.get("lanrador_id"));
        assertEquals("", map.get("key_id"));
        // The battery field is the 2A byte read as decimal, 0x2A being 42, and it is filled even
        // though no id could be decoded.
        assertEquals("42", map.get("battery"));
    }

    @Test
    public void otherLocalNameIsNotParsed() {
        // The local name decides whether the payload is read. With XYZ no field is parsed, so
        // battery stays 0 and the name is echoed in locname.
        Map<String, String> map = ScanDataParser.parseScanData(context, null, PAYLOAD, "XYZ");
        assertEquals("", map.get("lanrador_id"));
        assertEquals("0", map.get("battery"));
        assertEquals("XYZ", map.get("locname"));
    }

    @Test
    public void unknownTagGivesTheRawIdAndAllThreeCandidates() {
        // Fixing the base date makes the three day candidates the same on every run.
        TokenCodec.setBaseDate(new java.util.Date(1773144000000L));
        Map<String, String> map = ScanDataParser.parseScanData(context, null, PAYLOAD, "TGC");
        String[] ids = map.get("lanrador_id").split(",");
        // Four ids: the raw id first, then the three decoded candidates in the order TokenCodec
        // gives them.
        assertEquals(4, ids.length);
        // The raw id is the first 34 characters, the A1 prefix plus 32 hex of cipher text, in
        // lower case.
        assertEquals(PAYLOAD.substring(0, 34).toLowerCase(), ids[0]);
        assertEquals(4, map.get("key_id").split(",").length);
        // The first key id is the key index 07 read as a number, 7.
        assertEquals("7", map.get("key_id").split(",")[0]);
    }

    @Test
    public void storedTagIsChosenAmongTheCandidates() {
        TokenCodec.setBaseDate(new java.util.Date(1773144000000L));
        String[] candidates = ScanDataParser.parseScanData(context, null, PAYLOAD, "TGC")
                .get("lanrador_id").split(",");
        // Index 2 is the second decoded candidate, which comes from the day-before key in
        // TokenCodec's order of today, day before, day after.
        String yesterdays = candidates[2];

        RealmManager rm = RealmManager.getInstance(context);
        x_2 realm = rm.getRealm();
        // The id is stored in upper case, so finding it below shows the candidate match ignores
        // case.
        Master master = Master.parseMaster(context, "lanrador_id,spot_id,entity_number",
                yesterdays.toUpperCase() + ",S1,E1", 20260310120000L, false);
        rm.saveScanRecordsWithoutMaster(realm, Collections.singletonList(master), 20260310120000L, false);

        // Passing the realm lets the parser check the candidates against stored records, and only
        // the one with a master survives.
        Map<String, String> map = ScanDataParser.parseScanData(context, realm, PAYLOAD, "TGC");
        assertEquals(yesterdays, map.get("lanrador_id"));
        // A single key id is left, paired with the chosen id.
        assertEquals(Arrays.asList(map.get("key_id").split(",")).size(), 1);
        rm.closeRealm(realm);
    }
}
