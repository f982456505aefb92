package app.factory;

/** The crash reporter's logger that a report config is built with (no members are called). */
public interface ReportLogger {
}
