/*
 * Builds the settings screen directly on AppCompatActivity. onCreate inflates the binding, reads
 * each stored preference into its control and attaches a listener that writes changes straight
 * back through PrefsWriter. The unit row and the warning percentage re-read the stored value after
 * writing, through showUnit and showWarningPercentage, so their labels follow what was saved.
 * bindWarning pairs one switch with one volume slider, so both warnings share the same logic. The
 * remaining rows open other screens or outside apps.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bridatro.detector.speed.camera.hud.speedometer.PrefsWriter;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivitySettingNewLightBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.dialog.WarningPercentageDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.MaxValueFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings: speed unit ("SAVE_UNIT", 1 km/h, else mph), the over-speed and camera warnings with
 * their volumes, the camera warning distance in metres and the over-speed percentage, the map
 * style, language, upgrade, and the share / privacy / feedback rows.
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * Highest number the distance field accepts, in metres.
     */
    public static final int MAX_WARNING_DISTANCE = 2000;
    public ActivitySettingNewLightBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingNewLightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());

        showUnit();
        binding.cvSpeedUnit.setOnClickListener(v -> {
            // Flips between 1 and 2. The default 2 means an unset unit shows mph and the first tap
            // picks km/h; any other stored value also becomes 1.
            int unit = PrefsWriter.getInt(this, 2, "SAVE_UNIT") == 1 ? 2 : 1;
            PrefsWriter.putInt(this, unit, "SAVE_UNIT");
            showUnit();
        });

        bindWarning(binding.switchOverSpeedWarning, binding.seekbarOverSpeedWarning, binding.groupOverSpeedWarning,
                "OVER_SPEED_WARNING", "OVER_SPEED_WARNING_VOLUME");
        bindWarning(binding.switchSpeedCameraWarning, binding.seekbarSpeedCameraWarning, binding.groupSpeedCameraWarning,
                "SPEED_CAMERA_WARNING", "SPEED_CAMERA_WARNING_VOLUME");

        // Input beyond MAX_WARNING_DISTANCE is kept out by the filter.
        binding.etWarningDistanceNum.setFilters(MaxValueFilter.createFilters(MAX_WARNING_DISTANCE));
        // Shows 500 m when nothing is stored yet. The watcher is attached after this, so setting
        // the text does not write back.
        binding.etWarningDistanceNum.setText(String.valueOf(PrefsWriter.getInt(this, 500, "WARNING_DISTANCE")));
        binding.etWarningDistanceNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit is stored at once, and an empty field is skipped. Deleting
                // 500 one digit at a time stores 50, then 5, and leaves 5 stored.
                if (s.length() > 0) {
                    PrefsWriter.putInt(SettingActivity.this, Integer.parseInt(s.toString()), "WARNING_DISTANCE");
                }
            }
        });

        showWarningPercentage();
        binding.bgWarning.setOnClickListener(v -> showWarningPercentageDialog());

        // Map style 0 is the dark map, 1 the daytime map (the default).
        binding.switchMode.setChecked(PrefsWriter.getInt(this, 1, "pref map style") == 0);
        // Checked writes 0 and unchecked writes 1, matching the dark/day mapping read above.
        binding.switchMode.setOnCheckedChangeListener((button, checked) ->
                PrefsWriter.putInt(this, checked ? 0 : 1, "pref map style"));

        binding.tvSelectLanguage.setOnClickListener(v -> {
            Intent intent = new Intent(this, LanguageSettingActivity.class);
            // extra_from is set to 1 for the language screen.
            intent.putExtra("extra_from", 1);
            startActivity(intent);
        });
        // One listener serves both the upgrade text and the remove-ads row.
        View.OnClickListener upgrade = v -> {
            startActivity(new Intent(this, SettingSubscriptionActivity.class));
        };
        binding.tvUpgrade.setOnClickListener(upgrade);
        binding.clRemoveAd.setOnClickListener(upgrade);

        // Built from the running package name, so the share text and the more-apps row both point
        // at this app's own store page.
        String storePage = "https://play.google.com/store/apps/details?id=" + getPackageName();
        binding.tvSettingShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + storePage);
            startActivity(Intent.createChooser(share, getString(R.string.menu_share)));
        });
        binding.tvSettingPrivacyPolicy.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.menu_privacy_policy_url)))));
        binding.tvSettingFeedback.setOnClickListener(v -> {
            // A mailto URI with no address, so only the subject is filled in and no recipient is
            // set.
            Intent feedback = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            feedback.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.menu_feedback));
            startActivity(feedback);
        });
        binding.tvSettingMoreOurApp.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage))));
    }

    private void showUnit() {
        binding.tvSettingSpeedUnitSelected.setText(PrefsWriter.getInt(this, 2, "SAVE_UNIT") == 1 ? R.string.menu_km_h : R.string.menu_mph);
    }

    private void bindWarning(CompoundButton toggle, SeekBar volume, View volumeGroup, String key, String volumeKey) {
        // A warning is on unless turned off, and its volume row is visible only while it is on.
        boolean on = PrefsWriter.getBoolean(this, key, true);
        toggle.setChecked(on);
        volumeGroup.setVisibility(on ? View.VISIBLE : View.GONE);
        toggle.setOnCheckedChangeListener((button, checked) -> {
            PrefsWriter.putBoolean(this, key, checked);
            volumeGroup.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        volume.setMax(100);
        // The range is 0 to 100 with a default of 100. Setting the progress before the listener
        // keeps this from writing back.
        volume.setProgress(PrefsWriter.getInt(this, 100, volumeKey));
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are stored, not programmatic changes.
                if (fromUser) {
                    PrefsWriter.putInt(SettingActivity.this, progress, volumeKey);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void showWarningPercentage() {
        binding.tvWarningPercentageSelected.setText(PrefsWriter.getInt(this, 10, "WARNING_PERCENTAGE") + "%");
    }

    public WarningPercentageDialog showWarningPercentageDialog() {
        WarningPercentageDialog dialog = new WarningPercentageDialog(this);
        List<String> values = new ArrayList<>();
        // Offers 0 to 50 in steps of 5, which gives eleven choices.
        for (int percent = 0; percent <= 50; percent += 5) {
            values.add(String.valueOf(percent));
        }
        dialog.picker.setData(values);
        // The stored percentage (10 if unset) is preselected by its string form.
        dialog.picker.setSelected(String.valueOf(PrefsWriter.getInt(this, 10, "WARNING_PERCENTAGE")));
        dialog.listener = warningPercentage -> {
            // Nothing picked keeps the stored percentage.
            if (warningPercentage != null) {
                // The picked string is parsed back to an int, and the label is refreshed from the
                // stored value.
                PrefsWriter.putInt(this, Integer.parseInt(warningPercentage), "WARNING_PERCENTAGE");
                showWarningPercentage();
            }
        };
        dialog.show();
        return dialog;
    }
}
