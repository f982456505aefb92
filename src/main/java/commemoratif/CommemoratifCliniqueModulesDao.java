package commemoratif;

import app.dao.EntityInserter;

import y0.q_2;

/** DAO of the CommemoratifCliniqueModules table; its inserter is type 2. */
public final class CommemoratifCliniqueModulesDao {
    public final q_2 database;
    public final EntityInserter inserter;

    public CommemoratifCliniqueModulesDao(q_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(2);
    }
}
