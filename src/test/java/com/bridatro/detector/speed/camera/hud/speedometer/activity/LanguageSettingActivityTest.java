/*
 * Robolectric tests of the language screen in its two modes, with the choice read back from the
 * "language_prefs" store under "language". Opened with "extra_from" 0, as on first launch, it
 * hides the back button, saves the choice and hands on to HelpActivity. Opened without the extra,
 * it shows back, marks the stored choice, and after saving finishes without starting another
 * screen.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bridatro.detector.speed.camera.hud.speedometer.HelpActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {
    private SharedPreferences languagePrefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
    }

    private View row(LanguageSettingActivity activity, int position) {
        // findViewHolderForAdapterPosition finds only laid-out rows, so callers idle the looper
        // after setup; a null holder would throw here.
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private View radio(LanguageSettingActivity activity, int position) {
        return row(activity, position).findViewById(R.id.ivRadio);
    }

    @Test
    public void firstLaunchChoiceIsStoredAndHandsOnToHelp() {
        // as the splash hands on on first launch (StartTest)
        Intent toLanguage = new Intent(ApplicationProvider.getApplicationContext(), LanguageSettingActivity.class).putExtra("extra_from", 0);
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class, toLanguage).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter is expected to offer 16 languages.
        assertEquals(16, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.ivBack.getVisibility());

        row(activity, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(radio(activity, 1).isSelected());
        activity.binding.saveButton.performClick();

        // English's code as the VM holds it
        assertEquals("", languagePrefs().getString("language", "system"));
        // Saving on first launch starts HelpActivity and finishes this screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromSettingsTheSavedChoiceIsMarkedAndSavingReturns() {
        // commit writes at once, so the value is in place before the activity reads it; it is the
        // value row 1 stored in the first test.
        languagePrefs().edit().putString("language", "").commit();
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.ivBack.getVisibility());
        // The stored choice marks row 1 and leaves row 0 unmarked.
        assertFalse(radio(activity, 0).isSelected());
        assertTrue(radio(activity, 1).isSelected());

        row(activity, 0).performClick();
        activity.binding.saveButton.performClick();

        // A null default makes the assertion fail if nothing was written; row 0 stores "system".
        assertEquals("system", languagePrefs().getString("language", null));
        // From settings, saving starts no screen and only finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
