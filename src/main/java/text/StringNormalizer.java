package text;

import java.text.Normalizer;
import java.util.regex.Pattern;

/** Folds accents away ("é" -> "e") so that a search matches whatever accents were typed. */
public final class StringNormalizer {
    private static final Pattern MARKS = Pattern.compile("\\p{Mn}+");

    private StringNormalizer() {
    }

    public static String normalize(String text) {
        return MARKS.matcher(Normalizer.normalize(text, Normalizer.Form.NFD)).replaceAll("");
    }
}
