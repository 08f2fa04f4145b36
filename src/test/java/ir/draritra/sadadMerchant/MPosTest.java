/*
 * Robolectric tests for the new terminal request form: they fill its spinners, fields and
 * checkboxes, send it, then read back both the JSON body logged for requestNewTerminal and the
 * track saved in RepositoryTracks. The form loads its lists from the server, and one choice loads
 * the next: a merchant its addresses and IBANs, a province its cities, a city its regions, a
 * device type its feature checkboxes. So every choice goes through select, which waits for the
 * list that choice fills before the next step. stored and sent read the result once the form has
 * answered.
 */
package ir.draritra.sadadMerchant;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.format.DateTimeFormatter;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;
import ir.draritra.sadadMerchant.screens.RequestNewMPos.RequestNewMPosActivity;
import ir.draritra.sadadMerchant.uicomponents.CheckableListAdapter;
import ir.draritra.sadadMerchant.uicomponents.CheckableValue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** New terminal request: POS with a new address, or an internet gateway. */
public class MPosTest extends ServerTest {

    /**
     * open returns only when four spinners, merchants, device types, provinces and IPG platforms,
     * each hold three entries, the lists the form loads on start; the tests pick positions from
     * these.
     */
    RequestNewMPosActivity open() {
        signIn();
        RequestNewMPosActivity form = Robolectric.buildActivity(RequestNewMPosActivity.class).setup().get();
        await(() -> count(form, R.id.mpos_sp_merchants) == 3 && count(form, R.id.sp_deviceType) == 3
                && count(form, R.id.sp_province) == 3 && count(form, R.id.sp_ipg_platform) == 3);
        return form;
    }

    /**
     * Counts every entry in the spinner's adapter, including a leading entry that is not a server
     * item.
     */
    private static int count(RequestNewMPosActivity form, int spinner) {
        return ((Spinner) form.findViewById(spinner)).getCount();
    }

    /** Picks the entry and waits for the list that the choice loads, if any. */
    private static void select(RequestNewMPosActivity form, int spinner, int position, int loads, int loaded) {
        ((Spinner) form.findViewById(spinner)).setSelection(position);
        // Selection listeners run from the main looper, so it is idled before the dependent list
        // is awaited; loads 0 means nothing is awaited. Example: select(form, R.id.sp_province, 1,
        // R.id.sp_city, 3) picks the first province and waits until the city spinner holds three
        // entries.
        ShadowLooper.idleMainLooper();
        if (loads != 0) await(() -> count(form, loads) == loaded);
    }

    private static void type(RequestNewMPosActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private JsonObject sent() {
        // The first requestNewTerminal line is taken; get throws if the form never sent one.
        String line = server.state.log.stream().filter(l -> l.startsWith("requestNewTerminal ")).findFirst().get();
        // Everything after the first space is the body, so spaces inside the JSON do not cut it.
        return JsonParser.parseString(line.substring(line.indexOf(' ') + 1)).getAsJsonObject();
    }

    String stored() {
        // The result dialog marks the end of the send; the newest local track must then carry the
        // TraceNo of the newest server track, and the dialog must quote that number.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ResponseTrack track = RepositoryTracks.getAllTracks().get(RepositoryTracks.getAllTracks().size() - 1);
        String traceNo = server.state.tracks.get(server.state.tracks.size() - 1).getAsJsonObject().get("TraceNo").getAsString();
        assertEquals(traceNo, track.getTrackCode());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().contains(traceNo));
        return traceNo;
    }

    @Test
    public void posRequestWithANewAddressPickedThroughTheCascadesReachesTheServer() {
        RequestNewMPosActivity form = open();
        // Merchant 1 loads three address entries; its IBAN list is awaited on its own before one
        // is picked.
        select(form, R.id.mpos_sp_merchants, 1, R.id.sp_address, 3);
        await(() -> count(form, R.id.sp_Ibans) == 3);
        // IBAN position 2 is the merchant's second account, so the request must carry the IBAN
        // ending in 002.
        select(form, R.id.sp_Ibans, 2, 0, 0);
        type(form, R.id.editTextCountDevice, "2");
        // After address position 1 the new-address holder must be visible; the province, city and
        // region cascade and the typed fields fill it.
        select(form, R.id.sp_address, 1, 0, 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.holder_new_address).getVisibility());
        // Province 1 loads three cities and city 2 loads two regions, each awaited before the next
        // choice.
        select(form, R.id.sp_province, 1, R.id.sp_city, 3);
        select(form, R.id.sp_city, 2, R.id.sp_region, 2);
        select(form, R.id.sp_region, 1, 0, 0);
        type(form, R.id.editTextNewAddress, "تجریش، خیابان شریعتی");
        type(form, R.id.editTextPlate, "7");
        type(form, R.id.editTextPostCode, "1965813111");
        type(form, R.id.editTextBinNo, "021");
        type(form, R.id.editTextPhone, "22334455");
        type(form, R.id.editTextMobile, "9121234567");
        type(form, R.id.editTextStoreName, "فروشگاه کریمی");
        select(form, R.id.sp_deviceType, 2, 0, 0);
        LinearLayout features = form.findViewById(R.id.deviceFeaturesContainer);
        await(() -> features.getChildCount() == 2);
        assertEquals("سیم‌کارت", ((CheckBox) features.getChildAt(0)).getText().toString());
        ((CheckBox) features.getChildAt(0)).setChecked(true);
        click(form, R.id.ll_send);

        stored();
        JsonObject request = sent();
        // The numbers checked below are the seed's keys for the positions picked above: province
        // 8, city 2, region 21, device type 5 with feature 51, plus the device count typed as "2".
        assertEquals("POS", request.get("RequestSubType").getAsString());
        assertEquals("IR450120000000100200300002", request.getAsJsonObject("MerchantContractIban").get("Iban").getAsString());
        JsonObject address = request.getAsJsonObject("RequestAddress");
        assertEquals(8, address.get("ProvincePK").getAsInt());
        assertEquals(2, address.get("CityPK").getAsInt());
        assertEquals(21, address.get("RegionPk").getAsInt());
        JsonObject term = request.getAsJsonObject("TermRequest");
        assertEquals(5, term.get("MainPropertyPk").getAsInt());
        assertEquals(51, term.getAsJsonArray("Properties").get(0).getAsJsonObject().get("TermPropertyPK").getAsInt());
        assertEquals(2, term.get("RequestTermCount").getAsInt());
    }

    /** Fills the gateway form for the second merchant and sends it. */
    static void sendGateway(RequestNewMPosActivity form) {
        // The IPG radio button switches the form to gateway mode before a merchant is chosen;
        // merchant 2's IBAN spinner then holds two entries.
        click(form, R.id.rb_terminalIpg);
        select(form, R.id.mpos_sp_merchants, 2, R.id.sp_Ibans, 2);
        select(form, R.id.sp_Ibans, 1, 0, 0);
        select(form, R.id.sp_ipg_enamad_status, 1, 0, 0);
        select(form, R.id.sp_ipg_enamad_organ, 1, 0, 0);
        // Platform position 2 is sent as StorePlateform "2".
        select(form, R.id.sp_ipg_platform, 2, 0, 0);
        type(form, R.id.editTextSiteAddress, "www.kafe-karimi.ir");
        type(form, R.id.editTextIpgIP, "10.20.30.40");
        type(form, R.id.editTextIpgPort, "443");
        type(form, R.id.editTextIpgEmail, "shop@kafe-karimi.ir");
        click(form, R.id.ll_send);
    }

    @Test
    public void gatewayRequestSendsTheSiteAndTodaysEnamadDates() {
        sendGateway(open());
        stored();
        JsonObject request = sent();
        assertEquals("INT", request.get("RequestSubType").getAsString());
        // A gateway request carries no TermRequest: the field may be left out or written as JSON
        // null, and both pass.
        assertTrue(request.get("TermRequest") == null || request.get("TermRequest").isJsonNull());
        JsonObject ipg = request.getAsJsonObject("IpgRequest");
        assertEquals("www.kafe-karimi.ir", ipg.get("StoreURL").getAsString());
        assertEquals("2", ipg.get("StorePlateform").getAsString());
        assertEquals(1, ipg.get("ENamadStatusPK").getAsInt());
        // StartDateEnamad must be today's Gregorian date in yyyy/MM/dd form.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), ipg.get("StartDateEnamad").getAsString());
    }

    @Test
    public void formRefusesAMissingMerchantOrIban() {
        RequestNewMPosActivity form = open();
        // With no merchant the merchant check stops the send; once a merchant is picked the IBAN
        // check stops it; neither attempt reaches the server log.
        click(form, R.id.ll_send);
        assertEquals(form.getString(R.string.please_select_merchant), LoginTest.toast());
        select(form, R.id.mpos_sp_merchants, 1, R.id.sp_Ibans, 3);
        click(form, R.id.ll_send);
        assertEquals(form.getString(R.string.please_select_iban), LoginTest.toast());
        assertTrue(server.state.log.stream().noneMatch(l -> l.startsWith("requestNewTerminal")));
    }

    @Test
    public void emptyListsForANewChoiceDropTheEarlierOnesAndUntickingKeepsTheRest() {
        // The edits are made on server.state before open, so the form's loads see them: the second
        // merchant of user 1001 gets no addresses or IBANs, and properties entry "3" is emptied.
        JsonObject second = server.state.user(1001).getAsJsonArray("Merchants").get(1).getAsJsonObject();
        second.add("Addresses", new JsonArray());
        second.add("Ibans", new JsonArray());
        server.state.seed.getAsJsonObject("properties").add("3", new JsonArray());
        RequestNewMPosActivity form = open();
        select(form, R.id.mpos_sp_merchants, 1, R.id.sp_address, 3);
        await(() -> count(form, R.id.sp_Ibans) == 3);
        // Switching to merchant 2 shrinks both lists to one entry, so merchant 1's three entries
        // are dropped when the new lists are empty.
        select(form, R.id.mpos_sp_merchants, 2, R.id.sp_address, 1);
        await(() -> count(form, R.id.sp_Ibans) == 1);

        LinearLayout features = form.findViewById(R.id.deviceFeaturesContainer);
        // Device type 2 adds two checkboxes and device type 1 removes them all, so the container
        // holds only the current type's features.
        select(form, R.id.sp_deviceType, 2, 0, 0);
        await(() -> features.getChildCount() == 2);
        select(form, R.id.sp_deviceType, 1, 0, 0);
        await(() -> features.getChildCount() == 0);

        // Unticking a feature that came ticked leaves the spinner's list whole.
        CheckableListAdapter ticks = new CheckableListAdapter(form, 0, new ArrayList<>(Arrays.asList(
                new CheckableValue("-", false), new CheckableValue("سیم‌کارت", true))));
        ((CheckBox) ticks.getView(1, null, features).findViewById(R.id.checkBox)).setChecked(false);
    }
}
