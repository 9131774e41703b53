package com.bn.mitemp2.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Base of the app's SQLite helper; the subclass sets databaseORM in its constructor.
 */
public abstract class DbHandler extends SQLiteOpenHelper {
	protected DatabaseORM databaseORM;

	public DbHandler(Context context, String name, int version) {
		super(context, name, null, version);
	}

	public DatabaseORM getORM() {
		return databaseORM;
	}

	public void executeBatchSql(SQLiteDatabase db, List<String> scripts) {
		for (String script : scripts) {
			db.execSQL(script);
		}
	}
}
