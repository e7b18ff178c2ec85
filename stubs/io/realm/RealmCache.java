// Stand-in for Realm's RealmCache and its storage: the tables of one realm file, in memory and
// shared by that file's instances (one per thread). A write transaction holds the write lock; a
// commit writes every table to the file, a cancel restores the rows from the transaction's start.
// The cache lives while an instance is open: opening after the last close reads the file back;
// when it does not exist yet, the configuration's bundled asset file
// is copied to it first. The file is plain UTF-8 text: "@Class" starts a table, the next line
// names its columns, then one line per row; values are tab-separated, "\N" is null, and tab,
// newline and backslash inside strings are written as \t, \n and \\.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class RealmCache {
    private static final String NULL = "\\N";
    private static final Map<String, RealmCache> caches = new HashMap<>();

    public final RealmConfiguration configuration;
    public final RealmSchema schema;

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ThreadLocal<Realm> instances = new ThreadLocal<>();
    private final Map<Table, List<Object[]>> rollback = new HashMap<>();
    private volatile long version;
    private int openInstances;

    private RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
        Collection<OsObjectSchemaInfo> schemas = configuration.schemaMediator.getExpectedObjectSchemaInfoMap().values();
        for (OsObjectSchemaInfo info : schemas) {
            tables.put(info.getClassName(), new Table(info, writeLock));
        }
        this.schema = new RealmSchema(this, new OsSchemaInfo(schemas));
        load();
    }

    /**
     * A second configuration for a path that is already cached is ignored and the first one kept,
     * whereas Realm throws IllegalArgumentException when two configurations for the same file
     * differ.
     */
    public static synchronized RealmCache get(RealmConfiguration configuration) {
        RealmCache cache = caches.get(configuration.path);
        if (cache == null) {
            cache = new RealmCache(configuration);
            caches.put(configuration.path, cache);
        }
        return cache;
    }

    /** This thread's open instance of the realm. */
    public Realm getInstance() {
        // No count of repeated calls on one thread is kept here. Realm counts each getInstance
        // call per thread and keeps the instance open until it has been closed as many times.
        Realm realm = instances.get();
        if (realm == null || realm.isClosed()) {
            synchronized (RealmCache.class) {
                realm = new Realm(this);
                openInstances++;
            }
            instances.set(realm);
        }
        return realm;
    }

    /** Called when an instance closes; after the last one the data is read from the file again. */
    public void release() {
        synchronized (RealmCache.class) {
            if (--openInstances == 0) {
                caches.remove(configuration.path);
            }
        }
    }

    public long getVersion() {
        return version;
    }

    public Table getTable(String className) {
        return tables.get(className);
    }

    public void begin() {
        writeLock.lock();
        for (Table table : tables.values()) {
            rollback.put(table, table.copyRows());
        }
    }

    public void commit() {
        try {
            save();
            version++;
        } finally {
            rollback.clear();
            writeLock.unlock();
        }
    }

    public void cancel() {
        for (Map.Entry<Table, List<Object[]>> entry : rollback.entrySet()) {
            entry.getKey().restoreRows(entry.getValue());
        }
        rollback.clear();
        writeLock.unlock();
    }

    private void load() {
        File file = new File(configuration.path);
        writeLock.lock();
        try {
            if (!file.exists() && configuration.assetFilePath != null) {
                file.getParentFile().mkdirs();
                try (InputStream asset = Realm.getApplicationContext().getAssets().open(configuration.assetFilePath)) {
                    Files.copy(asset, file.toPath());
                }
            }
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    read(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                }
            }
        } catch (IOException e) {
            throw new RealmException("Could not open " + configuration.path, e);
        } finally {
            writeLock.unlock();
        }
    }

    private void read(BufferedReader reader) throws IOException {
        Table table = null;
        long[] columns = null;
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("@")) {
                table = tables.get(line.substring(1));
                columns = null;
            } else if (table != null && columns == null) {
                String[] names = line.split("\t", -1);
                columns = new long[names.length];
                for (int i = 0; i < names.length; i++) {
                    columns[i] = table.getColumnIndex(names[i]);
                }
            } else if (table != null) {
                String[] values = line.split("\t", -1);
                long row = table.addRow();
                for (int i = 0; i < columns.length; i++) {
                    table.setValue(columns[i], row, decode(values[i], table.getColumns().get((int) columns[i]).getType()));
                }
            }
        }
    }

    private void save() {
        File file = new File(configuration.path);
        File temporary = new File(configuration.path + ".tmp");
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(temporary.toPath()), StandardCharsets.UTF_8)) {
            for (Table table : tables.values()) {
                List<Property> properties = table.getColumns();
                out.write("@" + table.getName() + "\n");
                for (int i = 0; i < properties.size(); i++) {
                    out.write((i > 0 ? "\t" : "") + properties.get(i).name);
                }
                out.write("\n");
                for (long row = 0; row < table.size(); row++) {
                    if (!table.isValidRow(row)) {
                        continue;
                    }
                    for (int i = 0; i < properties.size(); i++) {
                        out.write((i > 0 ? "\t" : "") + encode(table.getValue(i, row)));
                    }
                    out.write("\n");
                }
            }
        } catch (IOException e) {
            throw new RealmException("Could not write " + configuration.path, e);
        }
        try {
            Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new RealmException("Could not write " + configuration.path, e);
        }
    }

    private static String encode(Object value) {
        if (value == null) {
            return NULL;
        }
        return value.toString().replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n");
    }

    private static Object decode(String text, RealmFieldType type) {
        if (text.equals(NULL)) {
            return null;
        }
        if (type == RealmFieldType.INTEGER) {
            return Long.parseLong(text);
        }
        if (type == RealmFieldType.FLOAT) {
            return Float.parseFloat(text);
        }
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\\' && i + 1 < text.length()) {
                char next = text.charAt(++i);
                value.append(next == 't' ? '\t' : next == 'n' ? '\n' : next);
            } else {
                value.append(ch);
            }
        }
        return value.toString();
    }
}
