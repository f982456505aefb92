package util;

/** The sub-module name chosen last. */
public final class AppUtils {
    public static String subModuleName;

    private AppUtils() {
    }

    public static void setSubModuleName(String name) {
        subModuleName = name;
    }
}
