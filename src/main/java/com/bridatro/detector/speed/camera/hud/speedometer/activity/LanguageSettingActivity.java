/*
 * The list shows the view model's languages. Tapping a row sets selectedLanguage, and its observer
 * redraws every row so the radio mark moves. The save button reads that value, stores its code in
 * the view model's prefs under "language" and applies it through AppCompatDelegate. It then opens
 * HelpActivity or simply finishes, depending on the extra read in onCreate.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomNativeCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.adconfig.AdConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.detector.speed.camera.hud.speedometer.HelpActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.base.AbsBaseRecyclerViewAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityLanguageSettingBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ItemLanguageBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.vm.LanguageSettingVM;

/**
 * The app's language. With extra_from 0 (first launch, from the splash) saving hands on to the help
 * pages; opened from elsewhere (settings) saving returns.
 */
public class LanguageSettingActivity extends AppCompatActivity {
    /**
     * The extra_from value for first launch; a missing extra reads as -1 and is handled as the
     * settings case.
     */
    public static final int FROM_SPLASH = 0;

    public ActivityLanguageSettingBinding binding;
    public LanguageSettingVM vm;
    public int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdHelper.loadNativeAd(this, binding.nativeAd.getRoot(), AdConfig.nativeAdUnit, "language_setting", new CustomNativeCallback());
        // The factory supplies the Application an AndroidViewModel needs; the provider keeps the
        // same view model, and so the selection, across rotation.
        vm = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(LanguageSettingVM.class);
        from = getIntent().getIntExtra("extra_from", -1);

        // On first launch there is no screen to go back to.
        binding.ivBack.setVisibility(from == FROM_SPLASH ? View.GONE : View.VISIBLE);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        final LanguageAdapter adapter = new LanguageAdapter();
        // Rows come straight from vm.languages; after this only the selection changes.
        adapter.setDatas(vm.languages);
        binding.recyclerView.setAdapter(adapter);
        // Every row is redrawn on a change, since both the old and the new marked rows need
        // rebinding.
        vm.selectedLanguage.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object language) {
                adapter.notifyDataSetChanged();
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    /** Stores the chosen language, applies it to the app, then hands on or returns. */
    public void save() {
        // The choice made in the rows; nothing is stored before this point.
        LanguageSettingVM.Language language = (LanguageSettingVM.Language) vm.selectedLanguage.getValue();
        vm.prefs.edit().putString("language", language.code).apply();
        // "system" (and a language without a code) follows the device's languages.
        LocaleListCompat locales = "system".equals(language.code)
                ? LocaleListCompat.getEmptyLocaleList()
                : LocaleListCompat.forLanguageTags(language.code);
        // Applies the locales to the whole app; AppCompat recreates running activities so they
        // show the new language.
        AppCompatDelegate.setApplicationLocales(locales);
        // HelpActivity starts before finish, so the first launch runs splash, language, then help,
        // with no way back here.
        if (from == FROM_SPLASH) {
            startActivity(new Intent(this, HelpActivity.class));
        }
        finish();
    }

    /** One row per language the VM holds; the chosen one is marked. */
    public class LanguageAdapter extends AbsBaseRecyclerViewAdapter<LanguageSettingVM.Language, LanguageHolder> {
        @NonNull
        @Override
        public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LanguageHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
            final LanguageSettingVM.Language language = items.get(position);
            holder.binding.textView.setText(language.displayName);
            // A row is marked when its language equals the current selection; each bind sets the
            // click listener again for the language the recycled row now holds.
            holder.binding.ivRadio.setSelected(language.equals(vm.selectedLanguage.getValue()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting the value fires the observer added in onCreate, which redraws the
                    // list.
                    vm.selectedLanguage.setValue(language);
                }
            });
        }
    }

    public static class LanguageHolder extends RecyclerView.ViewHolder {
        public final ItemLanguageBinding binding;

        public LanguageHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
