/*
 * Exercises the dealer details screen inside a signed-in Home: its tabs, similar devices, the
 * review a user writes and what others do with it, and the chat with a dealer. Opening fragments,
 * counting and fetching list rows, and reading view text go through static helpers shared with
 * DealerRatingSystemTest. Network answers are awaited with TestBackend.idleUntil, and reviews are
 * checked straight against the server through the DRS Retrofit Api. Two places leave a screen
 * before its answer arrives, to show that the late answer is dropped.
 */
package com.elroro.tra.fragment;

import static com.elroro.tra.fragment.DealerRatingSystemTest.count;
import static com.elroro.tra.fragment.DealerRatingSystemTest.layout;
import static com.elroro.tra.fragment.DealerRatingSystemTest.open;
import static com.elroro.tra.fragment.DealerRatingSystemTest.row;
import static com.elroro.tra.fragment.DealerRatingSystemTest.shown;
import static com.elroro.tra.fragment.DealerRatingSystemTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Login.RespLogin;
import com.elroro.tra.api.model.output.dealerratingsystem.MyReview;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.Collections;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import retrofit2.Response;

/**
 * Dealer details (tabs, devices), writing a review and what others do with it, and the chat with a
 * dealer, opened in Home against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerDetailTest {

    /**
     * Rebuilt before each test, signed in as a fresh user.
     */
    private Home home;
    /**
     * A new uid for each test, made unique with System.nanoTime, so no review, like, flag or chat
     * left on the shared backend by another test is listed as this user's; the review test expects
     * the writer's name shown to equal this uid.
     */
    private String uid;

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    @Before
    public void openHome() {
        uid = "drs-detail-" + System.nanoTime();
        home = DealerRatingSystemTest.openSignedInHome(uid);
    }

    private DealerDetailFragment openDealer(String id) {
        DealerDetailFragment detail = (DealerDetailFragment) open(home, DealerDetailFragment.getInstance(id));
        // model is set once the dealer's details arrive; the idle after it lets the screen bind
        // them into the tabs.
        TestBackend.idleUntil(() -> detail.model != null);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** The tab pages the screen builds itself (the pager's own pages hold copies of the same ids). */
    private static View pages(DealerDetailFragment detail) {
        return detail.getView().findViewById(R.id.dynamic_content);
    }

    private void tab(DealerDetailFragment detail, int index) {
        ((SmartTabLayout) detail.getView().findViewById(R.id.tab_layout)).getTabAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailsShowOverviewUpdatesPhotosAndDevices() {
        DealerDetailFragment detail = openDealer("d1");
        assertEquals("Downtown Mobiles", ((TextView) detail.getView().findViewById(R.id.tv_title)).getText().toString());
        // The hours list on the overview has seven rows.
        assertEquals(7, ((ListView) pages(detail).findViewById(R.id.lv_hours)).getAdapter().getCount());

        // leaving a device before its details arrive drops them
        RecyclerView first = pages(detail).findViewById(R.id.rv_similar_devices);
        // Similar devices come from a separate request, so the list is waited for until it holds
        // both devices.
        TestBackend.idleUntil(() -> count(first) == 2);
        row(home, first, 0).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        // The device screen is popped before its details arrive; the wait then checks that its
        // loading dialog is closed rather than left on screen.
        assertTrue(home.getSupportFragmentManager().popBackStackImmediate());
        TestBackend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // similar devices: the one in stock opens with its details
        RecyclerView devices = pages(detail).findViewById(R.id.rv_similar_devices);
        TestBackend.idleUntil(() -> count(devices) == 2);
        row(home, devices, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SimilarDevicesFragment device = (SimilarDevicesFragment) shown(home);
        TestBackend.idleUntil(() -> "Phone X1".contentEquals(((TextView) device.getView().findViewById(R.id.tv_model)).getText()));
        assertEquals(home.getString(R.string.in_stock), text(device.getView(), R.id.tv_availability));
        RecyclerView more = device.getView().findViewById(R.id.rv_similar_devices);
        TestBackend.idleUntil(() -> count(more) == 2);
        // The device screen's own list of similar devices carries exactly one item decoration.
        assertEquals(1, more.getItemDecorationCount());
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // updates: only the offer still valid
        tab(detail, 1);
        RecyclerView updates = pages(detail).findViewById(R.id.rv_drs_updates);
        // Only the offer still valid is listed, so the updates list settles at one row.
        TestBackend.idleUntil(() -> count(updates) == 1);

        // photos: the dealer's one photo
        tab(detail, 3);
        // The photos grid is built only once its tab is opened, so it can be null until then.
        TestBackend.idleUntil(() -> pages(detail).findViewById(R.id.photos_grid) != null);
        assertEquals(1, ((AdapterView<?>) pages(detail).findViewById(R.id.photos_grid)).getAdapter().getCount());
    }

    @Test
    public void reviewIsWrittenApprovedLikedFlaggedAndDeleted() throws Exception {
        DealerDetailFragment detail = openDealer("d2");
        // rating the dealer on the overview opens the review form
        ((MaterialRatingBar) pages(detail).findViewById(R.id.rb_your_rating)).setRating(4);
        shadowOf(Looper.getMainLooper()).idle();
        CommunityReviewsFragment form = (CommunityReviewsFragment) shown(home);
        for (int id : new int[]{R.id.rb_price, R.id.rv_delivery_and_availability, R.id.rv_service_after_sale,
                R.id.rb_communication, R.id.rb_product_quality}) {
            ((MaterialRatingBar) form.getView().findViewById(id)).setRating(4);
        }
        ((EditText) form.getView().findViewById(R.id.edt_comment)).setText("Helpful staff");
        form.getView().findViewById(R.id.btn_add_review).performClick();
        // After submit the form closes and the dealer screen is shown again.
        TestBackend.idleUntil(() -> shown(home) instanceof DealerDetailFragment);

        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        Response<MyReview> mine = api.getMyReview("d2").execute();
        assertEquals("Helpful staff", mine.body().getData().getComment());
        // Each sub-rating of 4 is stored as the text 4.0.
        assertEquals("4.0", mine.body().getData().getRating().getPrice());
        // Only approved reviews are listed, so the review is approved through the admin endpoint
        // before the reviews tab is checked.
        TestBackend.admin("admin/approve-review?id=" + mine.body().getData().getId());

        // the approved review is listed with the writer's name (first and last, both English)
        DealerDetailFragment again = (DealerDetailFragment) shown(home);
        tab(again, 2);
        RecyclerView reviews = pages(again).findViewById(R.id.rv_reviews);
        TestBackend.idleUntil(() -> count(reviews) == 1);
        View review = row(home, reviews, 0);
        assertEquals(uid, text(review, R.id.tv_name));

        // a like toggles
        review.findViewById(R.id.iv_like).performClick();
        // Rows are fetched again after every action because the list rebinds them when counts
        // change; the old view may no longer be the one shown.
        TestBackend.idleUntil(() -> "1".equals(text(row(home, reviews, 0), R.id.tv_likes)));
        row(home, reviews, 0).findViewById(R.id.iv_like).performClick();
        TestBackend.idleUntil(() -> "0".equals(text(row(home, reviews, 0), R.id.tv_likes)));

        // flagging needs a reason
        row(home, reviews, 0).findViewById(R.id.iv_flags).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.flag));
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog flag = ShadowDialog.getLatestDialog();
        flag.findViewById(R.id.btn_submit).performClick();
        // Submitting the flag dialog with no reason selected leaves it open; a reason at position
        // 1 lets it close and the flag count becomes 1.
        assertTrue(flag.isShowing());
        ((com.elroro.tra.utils.spinner.AwesomeSpinner) flag.findViewById(R.id.sp_reasons)).setSelection(1);
        flag.findViewById(R.id.btn_submit).performClick();
        assertFalse(flag.isShowing());
        TestBackend.idleUntil(() -> "1".equals(text(row(home, reviews, 0), R.id.tv_flag)));

        // the writer deletes it from the menu of their own review
        pages(again).findViewById(R.id.ll_drs_myreview_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.remove));
        // Deletion is confirmed from the server: the poll ends when the user's review for d2
        // returns 404, and a failed request counts as not yet.
        TestBackend.idleUntil(() -> {
            try {
                return api.getMyReview("d2").execute().code() == 404;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void aRefusedReviewKeepsItsPhotosAndALateAnswerIsDropped() throws Exception {
        DealerDetailFragment detail = openDealer("d3");
        // the form as the review's edit button opens it, with the review's photo
        CommunityReviewsFragment form = new CommunityReviewsFragment();
        Bundle b = new Bundle();
        b.putSerializable("model", detail.model);
        b.putStringArrayList("photosArray", new ArrayList<>(Collections.singletonList("https://photos.example/shop.jpg")));
        form.setArguments(b);
        open(home, form);
        // the server refuses a review with no comment
        ShadowToast.reset();
        form.getView().findViewById(R.id.btn_add_review).performClick();
        // With no comment the server refuses the review, and the form shows timeout_error.
        TestBackend.idleUntil(() -> home.getString(R.string.timeout_error).equals(ShadowToast.getTextOfLatestToast()));

        // the retry is sent with the photo; leaving before its answer arrives drops the answer
        ((EditText) form.getView().findViewById(R.id.edt_comment)).setText("Good prices");
        form.getView().findViewById(R.id.btn_add_review).performClick();
        // The form is popped right after the retry is sent, before its answer can reach it.
        assertTrue(home.getSupportFragmentManager().popBackStackImmediate());
        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        TestBackend.idleUntil(() -> {
            try {
                // The retry reaches the server even though the form is gone; the poll ends when
                // the review exists.
                return api.getMyReview("d3").execute().code() == 200;
            } catch (Exception e) {
                return false;
            }
        });
        // Gives the answer time to come back and the main looper a chance to deliver it to the
        // popped form, which must drop it.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The stored review carries the one photo from the form's arguments.
        assertEquals(1, api.getMyReview("d3").execute().body().getData().getPhotos().size());
    }

    @Test
    public void chatWithADealer() {
        LiveChatFragment chat = new LiveChatFragment();
        Bundle args = new Bundle();
        args.putString("dealerId", "d3");
        args.putString("dealerName", "Capital Devices");
        chat.setArguments(args);
        open(home, chat);
        // The chat is ready once its progress bar is no longer visible.
        TestBackend.idleUntil(() -> chat.getView().findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);

        ((EditText) chat.getView().findViewById(R.id.et_message)).setText("Is the B2 in stock?");
        chat.getView().findViewById(R.id.send_btn).performClick();
        RecyclerView messages = chat.getView().findViewById(R.id.chatMessageList);
        TestBackend.idleUntil(() -> count(messages) == 1);
        // the sent message is shown as the user's own
        assertEquals(1, messages.getAdapter().getItemViewType(0));

        // the conversation is listed with the dealer and its last message, and opens again
        ChatHistoryFragment history = open(home, new ChatHistoryFragment());
        RecyclerView chats = history.getView().findViewById(R.id.rv_chat_history);
        // The history lists one conversation, the one just started, because the uid is new for
        // this test.
        TestBackend.idleUntil(() -> count(chats) == 1);
        View conv = row(home, chats, 0);
        assertEquals("Capital Devices", text(conv, R.id.tv_dealer_name));
        assertEquals("Is the B2 in stock?", text(conv, R.id.tv_message));
        conv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiveChatFragment reopened = (LiveChatFragment) shown(home);
        RecyclerView again = reopened.getView().findViewById(R.id.chatMessageList);
        // Reopening from the history loads the same single message again.
        TestBackend.idleUntil(() -> count(again) == 1);
    }
}
