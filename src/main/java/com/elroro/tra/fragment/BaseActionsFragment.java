/*
 * Base for screens that offer read-aloud, PDF and video actions. onViewCreated reveals the three
 * action icons. The PDF and video icons start PdfActivity or VideoActivity with an EXTRA_SOURCE
 * chosen by the current language. The speaker icon toggles ReadSpeaker playback of the text
 * supplied by the subclass's getTextToRead. playerState is updated by the ReadSpeaker callbacks
 * and by onTtsReadCompleted, and it decides whether a speaker tap starts or stops reading; onPause
 * always stops reading.
 */
package com.elroro.tra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.activity.source.PdfActivity;
import com.elroro.tra.activity.source.VideoActivity;
import com.elroro.tra.utils.readspeaker.ReadSpeaker;
import com.elroro.tra.utils.readspeaker.ReadSpeakerCallback;

public abstract class BaseActionsFragment extends BaseFragment implements ReadSpeakerCallback {

    @BindView(R.id.icon_speaker)
    AppCompatImageView speakerIcon;

    @BindView(R.id.icon_pdf)
    AppCompatImageView iconPdf;

    @BindView(R.id.icon_video)
    AppCompatImageView iconVideo;

    /**
     * Created with each fragment instance, using the application context and this fragment as the
     * receiver of the reading callbacks.
     */
    final ReadSpeaker readSpeaker = new ReadSpeaker(MyApplication.ctx, true, this);

    /**
     * The EN constant is used only when the current language is exactly "en"; every other language
     * gets the AR one.
     */
    private static final String PDF_URL_AR = "http://bit.ly/TRA-DisputeAR";
    private static final String PDF_URL_EN = "http://bit.ly/TRA-DisputeEN";
    private static final String VIDEO_URL_AR = "F6UpNMAIjm8";
    private static final String VIDEO_URL_EN = "KPS1u2J74xY";

    /**
     * STATE_UNDEFINED acts as the idle state. Only STATE_PLAYING and STATE_UNDEFINED are ever
     * assigned in this class.
     */
    private static final int STATE_PLAYING = 1;
    private static final int STATE_ON_STOP = 2;
    private static final int STATE_UNDEFINED = -1;

    private int playerState = STATE_UNDEFINED;

    @IntDef({
            STATE_PLAYING,
            STATE_ON_STOP,
            STATE_UNDEFINED
    })
    public @interface PlayerState {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        speakerIcon.setVisibility(View.VISIBLE);
        iconPdf.setVisibility(View.VISIBLE);
        iconVideo.setVisibility(View.VISIBLE);
    }

    @Optional
    @OnClick(R.id.icon_speaker)
    public void onSpeakerIconClicked(View view) {
        // A first tap in STATE_UNDEFINED starts reading, and didStartReading then moves the state
        // to STATE_PLAYING, so the next tap stops and resets it. Until didStartReading arrives the
        // state is still STATE_UNDEFINED, so a tap in that window starts another read.
        switch (playerState) {
            case STATE_UNDEFINED:
                onStartTtsClicked();
                break;
            case STATE_PLAYING:
                onTtsReadCompleted();
                break;
            default:
                break;
        }
    }

    @Optional
    @OnClick(R.id.icon_pdf)
    public void onPdfClicked(View view) {
        Intent intent = new Intent(getContext(), PdfActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP is set for the PDF launch only; the video launch below does not
        // use it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_SOURCE", getPdfUrl());
        startActivity(intent);
    }

    @Optional
    @OnClick(R.id.icon_video)
    public void onVideoClicked(View view) {
        Intent intent = new Intent(getContext(), VideoActivity.class);
        intent.putExtra("EXTRA_SOURCE", getVideoUrl());
        startActivity(intent);
    }

    @Override
    public void didFinishReading() {
        // A reading that ends on its own goes through the same stop-and-reset path as a manual
        // stop, so the icon and state always return to idle.
        onTtsReadCompleted();
    }

    @Override
    public void didStartReading() {
        // The speaker icon switches to a stop image, so the next tap is shown as a stop action.
        speakerIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.exo_icon_stop));
        playerState = STATE_PLAYING;
    }

    @Override
    public void error(String errorMessage) {

    }

    abstract String getTextToRead();

    private void onStartTtsClicked() {
        startTts(getTextToRead());
    }

    private void onTtsReadCompleted() {
        readSpeaker.stopAudio();
        // Resets the icon to the speaker image; this needs getContext to be non-null when it runs.
        speakerIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_speaker));
        playerState = STATE_UNDEFINED;
    }

    private void startTts(String utterance) {
        // A language other than "en" selects the Arabic locale code and its voice.
        boolean isEnglish = getCurrentLanguage().equals("en");
        readSpeaker.read(utterance, isEnglish ? "en_uk" : "ar_ar", isEnglish ? "Paul" : "Male01");
    }

    private String getPdfUrl() {
        return getCurrentLanguage().equals("en") ? PDF_URL_EN : PDF_URL_AR;
    }

    private String getVideoUrl() {
        return getCurrentLanguage().equals("en") ? VIDEO_URL_EN : VIDEO_URL_AR;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause means audio does not continue after the screen leaves the foreground,
        // and the state returns to STATE_UNDEFINED so the next tap starts a fresh reading.
        onTtsReadCompleted();
    }
}
