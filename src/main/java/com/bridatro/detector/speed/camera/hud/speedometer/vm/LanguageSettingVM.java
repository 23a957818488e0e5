/*
 * ViewModel for a language picker: it holds a fixed list of languages, restores the saved choice
 * from the "language_prefs" file and publishes it through selectedLanguage. The constructor reads
 * the "language" key and looks for the first list entry whose code matches. When no entry matches,
 * it falls back to the first entry in the list.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.vm;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridatro.detector.speed.camera.hud.speedometer.Checks;
import com.bridatro.detector.speed.camera.hud.speedometer.ColorListFactory;
import com.bridatro.detector.speed.camera.hud.speedometer.ListUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.MutableFlowHolder;
import com.bridatro.detector.speed.camera.hud.speedometer.StringFormats;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class LanguageSettingVM extends AndroidViewModel {
    /**
     * Entry order matters: the first entry, with code "system", is both the default saved code and
     * the fallback. Field initializers run before the constructor body, so this list is ready for
     * the lookup below.
     */
    public final List languages = ColorListFactory.listOf(new Language[]{new Language("System", "system"),
            new Language("English", ""),
            new Language("", ""),
            new Language("", ""),
            new Language("", ""),
            new Language("Fran\u00e7ais", ""),
            new Language("Deutsch", ""),
            new Language("Italiano", ""),
            new Language("Indonesia", ""),
            new Language("", ""),
            new Language("", ""),
            new Language("Portugu\u00eas", ""),
            new Language("", ""),
            new Language("Espa\u00f1ol", ""),
            new Language("", ""),
            new Language("", "")});
    public final SharedPreferences prefs;
    public final MutableLiveData selectedLanguage;
    public final MutableFlowHolder events;

    public LanguageSettingVM(Application application) {
        super(application);
        Checks.checkParameterIsNotNull(application, "application");
        this.prefs = application.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
        this.selectedLanguage = new MutableLiveData();
        this.events = Checks.create$default(-1, 6, null);
        // A missing key yields "system", which selects the first entry.
        String langCode = this.prefs.getString("language", "system");
        // Keeps the code non-null so the comparison below never meets a null saved value.
        if (langCode == null) {
            langCode = "system";
        }

        Object currentLang = null;

        // Linear search that stops at the first match, so entries sharing a code resolve to the
        // earliest one.
        for (Object l : languages) {
            Language lang = (Language) l;
            if (Checks.areEqual(lang.code, langCode)) {
                currentLang = l;
                break;
            }
        }

        Language selected = (Language) currentLang;

        // A saved code that matches no entry, for example one absent from the list, falls back to
        // the first entry.
        if (selected == null) {
            selected = (Language) ListUtils.first(this.languages);
        }

        // LiveData.setValue must run on the main thread, so this ViewModel has to be constructed
        // there.
        this.selectedLanguage.setValue(selected);
    }

    public static final class Companion {}

    @StabilityInferred(parameters = 1)
    public static final class Language {
        public final String displayName;
        public final String code;

        public Language(String displayName, String code) {
            this.displayName = displayName;
            this.code = code;
        }

        @Override
        public final String toString() {
            return StringFormats.finish(new StringBuilder("Language(displayName=").append(this.displayName).append(", code="), this.code, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Language)) {
                return false;
            }
            Language language = (Language) obj;
            return Checks.areEqual(this.displayName, language.displayName) && Checks.areEqual(this.code, language.code);
        }

        /**
         * Uses the same two fields as equals; both must be non-null or this throws a
         * NullPointerException.
         */
        @Override
        public final int hashCode() {
            return this.code.hashCode() + this.displayName.hashCode() * 31;
        }
    }
}
