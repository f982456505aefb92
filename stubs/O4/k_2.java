package O4;

import app.lang.UnitValue;

/** Kotlin's Unit read under a short name. */
public final class k_2 {
    public static final UnitValue a = UnitValue.INSTANCE;

    private k_2() {
    }
}
