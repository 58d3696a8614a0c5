/*
 * Exercises website reporting, the .ae domain lookup, IMEI verification and the coverage report
 * under Robolectric, reusing the launch, tap, click, type and toast helpers from SmsServicesTest.
 * Website screens are opened from the value-added services catalogue data, and the filed case is
 * fetched back from the CRM server to compare its URL and details. The other screens are opened
 * from home tiles, and each server reply is awaited with TestBackend.idleUntil before asserting.
 */
package com.elroro.tra.fragment;

import static com.elroro.tra.fragment.SmsServicesTest.click;
import static com.elroro.tra.fragment.SmsServicesTest.shown;
import static com.elroro.tra.fragment.SmsServicesTest.startHome;
import static com.elroro.tra.fragment.SmsServicesTest.tapHomeTile;
import static com.elroro.tra.fragment.SmsServicesTest.toast;
import static com.elroro.tra.fragment.SmsServicesTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.services.CaseDetails;
import com.elroro.tra.expandable_recyclerview.ChildService;
import com.elroro.tra.expandable_recyclerview.ParentService;
import com.elroro.tra.expandable_recyclerview.ServicesDataFactory;
import com.elroro.tra.ServiceIds;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Website block/unblock reports, the .ae domain check and WHOIS, IMEI verification and the
 * coverage report, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAndDeviceServicesTest {

    /**
     * Each test class needs its own one-time backend start, as in SmsServicesTest.
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    /**
     * Opens a service of the services catalogue the way its list does (Fragment_All_Services_New_Expandable).
     */
    private static Fragment openFromCatalogue(Home home, String serviceId) {
        // Rebuilds the value-added service groups with home as the context and searches every
        // child for the id. The first match's fragment is opened through Home.openFragment, and
        // the looper is idled so the transaction has committed before the content fragment is
        // read.
        for (ParentService group : ServicesDataFactory.makeValueAddedServices(home)) {
            for (ChildService child : group.getItems()) {
                if (serviceId.equals(child.getId())) {
                    home.openFragment(child.getFragment(), false);
                    shadowOf(Looper.getMainLooper()).idle();
                    return home.getSupportFragmentManager().findFragmentById(R.id.content);
                }
            }
        }
        // Reached only when no child in any group has that id; this fails the test rather than
        // returning null.
        throw new AssertionError("no catalogue entry " + serviceId);
    }

    /**
     * Shared by both website tests. It checks the screen type and label, then walks the
     * validations in order: empty URL, malformed URL, missing description. After submitting, it
     * takes the first CAS-<digits> reference from the success toast and confirms the server stored
     * the same URL and description. Returns that reference.
     */
    private static String reportWebsite(Home home, String serviceId, Class<?> screen, int label, String url) throws Exception {
        Fragment f = openFromCatalogue(home, serviceId);
        assertTrue(String.valueOf(f), screen.isInstance(f));
        View root = f.getView();
        assertEquals(home.getString(label), ((TextView) root.findViewById(R.id.label_website)).getText().toString());

        click(f, R.id.button_next);
        assertEquals(home.getString(R.string.enter_valid_url), toast());
        type(root, R.id.edt_url, "not a url");
        click(f, R.id.button_next);
        assertEquals(home.getString(R.string.enter_valid_url), toast());
        type(root, R.id.edt_url, url);
        click(f, R.id.button_next);
        assertEquals(home.getString(R.string.required_details), toast());
        type(root, R.id.edt_description, "Reported from the app");
        click(f, R.id.button_next);
        // After the details step, the view with id etisalat is shown, and submitting happens from
        // that step.
        assertTrue(shown(f, R.id.etisalat));

        click(f, R.id.button_submit);
        // Waits for a toast containing a case reference. The regex then takes the first CAS-
        // followed by digits, for example CAS-42 out of a longer message.
        TestBackend.idleUntil(() -> toast().contains("CAS-"));
        Matcher m = Pattern.compile("CAS-\\d+").matcher(toast());
        assertTrue(m.find());
        // The literal getReportWeb is used for both block and unblock reports, so both kinds are
        // looked up the same way.
        CaseDetails stored = RetrofitInstance.getInstance_CRMServer().create(Api.class)
                .getCaseDetails("getReportWeb", m.group()).execute().body();
        assertEquals(url, stored.getReferenceLink());
        assertEquals("Reported from the app", stored.getDetails());
        return m.group();
    }

    @Test
    public void blockAndUnblockAWebsiteFileReports() throws Exception {
        // One signed-in user files both reports on the same Home, one after the other, each from a
        // screen freshly opened from the catalogue.
        TestBackend.signIn(RuntimeEnvironment.getApplication(), "web-reporter");
        Home home = startHome();
        reportWebsite(home, ServiceIds.SERVICE_ID_BLOCK_WEBSITE, BlockWebsiteFragment.class,
                R.string.service_block_website, "www.bad-site.example");
        reportWebsite(home, ServiceIds.SERVICE_ID_UNBLOCK_WEBSITE, UnblockWebsiteFragment.class,
                R.string.service_unblock_website, "www.good-site.example");
    }

    @Test
    public void domainAvailabilityAndWhois() {
        Home home = startHome();
        Fragment f = tapHomeTile(home, R.id.ae_domain);
        assertTrue(String.valueOf(f), f instanceof DomainCheckFragment);
        View root = f.getView();
        TextView message = root.findViewById(R.id.tv_message);

        // An empty field fails the availability check and the single letter "a" fails the WHOIS
        // check, both with enter_valid_url.
        click(f, R.id.availability_btn);
        assertEquals(home.getString(R.string.enter_valid_url), toast());
        type(root, R.id.edtDomain, "a");
        click(f, R.id.check_whois);
        assertEquals(home.getString(R.string.enter_valid_url), toast());

        // The name is typed without the .ae suffix. The test expects "example" to be reported as
        // not available and "free-name" as available.
        type(root, R.id.edtDomain, "example");
        click(f, R.id.availability_btn);
        TestBackend.idleUntil(() -> message.getText().length() > 0);
        assertEquals("Not Available", message.getText().toString());
        type(root, R.id.edtDomain, "free-name");
        click(f, R.id.availability_btn);
        // This wait matches the exact new text rather than any non-empty text, because the earlier
        // "Not Available" is still displayed.
        TestBackend.idleUntil(() -> "Available".equals(message.getText().toString()));

        // WHOIS on an available name gives a toast naming free-name.ae, and ll_main stays shown
        // instead of switching to a record.
        click(f, R.id.check_whois);
        TestBackend.idleUntil(() -> toast().contains("free-name.ae"));
        assertTrue(shown(f, R.id.ll_main));

        // WHOIS on a registered name switches to the record view with the domain and registrar;
        // back_button returns to ll_main.
        type(root, R.id.edtDomain, "example");
        click(f, R.id.check_whois);
        TestBackend.idleUntil(() -> shown(f, R.id.registrar_name));
        assertEquals("example.ae", ((TextView) root.findViewById(R.id.domain_name)).getText().toString());
        assertEquals("First Registrar", ((TextView) root.findViewById(R.id.registrar_name)).getText().toString());
        click(f, R.id.back_button);
        assertTrue(shown(f, R.id.ll_main));
    }

    @Test
    public void imeiIsCheckedThenVerifiedOrNot() {
        Home home = startHome();
        Fragment f = tapHomeTile(home, R.id.verify_imei);
        assertTrue(String.valueOf(f), f instanceof VerifyIMEIFragment);
        View root = f.getView();

        // An empty field, fourteen digits and one fifteen-digit value are all rejected locally.
        // The value accepted below differs from the rejected fifteen-digit one only in its last
        // digit, so the check covers more than length.
        click(f, R.id.proceed_button);
        assertEquals(home.getString(R.string.please_fill_imei), toast());
        type(root, R.id.imei, "35332510123456");
        click(f, R.id.proceed_button);
        assertEquals(home.getString(R.string.error_valid_imei), toast());
        type(root, R.id.imei, "353325101234560");
        click(f, R.id.proceed_button);
        assertEquals(home.getString(R.string.error_valid_imei), toast());

        // The server answers record_verified for this IMEI and record_not_verified for the next,
        // and each answer is waited for as its own toast.
        type(root, R.id.imei, "353325101234569");
        click(f, R.id.proceed_button);
        TestBackend.idleUntil(() -> home.getString(R.string.record_verified).equals(toast()));
        type(root, R.id.imei, "353325201234568");
        click(f, R.id.proceed_button);
        TestBackend.idleUntil(() -> home.getString(R.string.record_not_verified).equals(toast()));

        // leaving before the answer arrives drops it
        type(root, R.id.imei, "353325101234569");
        // As in the SMS report test, the click is not idled and the screen is popped at once. The
        // wait then ends once the latest dialog has been closed after the screen is gone.
        root.findViewById(R.id.proceed_button).performClick();
        assertTrue(home.getSupportFragmentManager().popBackStackImmediate());
        TestBackend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void coverageReportSendsTheMapLocationAndShowsTheSignal() {
        // Location permissions are granted before launch. Unlike startHome, the controller is kept
        // so the activity can be paused and resumed later.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class, launcher).setup();
        Home home = controller.get();
        Fragment f = tapHomeTile(home, R.id.coverage_level);
        assertTrue(String.valueOf(f), f instanceof CoverageLevelFragment);

        // no signal is shown as weak, not strong
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSignalStrength(Shadow.newInstanceOf(SignalStrength.class));
        // A blank SignalStrength is set through the TelephonyManager shadow, and the idle runs the
        // resulting update before the weak and strong views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(f, R.id.weak));
        assertTrue(!shown(f, R.id.strong));

        // location access withdrawn while the app was in the background: the label says so
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only fine location is revoked; the pause and resume make the screen check again and
        // write its message into tvLocation.
        controller.pause().resume();
        assertEquals("Location permission is not granted",
                ((TextView) f.getView().findViewById(R.id.tvLocation)).getText().toString());

        // The location set on the map from getMapView is what the test later expects to find in
        // the stored report.
        GoogleMap map = ((CoverageLevelFragment) f).getMapView();
        Location here = new Location("gps");
        here.setLatitude(25.2);
        here.setLongitude(55.27);
        map.setMyLocation(here);

        // Next shows the contact step with edt_mobile, and the report is submitted with that field
        // left empty.
        click(f, R.id.button_next);
        assertTrue(shown(f, R.id.edt_mobile));
        click(f, R.id.button_submit);
        TestBackend.idleUntil(() -> home.getString(R.string.label_submission_successful).equals(toast()));
        assertTrue(!shown(f, R.id.toolbar));
        // The admin endpoint lists the stored coverage reports, and the last one is taken as this
        // test's. Its coordinates are stored as strings, so they are parsed and compared within
        // 1e-9.
        JsonArray reports = TestBackend.admin("admin/coverage-reports").getAsJsonArray("reports");
        JsonObject sent = reports.get(reports.size() - 1).getAsJsonObject().getAsJsonObject("location");
        assertEquals(25.2, Double.parseDouble(sent.get("latitude").getAsString()), 1e-9);
        assertEquals(55.27, Double.parseDouble(sent.get("longitude").getAsString()), 1e-9);
    }
}
