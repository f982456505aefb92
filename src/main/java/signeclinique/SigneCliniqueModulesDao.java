package signeclinique;

import app.dao.EntityInserter;

import y0.q_2;

/** DAO of the SigneCliniqueModules table; its inserter is type 8. */
public final class SigneCliniqueModulesDao {
    public final q_2 database;
    public final EntityInserter inserter;

    public SigneCliniqueModulesDao(q_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(8);
    }
}
