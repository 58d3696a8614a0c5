/*
 * Exercises the camera screens and the service forms inside Home under Robolectric. Before each
 * test two cameras are registered, front as id 0 and back as id 1, so
 * ShadowCamera.getLastOpenedCameraId shows whether the back camera opened. Robolectric makes no
 * real surfaces, so surfaceReady fires the preview's callbacks by hand. Permissions, location
 * fixes and activity results are injected through Robolectric shadows, and private camera state is
 * read by reflection. The form tests open a fragment in Home's content container, click Next and
 * Submit, and judge each step by visibility, toasts and the final page's reference-number view.
 */
package com.elroro.tra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.fragment.Certificate_License;
import com.elroro.tra.fragment.CustomsClearanceFragment;
import com.elroro.tra.fragment.EActivityFragment;
import com.elroro.tra.fragment.ForeignFragment;
import com.elroro.tra.fragment.FragmentFavorites;
import com.elroro.tra.fragment.Fragment_All_Services_New;
import com.elroro.tra.fragment.InnovationsFragment;
import com.elroro.tra.fragment.QuickComplaintFragment;
import com.elroro.tra.fragment.RenewSimFragment;
import com.elroro.tra.fragment.SIM_POS;
import com.elroro.tra.fragment.sms_spam.BlockSMSFragment;
import com.shuhart.stepview.StepView;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The camera screens (Emirates ID scan, office detection) and the other service forms.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraAndFormsTest {

    /**
     * Set before each test and used to grant or deny permissions and to read the manifest's
     * permission list.
     */
    private Application app;

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    /** ButterKnife's click debouncer re-enables clicks in a post; let it run before the next test. */
    @After
    public void runPendingPosts() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void backCamera() {
        app = RuntimeEnvironment.getApplication();
        // The device's back camera is the second one, so opening it is told apart from the default id.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Id 0 is the front camera, so a last-opened id of 0 cannot be told apart from no camera
        // having been opened.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The preview's surface becomes ready, as the window would make it on a device. */
    private static void surfaceReady(ViewGroup preview) {
        // This assumes the preview's first child is its SurfaceView; the cast fails if the layout
        // puts anything else there.
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        SurfaceHolder holder = surface.getHolder();
        // Calling surfaceCreated on each registered callback is what lets these screens start
        // their camera, as the later camera-id checks show.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    @Test
    public void emiratesIdScanStartsTheCameraOnceAllowedAndHandsTheIdToSignup() {
        UserSignup signup = Robolectric.buildActivity(UserSignup.class).setup().get();
        idle();
        // Clears the intents started during setup, so the next one read is the one the scan icon
        // starts.
        shadowOf(signup).clearNextStartedActivities();
        signup.findViewById(R.id.iv_scanEmirateID).performClick();
        idle();
        // The scan is started for a result, which receiveResult later delivers back to the sign-up
        // screen.
        Intent scan = shadowOf(signup).getNextStartedActivityForResult().intent;
        assertEquals(OcrCaptureActivity.class.getName(), scan.getComponent().getClassName());

        // No camera permission yet: it is asked for, and the camera opens once it is granted.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        OcrCaptureActivity ocr = Robolectric.buildActivity(OcrCaptureActivity.class, scan).setup().get();
        surfaceReady(ocr.findViewById(R.id.csp_upload_document));
        assertEquals(Manifest.permission.CAMERA, shadowOf(ocr).getLastRequestedPermission().requestedPermissions[0]);
        // Still 0: without the permission the back camera (id 1) has not been opened.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric shows no permission dialog, so the grant result is delivered straight to the
        // screen with the request code it used.
        ocr.onRequestPermissionsResult(shadowOf(ocr).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant the back camera, id 1, is opened.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // The recognizer needs the device's vision service; its result comes back under "eid".
        assertTrue("784-1234-1234567-1".matches(OcrCaptureActivity.EMIRATE_ID_REGEX));
        // The third group must have seven digits, so a group of six fails the pattern.
        assertFalse("784-1234-123456-1".matches(OcrCaptureActivity.EMIRATE_ID_REGEX));
        // The result comes back as the recognizer would send it, under the "eid" extra.
        shadowOf(signup).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("eid", "784-1234-1234567-1"));
        idle();
        String shown = ((TextView) signup.findViewById(R.id.edt_EmirateID)).getText().toString();
        // Only the digits are compared, so the field may show the ID with or without dashes; the
        // fifteen digits must match.
        assertTrue(shown, shown.replaceAll("[^0-9]", "").equals("784123412345671"));
    }

    @Test
    public void officeDetectionStartsLabellingOnlyInsideTheOfficeBox() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        idle();
        shadowOf(home).clearNextStartedActivities();
        // In this app btn_edit_layout on Home starts the office detection screen for a result.
        home.findViewById(R.id.btn_edit_layout).performClick();
        idle();
        Intent detect = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(OfficeDetectionActivity.class.getName(), detect.getComponent().getClassName());

        // Every permission the manifest requests is granted, so no permission request interrupts
        // the camera or location start.
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is switched on, or no location updates would reach the screen.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        OfficeDetectionActivity office = Robolectric.buildActivity(OfficeDetectionActivity.class, detect).setup().get();
        surfaceReady(office.findViewById(R.id.firePreview));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // 24.9300 shows as 24.93 because the double's string form drops trailing zeros.
        shadowOf(locations).simulateLocation(at(24.9300, 67.0990));
        idle();
        assertEquals("latitude : 24.93 longi : 67.099",
                ((TextView) office.findViewById(R.id.tv_user_latlng)).getText().toString());
        // This first fix is outside the box the screen checks, so no frame processor is set yet.
        assertNull(frameProcessor(office));

        // The app asks for at most one fix a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Latitude moves from 24.9300 to 24.9342 with the same longitude; this fix falls inside
        // the box, so labelling starts.
        shadowOf(locations).simulateLocation(at(24.9342, 67.0990));
        idle();
        assertEquals("latitude : 24.9342 longi : 67.099",
                ((TextView) office.findViewById(R.id.tv_user_latlng)).getText().toString());
        assertNotNull(frameProcessor(office));
    }

    private static Location at(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // A time and an elapsed-realtime stamp from the current clocks make the fix look like a
        // fresh reading.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** The labeller the camera hands its frames to (the model's labels need a device). */
    private static Object frameProcessor(OfficeDetectionActivity office) throws Exception {
        // Reads the private cameraSource field and then its frameProcessor field; renaming either
        // field breaks this helper with NoSuchFieldException.
        Field source = OfficeDetectionActivity.class.getDeclaredField("cameraSource");
        source.setAccessible(true);
        Object cameraSource = source.get(office);
        Field processor = cameraSource.getClass().getDeclaredField("frameProcessor");
        processor.setAccessible(true);
        return processor.get(cameraSource);
    }

    private Home home() {
        // Each form test builds its own Home, so no fragment back stack carries over between
        // tests.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        idle();
        return home;
    }

    private static Fragment open(Home home, Fragment fragment) {
        // The idle lets the fragment transaction commit; the fragment returned is the one now in
        // the content container, which is what the screen shows.
        home.openFragment(fragment);
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Goes through the form's steps with Next and submits; the final page must show. */
    private static void submitsThroughItsSteps(Fragment form, int steps) {
        // For example, steps 4 means four Next clicks, with Next checked visible before each; the
        // message names the form and the step that failed.
        View root = form.getView();
        for (int i = 0; i < steps; i++) {
            assertEquals(form + " step " + i, View.VISIBLE, root.findViewById(R.id.button_next).getVisibility());
            click(root, R.id.button_next);
        }
        assertEquals(form.toString(), View.VISIBLE, root.findViewById(R.id.button_submit).getVisibility());
        // The reference-number view does not exist before submit, so finding it afterwards shows
        // the final page was put in place by the submit.
        assertNull(root.findViewById(R.id.tvReferenceNumber));
        click(root, R.id.button_submit);
        assertNotNull(form.toString(), root.findViewById(R.id.tvReferenceNumber));
        assertEquals(View.GONE, root.findViewById(R.id.button_submit).getVisibility());
    }

    @Test
    public void serviceListFormsGoThroughTheirStepsToTheFinalPage() {
        Home home = home();
        Fragment services = open(home, new Fragment_All_Services_New());
        click(services.getView(), R.id.customs_Clearance);
        // Tapping the list entry replaced the content with the customs form.
        Fragment customs = home.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(customs), customs instanceof CustomsClearanceFragment);
        submitsThroughItsSteps(customs, 4);

        // Back returns to the services list, whose entries are tapped next.
        home.onBackPressed();
        idle();
        click(home.getSupportFragmentManager().findFragmentById(R.id.content).getView(), R.id.submit_sim_card);
        Fragment simPos = home.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(simPos), simPos instanceof SIM_POS);
        // The last step holds the map; its submit goes on to the final page.
        click(simPos.getView(), R.id.button_next);
        click(simPos.getView(), R.id.button_next);
        click(simPos.getView(), R.id.button_submit);
        assertNotNull(simPos.getView().findViewById(R.id.tvReferenceNumber));

        home.onBackPressed();
        idle();
        click(home.getSupportFragmentManager().findFragmentById(R.id.content).getView(), R.id.renew_sim_card);
        Fragment renew = home.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(renew), renew instanceof RenewSimFragment);
        View root = renew.getView();
        RecyclerView licences = root.findViewById(R.id.rv);
        // The renewal list starts with four licences.
        assertEquals(4, licences.getAdapter().getItemCount());
        // measure(0, 0) is an unspecified measure; the layout at 1000 by 1000 creates the rows so
        // getChildAt finds them.
        licences.measure(0, 0);
        licences.layout(0, 0, 1000, 1000);
        // Tapping the second row fills the details with that row's certificate number and shows
        // the renew button.
        licences.getChildAt(1).performClick();
        assertEquals("SD128371234", ((TextView) root.findViewById(R.id.cert_number)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.button_renew).getVisibility());
        // Back from the details returns false and leaves the licence list visible again.
        assertFalse(((RenewSimFragment) renew).onHandleActionBarBackPressed());
        assertEquals(View.VISIBLE, licences.getVisibility());
    }

    @Test
    public void formsOpenedByTheirCallersReachTheirFinalPage() {
        Home home = home();
        // The step counts differ per form: five Next clicks for the certificate form, one for each
        // of the other three.
        submitsThroughItsSteps(open(home, new Certificate_License()), 5);
        submitsThroughItsSteps(open(home, new EActivityFragment()), 1);
        submitsThroughItsSteps(open(home, new ForeignFragment()), 1);
        submitsThroughItsSteps(open(home, new InnovationsFragment()), 1);

        // Favourites list the checked quick links and open the tapped one.
        Fragment favourites = open(home, new FragmentFavorites());
        RecyclerView list = (RecyclerView) favourites.getView().findViewById(R.id.list);
        // The list is not empty on a fresh start, so some quick links count as checked by default.
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        idle();
        Fragment opened = home.getSupportFragmentManager().findFragmentById(R.id.content);
        // Tapping an entry replaces the favourites with the chosen screen.
        assertFalse(String.valueOf(opened), opened instanceof FragmentFavorites);
    }

    @Test
    public void quickComplaintChecksEachStepBeforeItsFinalPage() {
        Home home = home();
        Fragment form = open(home, new QuickComplaintFragment());
        View root = form.getView();
        click(root, R.id.button_next);
        // The empty form is refused with the first-name toast, so the name is checked before the
        // mobile number.
        assertEquals(home.getString(R.string.validation_no_firstname), ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.edt_name)).setText("Sara");
        ((EditText) root.findViewById(R.id.edt_fname)).setText("Ali");
        ((EditText) root.findViewById(R.id.edt_mobile)).setText("050123456");
        // "050123456" has nine digits and is refused as an invalid phone; the ten-digit
        // "0501234567" next passes.
        click(root, R.id.button_next);
        assertEquals(home.getString(R.string.validation_invalid_phone), ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.edt_mobile)).setText("0501234567");
        click(root, R.id.button_next);
        assertEquals(View.VISIBLE, root.findViewById(R.id.button_submit).getVisibility());

        click(root, R.id.button_submit);
        // Submit checks the subject first and refuses with a toast while it is empty.
        assertEquals(home.getString(R.string.required_subject), ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.edt_subject)).setText("Late reply");
        ((EditText) root.findViewById(R.id.edt_details)).setText("No answer for a week");
        click(root, R.id.button_submit);
        // The steps are children of dynamic_content: index 2 is the final page, now visible, and
        // index 1 is the details step, now hidden.
        ViewGroup steps = root.findViewById(R.id.dynamic_content);
        assertEquals(View.VISIBLE, steps.getChildAt(2).getVisibility());
        assertEquals(View.GONE, steps.getChildAt(1).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.button_submit).getVisibility());
    }

    @Test
    public void blockSmsChecksTheNumberAndTheSender() {
        Home home = home();
        View root = open(home, new BlockSMSFragment()).getView();
        click(root, R.id.button_next);
        // Next with no number is refused with a toast and the step does not change.
        assertEquals(home.getString(R.string.error_enter_number), ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.edt_mobile)).setText("0501234567");
        click(root, R.id.button_next);
        // A valid ten-digit number moves the step view to index 1.
        assertEquals(1, ((StepView) root.findViewById(R.id.step_view)).getCurrentStep());
        // The first provider is chosen from the start; the sender needs three characters.
        click(root, R.id.button_next);
        // The provider step passes without any input and moves to index 2.
        assertEquals(2, ((StepView) root.findViewById(R.id.step_view)).getCurrentStep());
        ((EditText) root.findViewById(R.id.sender_id)).setText("AD");
        // "AD" has two characters, under the three the sender id needs, so submit is refused with
        // a toast.
        click(root, R.id.button_submit);
        assertEquals(home.getString(R.string.error_enter_sender_id), ShadowToast.getTextOfLatestToast());
    }
}
