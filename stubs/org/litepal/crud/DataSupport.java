// Stand-in for LitePal's DataSupport (org.litepal:core), which no registry serves: each model class is stored in a
// table of its simple name, with an autoincrement column `id` and a column for each non-static, non-transient field
// of type String, number or boolean. Conditions are a where clause followed by its `?` arguments.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * LitePal builds and upgrades tables from the classes and version listed in litepal.xml. This stub
 * makes each table on first use and never alters one that already exists, so a field added later
 * gets no column.
 */
public class DataSupport {
    private transient long baseObjId;

    public synchronized boolean save() {
        try {
            saveTo(Connector.getDatabase());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                model.saveTo(db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static ClusterQuery select(String... columns) {
        ClusterQuery query = new ClusterQuery();
        query.columns = columns;
        return query;
    }

    public static ClusterQuery where(String... conditions) {
        ClusterQuery query = new ClusterQuery();
        query.conditions = conditions;
        return query;
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        return db.update(table(db, modelClass), values, clause(conditions), args(conditions));
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        return db.delete(table(db, modelClass), clause(conditions), args(conditions));
    }

    void saveTo(SQLiteDatabase db) {
        String table = table(db, getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                put(values, field.getName(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (baseObjId > 0) {
            db.update(table, values, "id = " + baseObjId, null);
        } else {
            baseObjId = db.insertOrThrow(table, null, values);
        }
    }

    /**
     * Short and Character values are written as null here, read() leaves short and char fields
     * unset, and fields() never picks up Date fields. LitePal stores short, char and
     * java.util.Date fields.
     */
    private static void put(ContentValues values, String key, Object value) {
        if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else if (value instanceof Float) {
            values.put(key, (Float) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value);
        } else {
            values.putNull(key);
        }
    }

    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            Class<?> type = field.getType();
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && (type.isPrimitive()
                    || type == String.class || type == Boolean.class || Number.class.isAssignableFrom(type))) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Makes the model's table if it is not there yet and returns its name. */
    static String table(SQLiteDatabase db, Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            Class<?> type = field.getType();
            sql.append(", ").append(field.getName()).append(type == String.class ? " TEXT"
                    : type == double.class || type == float.class || type == Double.class || type == Float.class
                    ? " REAL" : " INTEGER");
        }
        db.execSQL(sql.append(")").toString());
        return modelClass.getSimpleName();
    }

    static <T> T read(Cursor cursor, Class<T> modelClass) throws ReflectiveOperationException {
        T model = modelClass.newInstance();
        int id = cursor.getColumnIndex("id");
        if (id >= 0) {
            ((DataSupport) model).baseObjId = cursor.getLong(id);
        }
        for (Field field : fields(modelClass)) {
            int i = cursor.getColumnIndex(field.getName());
            if (i < 0 || cursor.isNull(i)) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == String.class) {
                field.set(model, cursor.getString(i));
            } else if (type == int.class || type == Integer.class) {
                field.set(model, cursor.getInt(i));
            } else if (type == long.class || type == Long.class) {
                field.set(model, cursor.getLong(i));
            } else if (type == double.class || type == Double.class) {
                field.set(model, cursor.getDouble(i));
            } else if (type == float.class || type == Float.class) {
                field.set(model, cursor.getFloat(i));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(model, cursor.getInt(i) != 0);
            }
        }
        return model;
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
