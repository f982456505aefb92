package sentinel;

/** kotlinx's internal Symbol: a named marker value. */
public final class SentinelValue {
    public final String name;

    public SentinelValue(String name) {
        this.name = name;
    }
}
