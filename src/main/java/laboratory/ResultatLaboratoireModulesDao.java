package laboratory;

import app.dao.EntityInserter;

import y0.q_2;

/** DAO of the ResultatLaboratoireModules table; its inserter is type 5. */
public final class ResultatLaboratoireModulesDao {
    public final q_2 database;
    public final EntityInserter inserter;

    public ResultatLaboratoireModulesDao(q_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(5);
    }
}
