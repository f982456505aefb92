package app.dao;

/** DaoQueryRunner under the name the repositories use: the id to bind, then the query. */
public final class IdQuery extends DaoQueryRunner {
    public IdQuery(int argument, int length) {
        super(argument, length);
    }
}
