package com.elroro.tra.utils.readspeaker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.Locale;
import java.util.Set;

/**
 * Reads text aloud with the device's text-to-speech engine. The engine starts on the first read after creation or a stop;
 * a read asked for before it is ready waits for it. Long text is spoken in pieces the engine
 * accepts, and the callback hears of the start of the first and the end of the last.
 */
public class ReadSpeaker {

    private static final String UTTERANCE_PREFIX = "readspeaker_";

    private final Context context;
    private final boolean callbacksOnMainThread;
    private final ReadSpeakerCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TextToSpeech tts;
    private boolean ready = false;
    private Runnable pendingRead;
    private int lastPiece = -1;

    /**
     * @param callbacksOnMainThread deliver the callback's calls on the main thread (the engine
     *                              calls from its own thread)
     */
    public ReadSpeaker(Context context, boolean callbacksOnMainThread, ReadSpeakerCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callbacksOnMainThread = callbacksOnMainThread;
        this.callback = callback;
    }

    /**
     * @param lang  language and country, e.g. "en_uk" or "ar_ar"
     * @param voice name of the wanted voice; the first installed voice of that language whose
     *              name contains it is used, else the language's default voice
     */
    public void read(String text, String lang, String voice) {
        Runnable read = () -> speak(text == null ? "" : text, toLocale(lang), voice);
        if (ready) {
            read.run();
            return;
        }
        pendingRead = read;
        if (tts == null) {
            tts = new TextToSpeech(context, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    ready = true;
                    tts.setOnUtteranceProgressListener(progressListener);
                    Runnable pending = pendingRead;
                    pendingRead = null;
                    if (pending != null) {
                        pending.run();
                    }
                } else {
                    pendingRead = null;
                    if (tts != null) {
                        tts.shutdown();
                    }
                    tts = null;
                    deliver(() -> callback.error("Text to speech is not available"));
                }
            });
        }
    }

    public void stopAudio() {
        pendingRead = null;
        if (tts != null && ready) {
            tts.stop();
        }
        if (tts != null) {
            tts.shutdown();
            tts = null;
            ready = false;
        }
    }

    private void speak(String text, Locale locale, String voiceName) {
        int result = tts.setLanguage(locale);
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            deliver(() -> callback.error("Language not supported: " + locale));
            return;
        }
        selectVoice(locale, voiceName);
        int max = Math.max(1, TextToSpeech.getMaxSpeechInputLength() - 1);
        int pieces = Math.max(1, (text.length() + max - 1) / max);
        lastPiece = pieces - 1;
        for (int i = 0; i < pieces; i++) {
            String piece = text.substring(i * max, Math.min(text.length(), (i + 1) * max));
            int queueMode = i == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD;
            if (tts.speak(piece, queueMode, null, UTTERANCE_PREFIX + i) == TextToSpeech.ERROR) {
                deliver(() -> callback.error("Text to speech failed"));
                return;
            }
        }
    }

    private void selectVoice(Locale locale, String voiceName) {
        if (voiceName == null) {
            return;
        }
        try {
            Set<Voice> voices = tts.getVoices();
            if (voices == null) {
                return;
            }
            for (Voice v : voices) {
                if (v.getLocale().getLanguage().equals(locale.getLanguage())
                        && v.getName().toLowerCase(Locale.ROOT).contains(voiceName.toLowerCase(Locale.ROOT))) {
                    tts.setVoice(v);
                    return;
                }
            }
        } catch (RuntimeException e) {
            // Some engines fail to list voices; keep the language's default voice.
        }
    }

    private static Locale toLocale(String lang) {
        String[] parts = (lang == null ? "en" : lang).split("[_-]");
        String country = parts.length > 1 ? parts[1].toUpperCase(Locale.ROOT) : "";
        if (country.equals("UK")) {
            country = "GB";
        }
        return new Locale(parts[0].toLowerCase(Locale.ROOT), country);
    }

    private void deliver(Runnable runnable) {
        if (callbacksOnMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    private final UtteranceProgressListener progressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            if ((UTTERANCE_PREFIX + 0).equals(utteranceId)) {
                deliver(callback::didStartReading);
            }
        }

        @Override
        public void onDone(String utteranceId) {
            if ((UTTERANCE_PREFIX + lastPiece).equals(utteranceId)) {
                deliver(callback::didFinishReading);
            }
        }

        @Override
        public void onError(String utteranceId) {
            deliver(() -> callback.error("Text to speech failed"));
        }
    };
}
