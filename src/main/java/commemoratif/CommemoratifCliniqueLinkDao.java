package commemoratif;

import app.dao.EntityInserter;

import y0.q_2;

/** DAO of the CommemoratifCliniqueLink table; its inserter is type 1. */
public final class CommemoratifCliniqueLinkDao {
    public final q_2 database;
    public final EntityInserter inserter;

    public CommemoratifCliniqueLinkDao(q_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(1);
    }
}
