package queries;

import app.premium.PremiumDatabaseAction;

/** PremiumDatabaseAction under the name the main search uses. */
public final class DatabaseQuery extends PremiumDatabaseAction {
    public DatabaseQuery(int kind) {
        super(kind);
    }
}
