/*
 * Picks the study language's text-to-speech voice at startup, then loads the sentence data and
 * opens the main screen. onCreate builds the TextToSpeech engine, and its init callback sets the
 * static locale. If that locale lacks data or support, a dialog offers to go on without sound or
 * to quit. Otherwise, or after the user picks to go on, proceedToMain sets up AppState and
 * Sentences and starts GroVoMain after a three-second delay. The static fields hold the language
 * settings that other screens read, as GroVoSuccess does with languageName.
 */
package com.garravik.grovo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class GroVoSplash extends Activity {

    protected static boolean soundEnabled = true; // cleared when the user continues without a TTS engine
    protected static String languageName = "Esperanto";
    protected static String languageCode = "epo";
    protected static String isoCode = "eo";
    protected static Locale locale = new Locale(languageCode);
    /**
     * Index 0 is zero; entries 1 to 6 match the A1 to C2 word counts written out in GroVoSuccess's
     * help text.
     */
    protected static int[] levelThresholds = {0, 1093, 2492, 5447, 12175, 23456, 43298};
    protected static int smileyCodePoint = 0x0001F60C;
    protected static String wordChars = "-'";
    protected static int defaultBatchSize = 10;

    private TextView statusView;
    private TextToSpeech speech = null;

    protected void showMissingTtsDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("MISSING LANGUAGE TTS ENGINE");
        dialog.setMessage("You do not have a Text-to-Speech (TTS) engine for " + languageName + ". You can continue without sound, or you can quit GroVo, install one and then restart GroVo. For help, see https://vocab-app.example/tts");
        dialog.setPositiveButton("Use Without Sound", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // This static flag is set before proceedToMain runs, so later screens read it as
                // false.
                soundEnabled = false;
                proceedToMain();
            }
        });
        dialog.setNegativeButton("Quit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Closes this activity and removes the task from the recent-apps list, so nothing
                // of the app stays open.
                finishAndRemoveTask();
            }
        });
        dialog.create().show();
    }

    protected void proceedToMain() {
        // Inside the Runnable below, this would mean the Runnable, so the activity is captured
        // here to build the Intent.
        final Context activity = this;
        // Both stores are set up before GroVoMain is started, so it can use them at once.
        AppState.init(getApplicationContext());
        Sentences.load(getApplicationContext(), languageCode);
        Sentences.getInstance().prepare();
        showStatus("Sentences successfully loaded.");
        Toast.makeText(this, "GroVo is free to use. Please support us on Patreon.", Toast.LENGTH_LONG).show();

        // A Handler made with no arguments is bound to the calling thread's Looper, so the delayed
        // Runnable runs on that same thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, GroVoMain.class);
                // The splash never calls finish, so it stays on the back stack below GroVoMain.
                startActivity(intent);
            }
        }, 3000);
    }

    protected void showStatus(String status) {
        statusView.setText(status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        statusView = findViewById(R.id.statusText);
        speech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = speech.setLanguage(locale);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
                        showMissingTtsDialog();
                    else
                        proceedToMain();
                }
                else
                    showStatus(languageName + " failed to initialize. You need to install a Text-to-Speech engine for this language.");
            }
        });

        // constructed only for its side effects on the speech engine
        new SpeechEngine(speech);
    }

}
