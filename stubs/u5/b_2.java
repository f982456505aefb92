package u5;

/** Stand-in for the kotlinx coroutines source handed with c_2; compile-only (ResultHandler mode 6). */
public interface b_2 {
}
