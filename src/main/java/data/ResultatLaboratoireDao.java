package data;

import app.dao.EntityInserter;

import y0.q_2;

/** DAO of the ResultatLaboratoire table; its inserter is type 3. */
public final class ResultatLaboratoireDao {
    public final q_2 database;
    public final EntityInserter inserter;

    public ResultatLaboratoireDao(q_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(3);
    }
}
