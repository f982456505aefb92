package y0;

/** Stand-in for the Room piece that keeps the opened database (g); compile-only (ResultHandler's last mode). */
public class o_2 {
    public I0.a_2 g;
}
