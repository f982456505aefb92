package persistence;

import y0.q_2;

/** DAO of the Language table. */
public final class LanguageDao {
    public final q_2 database;

    public LanguageDao(q_2 database) {
        this.database = database;
    }
}
