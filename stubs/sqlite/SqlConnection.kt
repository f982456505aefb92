package sqlite

/** Room's SQLiteConnection (app.sqlite.SQLiteConnection) under the name SupportUtils uses. */
typealias SqlConnection = app.sqlite.SQLiteConnection
