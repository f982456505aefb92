package queries;

import app.premium.PremiumDatabaseAction;

/** PremiumDatabaseAction under the name the module screen uses. */
public final class ModuleQuery extends PremiumDatabaseAction {
    public ModuleQuery(int kind) {
        super(kind);
    }
}
