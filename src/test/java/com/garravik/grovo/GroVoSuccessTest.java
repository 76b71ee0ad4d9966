/*
 * Walks the real flow from splash through main to the help screen, then checks that screen's
 * action bar, rendered help text, support link and up navigation. help() depends on
 * GroVoSplashTest's helpers, so it needs the same registered language and delayed start.
 */
package com.garravik.grovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GroVoSuccessTest {

    private Intent help() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("epo"));
        Intent intent = GroVoSplashTest.mainIntent(GroVoSplashTest.start(TextToSpeech.SUCCESS));
        GroVoMain main = Robolectric.buildActivity(GroVoMain.class, intent).setup().get();
        main.findViewById(R.id.helpButton).performClick();
        // Returns the intent the help button fired, not a started activity; tests build
        // GroVoSuccess from it themselves.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void helpButtonStartsHelpScreen() {
        assertEquals(GroVoSuccess.class.getName(), help().getComponent().getClassName());
    }

    @Test
    public void helpScreenShowsHelpAndLinks() {
        GroVoSuccess success = Robolectric.buildActivity(GroVoSuccess.class, help()).setup().get();
        ActionBar actionBar = success.getActionBar();
        assertEquals("  GroVo", actionBar.getTitle().toString());
        // The action bar exposes no getter for its background, so reflection reads its private
        // container and drawable to compare the source resource.
        Drawable background = ReflectionHelpers.getField(ReflectionHelpers.getField(actionBar, "mContainerView"), "mBackground");
        assertEquals(R.drawable.action_bar, shadowOf(background).getCreatedFromResId());

        Spanned text = (Spanned) ((TextView) success.findViewById(R.id.successText)).getText();
        assertTrue(text.toString().contains("For Esperanto the levels are:"));
        // No angle brackets plus at least one StyleSpan show the help text was parsed from HTML,
        // not shown as raw markup.
        assertFalse(text.toString().contains("<"));
        assertTrue(text.getSpans(0, text.length(), StyleSpan.class).length > 0);

        success.findViewById(R.id.supportButton).performClick();
        Intent support = shadowOf(success).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        assertEquals(Uri.parse("https://vocab-app.example/app/support_us.html"), support.getData());

        // clickMenuItem returns true only if the activity handled the home item; the parent intent
        // then must point at GroVoMain.
        assertTrue(shadowOf(success).clickMenuItem(android.R.id.home));
        assertEquals(GroVoMain.class.getName(), success.getParentActivityIntent().getComponent().getClassName());
    }
}
