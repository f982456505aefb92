package signeclinique;

import app.dao.EntityInserter;

import y0.q_2;

/** DAO of the SigneClinique table; its inserter is type 6. */
public final class SigneCliniqueDatabaseDao {
    public final q_2 database;
    public final EntityInserter inserter;

    public SigneCliniqueDatabaseDao(q_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(6);
    }
}
