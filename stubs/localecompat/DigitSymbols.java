package localecompat;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

/** AndroidX TextViewCompat's DecimalFormatSymbols.getInstance(locale). */
public final class DigitSymbols {
    private DigitSymbols() {
    }

    public static DecimalFormatSymbols forLocale(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
