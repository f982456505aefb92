package app.dispatch;

/** Where the details screen was opened from; code is what the selection stores. */
public enum SearchSource {
    FROM_SIGNE_CLINIQUE(1),
    FROM_RESULTAT_LABORATOIRE(2),
    FROM_COMMEMORATIF_CLINIQUE(3),
    FROM_SEARCH(4),
    FROM_COMBINER(5);

    public final int code;

    SearchSource(int code) {
        this.code = code;
    }
}
