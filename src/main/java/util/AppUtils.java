package util;

import app.functions.UnaryFunction;

import helpers.CollectionsHelper;

import y0.q_2;

/** The sub-module name chosen last, and Room's performBlocking under the name the module screens use. */
public final class AppUtils {
    public static String subModuleName;

    private AppUtils() {
    }

    public static Object runQuery(q_2 database, boolean readOnly, boolean inTransaction, UnaryFunction block) {
        return CollectionsHelper.performQuery(database, readOnly, inTransaction, block);
    }

    public static void setSubModuleName(String name) {
        subModuleName = name;
    }
}
