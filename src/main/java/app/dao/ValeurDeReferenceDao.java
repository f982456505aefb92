/*
 * Holds the q_2 database handle and an EntityInserter of type 0 for ValeurDeReference rows.
 */
package app.dao;

import y0.q_2;

public final class ValeurDeReferenceDao {
    public final q_2 database;
    public final EntityInserter inserter;



    public ValeurDeReferenceDao(q_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(0);
    }
}
