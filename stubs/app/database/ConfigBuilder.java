package app.database;

/** Room's database configuration as PremiumDatabaseAction kind 22 names it; no job reaches it. */
public final class ConfigBuilder {
}
