package S1;

import app.functions.UnaryFunction;

import helpers.CollectionsHelper;

import y0.q_2;

/** Room's performBlocking under a short name; hands on to helpers.CollectionsHelper. */
public final class a_2 {
    private a_2() {
    }

    public static Object u(q_2 database, boolean readOnly, boolean inTransaction, UnaryFunction block) {
        return CollectionsHelper.performQuery(database, readOnly, inTransaction, block);
    }
}
