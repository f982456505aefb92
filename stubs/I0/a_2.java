package I0;

/** Stand-in for SupportSQLiteDatabase as a type; compile-only (ResultHandler's last mode). */
public interface a_2 {
}
