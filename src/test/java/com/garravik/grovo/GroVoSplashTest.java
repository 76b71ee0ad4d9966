/*
 * Drives the splash screen under Robolectric by building the activity, then firing the captured
 * text-to-speech init callback by hand with a chosen status. Registering the language first gives
 * the loaded path; leaving it out makes the splash show a missing-engine dialog; an ERROR status
 * leaves only a status message. The static helpers are reused by GroVoSuccessTest to reach the
 * main screen.
 */
package com.garravik.grovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroVoSplashTest {

    /**
     * The engine never calls back on its own in tests, so the last created TextToSpeech's listener
     * is invoked directly to pick the branch.
     */
    static GroVoSplash start(int status) {
        GroVoSplash splash = Robolectric.buildActivity(GroVoSplash.class).setup().get();
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(status);
        return splash;
    }

    /**
     * Checks the loaded status and the toast, then advances the main looper three seconds so the
     * splash's delayed start of GroVoMain has run.
     */
    static Intent mainIntent(Activity splash) {
        assertEquals("Sentences successfully loaded.", status(splash));
        assertEquals("GroVo is free to use. Please support us on Patreon.", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(GroVoMain.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String status(Activity splash) {
        return ((TextView) splash.findViewById(R.id.statusText)).getText().toString();
    }

    /**
     * Presses a button on the latest dialog and drains the looper so its click handler completes
     * before the caller asserts.
     */
    static void clickDialog(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("MISSING LANGUAGE TTS ENGINE", shadowOf(dialog).getTitle());
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withVoiceLoadsSentencesAndOpensMain() throws Exception {
        // Registering the language makes the voice available, so no dialog appears and loading
        // proceeds directly.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("epo"));
        mainIntent(start(TextToSpeech.SUCCESS));

        Sentences sentences = Sentences.getInstance();
        List<String> lines = Files.readAllLines(Paths.get("src/main/assets/epo.tsv"));
        assertEquals(lines.size(), sentences.sentences.size());
        // Rejoining sentence and meaning with a tab must reproduce every asset line exactly,
        // proving the split kept order and lost nothing.
        for (int i = 0; i < lines.size(); i++)
            assertEquals(lines.get(i), sentences.sentences.get(i) + "\t" + sentences.meanings.get(i));
        // The expected words are lowercase, in first-seen order, and keep the apostrophe and
        // hyphen inside a word.
        assertEquals(Arrays.asList("saluton", "kiel", "vi", "fartas", "mi", "bone", "dankon", "dank'", "al", "lernas",
                "esperanton", "la", "knabo", "havas", "dek-du", "pomojn", "nomiĝas"), new ArrayList<>(sentences.words));
    }

    @Test
    public void withoutVoiceUseWithoutSoundTurnsSoundOffAndOpensMain() {
        GroVoSplash splash = start(TextToSpeech.SUCCESS);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        try {
            assertFalse(GroVoSplash.soundEnabled);
            mainIntent(splash);
        } finally {
            // soundEnabled is static and outlives this test, so it is restored even when an
            // assertion fails.
            GroVoSplash.soundEnabled = true;
        }
    }

    @Test
    public void withoutVoiceQuitEndsTask() {
        // With no language registered, the missing-engine dialog opens; its negative button
        // finishes the splash.
        GroVoSplash splash = start(TextToSpeech.SUCCESS);
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void engineFailureShowsStatus() {
        assertEquals("Esperanto failed to initialize. You need to install a Text-to-Speech engine for this language.",
                status(start(TextToSpeech.ERROR)));
    }
}
