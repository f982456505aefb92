package signeclinique;

import app.dao.EntityInserter;

import y0.q_2;

/** DAO of the SigneCliniqueModuleLink table; its inserter is type 7. */
public final class SigneCliniqueModuleLinkDao {
    public final q_2 database;
    public final EntityInserter inserter;

    public SigneCliniqueModuleLinkDao(q_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(7);
    }
}
