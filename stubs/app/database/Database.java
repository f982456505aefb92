package app.database;

/** Room's database type as a PremiumDatabaseAction constructor names it; no job reaches that constructor. */
public final class Database {
}
