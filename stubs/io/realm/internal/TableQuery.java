// Stand-in for Realm's io.realm.internal.TableQuery: conditions on one table. Conditions are ANDed
// within a group; nativeOr starts a new group, and a row matches when any group matches.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches rows in Java on each findAll call, where Realm matches them in its native core, and
 * supports only equality and inequality. Conditions within a group are ANDed, nativeOr opens a new
 * group, and a row matches when any group does.
 */
public class TableQuery {
    public final long nativePtr;
    public boolean queryValidated = true;

    private final Table table;
    private final List<List<Condition>> groups = new ArrayList<>();

    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.table = table;
        this.nativePtr = nativeQueryPtr;
        groups.add(new ArrayList<Condition>());
    }

    public Table getTable() {
        return table;
    }

    public void nativeOr(long nativeQueryPtr) {
        groups.add(new ArrayList<Condition>());
    }

    public TableQuery equalTo(long columnIndex, Object value, boolean caseSensitive) {
        groups.get(groups.size() - 1).add(new Condition(columnIndex, value, caseSensitive, false));
        queryValidated = false;
        return this;
    }

    public TableQuery notEqualTo(long columnIndex, Object value) {
        groups.get(groups.size() - 1).add(new Condition(columnIndex, value, true, true));
        queryValidated = false;
        return this;
    }

    /** The indices of the matching rows, in row order. */
    public long[] findAll() {
        List<Long> found = new ArrayList<>();
        table.writeLock.lock();
        try {
            for (long row = 0; row < table.size(); row++) {
                if (table.isValidRow(row) && matches(row)) {
                    found.add(row);
                }
            }
        } finally {
            table.writeLock.unlock();
        }
        long[] rows = new long[found.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = found.get(i);
        }
        return rows;
    }

    private boolean matches(long row) {
        for (List<Condition> group : groups) {
            boolean all = true;
            for (Condition condition : group) {
                all &= condition.matches(table.getValue(condition.column, row));
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static final class Condition {
        final long column;
        final Object value;
        final boolean caseSensitive;
        final boolean negated;

        Condition(long column, Object value, boolean caseSensitive, boolean negated) {
            this.column = column;
            this.value = value;
            this.caseSensitive = caseSensitive;
            this.negated = negated;
        }

        boolean matches(Object stored) {
            boolean equal;
            if (value instanceof Number && stored instanceof Number) {
                equal = ((Number) value).longValue() == ((Number) stored).longValue();
            } else if (value instanceof String && stored instanceof String) {
                equal = caseSensitive ? value.equals(stored) : ((String) value).equalsIgnoreCase((String) stored);
            } else {
                equal = value == stored;
            }
            return equal != negated;
        }
    }
}
