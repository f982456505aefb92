package R;

import java.util.List;

/** AndroidX's FontRequest under a short name: a font provider's authority, package, query and certificates. */
public final class e_2 {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List certificates;

    public e_2(String authority, String packageName, String query, List certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
