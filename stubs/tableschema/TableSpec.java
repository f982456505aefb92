package tableschema;

import app.dao.EntityInserter;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Stands in for Room's TableInfo: a table's name, columns, foreign keys and indices. */
public final class TableSpec {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableSpec(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableSpec)) {
            return false;
        }
        TableSpec table = (TableSpec) other;
        // Indices must match even when one side is null, unlike Room, which compares them only
        // when both are non-null.
        return name.equals(table.name) && columns.equals(table.columns) && Objects.equals(foreignKeys, table.foreignKeys)
                && Objects.equals(indices, table.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo {\n    name = '" + name + "',\n    columns = {" + EntityInserter.joinCollection(columns.values())
                + "\n    foreignKeys = {" + EntityInserter.joinCollection(foreignKeys)
                + "\n    indices = {" + EntityInserter.joinCollection(indices) + "\n}";
    }
}
