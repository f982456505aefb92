package priority;

/** Firebase transport's Priority with PriorityMapping.valueOf (stored value = ordinal). */
public enum PriorityMapping {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static PriorityMapping fromValue(int value) {
        return values()[value];
    }
}
