package logging;

import android.util.Log;

/**
 * Stand-in for the crash reporter's capture call: an exception handed to it is written to the
 * Android log and kept no further.
 */
public final class ExceptionLogger {
    private static final String TAG = "VetMeMo";

    private ExceptionLogger() {
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        log(throwable);
    }

    /** The permission library's suspending request, re-entered by its continuation; no job reaches it. */
    public static Object awaitResult(Object request, Object continuation) {
        return null;
    }

    /** Room's getColumnIndexOrThrow: the 0-based index of the named column of a statement's result. */
    public static int columnIndex(app.sqlite.SQLiteStatement statement, String name) {
        StringBuilder available = new StringBuilder();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
            available.append(i == 0 ? "" : ", ").append(column);
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + available + "]");
    }

    public static int getColumnIndex(app.sqlite.SQLiteStatement statement, String name) {
        return columnIndex(statement, name);
    }
}
