package state;

import sentinel.SentinelValue;

/** kotlinx's NULL marker that a state flow stores in place of null. */
public final class StateSentinels {
    public static final SentinelValue NULL = new SentinelValue("NULL");

    private StateSentinels() {
    }
}
