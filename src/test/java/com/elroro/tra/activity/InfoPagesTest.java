/*
 * Drives Home and the screens it launches under Robolectric, checking which activity each tap
 * starts and what that activity loads or shows. The helpers chain together: home() builds Home and
 * idles the main looper, open() shows a fragment in the content container, click() taps a view and
 * returns the intent that tap started, and start() asserts that intent targets the expected class
 * before building that activity from it. Started activities are only recorded by the shadows, so
 * each test builds the next screen itself from the captured intent. The main looper is idled after
 * every test so posted work does not carry into the next one.
 */
package com.elroro.tra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyberen.happinessmeter.SurveyActivity;
import com.elroro.tra.Config;
import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.source.PdfActivity;
import com.elroro.tra.activity.source.VideoActivity;
import com.elroro.tra.fragment.AboutFragment;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.NotificationActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * The info pages, the survey and read-aloud, from Home through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the whole class, before any Home is built or any screen loads from it.
        TestBackend.start();
    }

    /** ButterKnife's click debouncer re-enables clicks in a post; let it run before the next test. */
    @After
    public void runPendingPosts() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Home home() {
        // setup() runs create, start, post-create and resume and makes the window visible; idling
        // then runs whatever Home posted during those steps.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Fragment open(Home home, Fragment fragment) {
        // Returns the fragment actually committed into the content container after idling, not
        // just the instance that was passed in.
        home.openFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static Intent click(Activity activity, View view) {
        // Earlier recorded starts are cleared first, so the returned intent can only come from
        // this tap; null means the tap started nothing.
        shadowOf(activity).clearNextStartedActivities();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails with a readable message when nothing was started, before the component lookup on
        // the next line is reached.
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes its extras and data to the new activity, as a
        // real start would.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aboutRowsOpenTheLocalPagesTheSitePagesAndTheBundledPdf() {
        Home home = home();
        Fragment about = open(home, new AboutFragment());
        View root = about.getView();

        SettingWebViewActivity privacy = start(SettingWebViewActivity.class,
                click(home, root.findViewById(R.id.rel_privacy_policy_)));
        // The privacy row loads a page packaged in the app's assets, while the FAQ row below loads
        // a web address.
        assertEquals("file:///android_asset/all_files/privacy-policy.html",
                shadowOf((WebView) privacy.findViewById(R.id.settingWebview)).getLastLoadedUrl());

        SettingWebViewActivity faq = start(SettingWebViewActivity.class,
                click(home, root.findViewById(R.id.rel_faq_)));
        assertEquals("https://www.tra.gov.ae/en/faq.aspx",
                shadowOf((WebView) faq.findViewById(R.id.settingWebview)).getLastLoadedUrl());
        // Robolectric does not destroy the activity on finish(), so isFinishing() is the
        // observable result of the close button.
        faq.findViewById(R.id.close_button).performClick();
        assertTrue(faq.isFinishing());

        // The charter row opens the bundled PDF, which reports its first page in the title.
        PDFviewActivity pdf = start(PDFviewActivity.class,
                click(home, root.findViewById(R.id.rel_customer_happiness_charter)));
        // Only the prefix is fixed: the title names the file and page 1, and the page count after
        // the slash depends on the bundled PDF.
        assertTrue(String.valueOf(pdf.getTitle()), pdf.getTitle().toString().startsWith("pdf_en.pdf 1 / "));

        // The about row opens the bundled about page in the in-app browser, with its title.
        WebViewActivity page = start(WebViewActivity.class, click(home, root.findViewById(R.id.rel_about_tra)));
        // The about row resolves to the English copy of the bundled page, and its toolbar label
        // below uses the about string resource.
        assertEquals("file:///android_asset/local_webpages/about_tra/en/about_tra.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(page.getString(R.string.about_tra),
                ((TextView) page.findViewById(R.id.toolbar_label)).getText().toString());
        // The toolbar is shown for this page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void browserOpensTheChatbotAndNotificationsAndDownloadsThroughTheDownloadManager() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() clears the preferences file synchronously, so no value left by an earlier test
        // in the same process reaches this Home.
        app.getSharedPreferences("SharePref", 0).edit().clear().commit();
        Home home = home();
        // The language is stored after Home is up but before the link opens, so the browser screen
        // built below sees Arabic, which the chatbot address then reflects.
        home.getSharedPreferencesInstance().edit().putString(Config.SP.SETTINGS_LANGUAGE, "ar").commit();
        // openLink starts the in-app browser directly, without a tap, so its intent is read from
        // Home's shadow instead of through click().
        home.openLink("https://www.tra.gov.ae/en/about.aspx", "Title");
        WebViewActivity page = start(WebViewActivity.class, shadowOf(home).getNextStartedActivity());

        // The Arabic chatbot page is opened as a plain address.
        WebViewActivity chat = start(WebViewActivity.class, click(page, page.findViewById(R.id.icon_chatbot)));
        assertEquals("https://chat.authority.example/js/web-sdk/index-ar.html",
                shadowOf((WebView) chat.findViewById(R.id.webview)).getLastLoadedUrl());
        // On the chatbot page the chatbot icon is hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.icon_chatbot).getVisibility());

        NotificationActivity notifications = start(NotificationActivity.class,
                click(page, page.findViewById(R.id.icon_notification)));
        // The back button finishes the notifications screen.
        notifications.findViewById(R.id.back_button).performClick();
        assertTrue(notifications.isFinishing());

        // A download link goes to the system download manager once storage may be written.
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The listener is called as the WebView would call it for a download link: an address, a
        // user agent, no content disposition, the PDF mime type and a content length of 10.
        shadowOf((WebView) page.findViewById(R.id.webview)).getDownloadListener()
                .onDownloadStart("https://www.tra.gov.ae/files/guide.pdf", "ua", null, "application/pdf", 10);
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request reaches the download manager, and the browser page finishes after
        // handing the file off.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertTrue(page.isFinishing());
        // Restores English so later tests in the process do not open Arabic pages; it runs only if
        // every assertion above passed.
        home.getSharedPreferencesInstance().edit().putString(Config.SP.SETTINGS_LANGUAGE, "en").commit();
    }

    @Test
    public void onboardingShowsItsPagesAndSkipCloses() {
        OnBoardingActivity tour = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager pager = tour.findViewById(R.id.view_pager);
        // The onboarding pager holds seven pages and its first page is already laid out as a child
        // after setup.
        assertEquals(7, pager.getAdapter().getCount());
        assertNotNull(pager.getChildAt(0));
        tour.findViewById(R.id.btnSkip).performClick();
        assertTrue(tour.isFinishing());
    }

    @Test
    public void serviceCardReadsAloudStartsAndStopsAndOpensItsPdfAndVideo() throws Exception {
        Home home = home();
        // The card's text arrives from the backend, so the next line idles until the title is
        // non-empty before anything is read from the view.
        Fragment card = open(home, MyApplication.disputeFragment());
        TestBackend.idleUntil(() -> ((TextView) card.getView().findViewById(R.id.txtTitle)).length() > 0);
        View root = card.getView();
        AppCompatImageView speaker = root.findViewById(R.id.icon_speaker);

        // Registers British English as an available language in Robolectric's text-to-speech
        // before the speaker tap creates the engine.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "GB"));
        speaker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The speaker tap created this engine; the shadow keeps the most recently created
        // instance.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine comes up, speaks, and tells of the start (its end is queued after it),
        // queued behind whatever answers of the screen's own loads have already posted back.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        String title = ((TextView) root.findViewById(R.id.txtTitle)).getText().toString();
        // The spoken text starts with the card title followed by a comma and a space; a title of
        // "Disputes" would give "Disputes, " and then the rest.
        assertTrue(shadowOf(tts).getLastSpokenText(), shadowOf(tts).getLastSpokenText().startsWith(title + ", "));
        // Runs the main looper's tasks one by one until the start has been delivered (before its end).
        while (shadowOf(speaker.getDrawable()).getCreatedFromResId() != R.drawable.exo_icon_stop
                && !shadowOf(Looper.getMainLooper()).isIdle()) {
            // Running one task at a time stops as soon as the start callback swaps in the stop
            // icon; a full idle() would also deliver the end and swap the speaker icon back. If
            // the looper empties first, the assertion below reports the icon actually shown.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(R.drawable.exo_icon_stop, shadowOf(speaker.getDrawable()).getCreatedFromResId());

        // The second tap stops reading and shows the speaker again.
        speaker.performClick();
        // The second tap stops the engine and restores the speaker icon at once, without any
        // looper run in between.
        assertTrue(shadowOf(tts).isStopped());
        assertEquals(R.drawable.ic_speaker, shadowOf(speaker.getDrawable()).getCreatedFromResId());
        // Drains whatever the stop posted before the next taps.
        shadowOf(Looper.getMainLooper()).idle();

        PdfActivity pdf = start(PdfActivity.class, click(home, root.findViewById(R.id.icon_pdf)));
        // The PDF icon opens the card's English document address in the PDF screen's WebView.
        assertEquals("http://bit.ly/TRA-DisputeEN",
                shadowOf((WebView) pdf.findViewById(R.id.web_view)).getLastLoadedUrl());
        Intent video = click(home, root.findViewById(R.id.icon_video));
        // The video icon passes the video id under EXTRA_SOURCE, and VideoActivity built from that
        // intent stays open.
        assertEquals("KPS1u2J74xY", video.getStringExtra("EXTRA_SOURCE"));
        assertFalse(start(VideoActivity.class, video).isFinishing());
    }

    @Test
    public void surveyAfterASubmissionShowsTheServicePageAndClosesOnThePageCall() throws Exception {
        Home home = home();
        // The section Home shows at start is used as the BaseFragment whose loadHappinessMeter
        // launches the survey.
        BaseFragment shown = (BaseFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // The fourth argument ends up as the page's transaction id, as the SUG-1 assertion below
        // shows.
        shown.loadHappinessMeter("3", "Submit Suggestion", "x", "SUG-1", home);
        SurveyActivity survey = start(SurveyActivity.class, shadowOf(home).getNextStartedActivity());

        WebView web = survey.findViewById(com.cyberen.happinessmeter.R.id.webView);
        // The survey renders its HTML through loadDataWithBaseURL, so the markup itself is
        // inspected rather than a loaded address.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("src=\"https://happinessmeter.gov.ae/webwidget/services.js\""));
        assertTrue(html, html.contains("data-transaction-id=\"SUG-1\""));
        // The sequence code is not among the test's arguments, so it is filled in by the app for
        // this service.
        assertTrue(html, html.contains("data-full-sequence-code=\"379-19-003-000\""));
        // No attribute still holds the template's placeholder value.
        assertFalse(html, html.contains("=\"replaceMe\""));

        // The page reaches the app through the JavaScript interface registered under the name app;
        // reflection calls closeSurvey on it as the page script would.
        Object bridge = shadowOf(web).getJavascriptInterface("app");
        Method close = bridge.getClass().getMethod("closeSurvey");
        // Lets the invocation through even when the bridge's class is not public.
        close.setAccessible(true);
        close.invoke(bridge);
        assertTrue(survey.isFinishing());
    }

    @Test
    public void surveyRecreatedOnRotationStillClosesOnThePageCall() throws Exception {
        Home home = home();
        BaseFragment shown = (BaseFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        shown.loadHappinessMeter("3", "Submit Suggestion", "x", "SUG-2", home);
        // The controller is kept, rather than only the activity, so the configuration-change cycle
        // can be run on it.
        ActivityController<SurveyActivity> survey = Robolectric.buildActivity(SurveyActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // recreate() destroys the survey and builds a new instance, so the bridge must be
        // registered again on the new WebView.
        survey.recreate();

        // After recreate(), get() returns the new instance, whose WebView is checked here.
        WebView web = survey.get().findViewById(com.cyberen.happinessmeter.R.id.webView);
        Object bridge = shadowOf(web).getJavascriptInterface("app");
        assertNotNull("the page cannot call the app after a rotation", bridge);
        Method close = bridge.getClass().getMethod("closeSurvey");
        close.setAccessible(true);
        close.invoke(bridge);
        assertTrue(survey.get().isFinishing());
    }
}
