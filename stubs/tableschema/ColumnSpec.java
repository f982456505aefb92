package tableschema;

import java.util.Locale;
import java.util.Objects;

/** Stands in for Room's TableInfo.Column. Equality ignores createdFrom. */
public final class ColumnSpec {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public ColumnSpec(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type == null ? "" : type.toUpperCase(Locale.ROOT);
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnSpec)) {
            return false;
        }
        ColumnSpec column = (ColumnSpec) other;
        // Compares the upper-cased type text and defaultValue by plain equality, unlike Room,
        // which compares type affinity and checks defaults according to createdFrom.
        return name.equals(column.name) && type.equals(column.type) && notNull == column.notNull
                && primaryKeyPosition == column.primaryKeyPosition && Objects.equals(defaultValue, column.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column {\n   name = '" + name + "',\n   type = '" + type + "',\n   notNull = '" + notNull
                + "',\n   primaryKeyPosition = '" + primaryKeyPosition + "',\n   defaultValue = '" + defaultValue + "'\n}";
    }
}
