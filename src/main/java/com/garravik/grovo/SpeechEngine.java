/*
 * Stores the given TextToSpeech in a static field, so each new instance replaces it for all.
 */
package com.garravik.grovo;

import android.speech.tts.TextToSpeech;

public class SpeechEngine {

    protected static TextToSpeech speech;

    public SpeechEngine(TextToSpeech speech) {
        SpeechEngine.speech = speech;
    }
}
