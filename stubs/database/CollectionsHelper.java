package database;

import app.functions.UnaryFunction;

import y0.q_2;

/** Room's performBlocking under the name HistoricDataLoader uses; hands on to helpers.CollectionsHelper. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static Object query(q_2 database, boolean readOnly, boolean inTransaction, UnaryFunction block) {
        return helpers.CollectionsHelper.performQuery(database, readOnly, inTransaction, block);
    }
}
