package dataaccess;

import app.dao.EntityInserter;

import y0.q_2;

/** DAO of the ResultatLaboratoireLink table; its inserter is type 4. */
public final class ResultatLaboratoireLinkDao {
    public final q_2 database;
    public final EntityInserter inserter;

    public ResultatLaboratoireLinkDao(q_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(4);
    }
}
