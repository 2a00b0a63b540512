// Stand-in for LitePal's ClusterQuery (org.litepal:core), which no registry serves: a query on a model's table built
// by DataSupport.where/select, narrowed by order, limit and offset, run by find.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.List;

public class ClusterQuery {
    String[] columns;
    String[] conditions;
    private String orderBy;
    private int limit = -1;
    private int offset;

    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = value;
        return this;
    }

    public ClusterQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        Cursor cursor = db.query(DataSupport.table(db, modelClass), columns, DataSupport.clause(conditions),
                DataSupport.args(conditions), null, null, orderBy, limit < 0 ? null : offset + "," + limit);
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(DataSupport.read(cursor, modelClass));
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures come out as RuntimeException in this stub; LitePal reports its
            // query failures as DataSupportException.
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }
}
