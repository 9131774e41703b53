package com.bn.mitemp2.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bn.mitemp2.database.Anotation.DbDontCreateTableColumnButLoadFromView;
import com.bn.mitemp2.database.Anotation.DbGetDataFromView;
import com.bn.mitemp2.database.Anotation.DbIgnore;
import com.bn.mitemp2.database.Anotation.DbIndex;
import com.bn.mitemp2.database.Anotation.DbPrimaryKey;
import com.bn.mitemp2.database.Anotation.DbRemoteKey;
import com.bn.mitemp2.database.Anotation.DbTableName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps the instance fields of a class (base classes first) to the columns of its table; a column
 * has the field's name. Names are quoted with brackets, as delete and update are SQL keywords.
 */
public class DatabaseORM {
	private final DbHandler dbHandler;
	private final Map<Class<?>, List<Field>> fieldsByType = new ConcurrentHashMap<>();

	public DatabaseORM(DbHandler dbHandler) {
		this.dbHandler = dbHandler;
	}

	public String getTableOrViewName(Class<?> type) {
		DbGetDataFromView view = type.getAnnotation(DbGetDataFromView.class);
		return view != null ? view.name() : getTableName(type);
	}

	public String getRemoteKeyName(Class<?> type) {
		for (Field field : getFields(type)) {
			if (field.isAnnotationPresent(DbRemoteKey.class)) {
				return field.getName();
			}
		}
		return null;
	}

	/**
	 * The CREATE TABLE script first, then one CREATE INDEX script for each @DbIndex field.
	 */
	public List<String> getCreateScripts(Class<?> type) {
		String table = getTableName(type);
		List<String> columns = new ArrayList<>();
		List<String> scripts = new ArrayList<>();
		for (Field field : getFields(type)) {
			if (field.isAnnotationPresent(DbDontCreateTableColumnButLoadFromView.class)) {
				continue;
			}
			String name = field.getName();
			if (field.isAnnotationPresent(DbPrimaryKey.class)) {
				columns.add("[" + name + "] INTEGER PRIMARY KEY AUTOINCREMENT");
			} else {
				columns.add("[" + name + "] " + getSqlType(field.getType()));
			}
			DbIndex index = field.getAnnotation(DbIndex.class);
			if (index != null) {
				String indexName = index.name().isEmpty() ? "IX_" + table + "_" + name : index.name();
				scripts.add("CREATE INDEX [" + indexName + "] ON [" + table + "] ([" + name + "])");
			}
		}
		scripts.add(0, "CREATE TABLE [" + table + "] (" + TextUtils.join(", ", columns) + ")");
		return scripts;
	}

	/**
	 * where is appended as given, so it holds the whole clause (WHERE ..., ORDER BY ...).
	 */
	public <T> List<T> getFromDb(Class<T> type, String where) {
		return getFromDb(type, where, false);
	}

	public <T> List<T> getFromDb(Class<T> type, String where, boolean fromTable) {
		String name = fromTable ? getTableName(type) : getTableOrViewName(type);
		return getFromDbBySql(type, "SELECT * FROM [" + name + "] " + where);
	}

	public <T> List<T> getFromDbBySql(Class<T> type, String sql) {
		List<T> list = new ArrayList<>();
		try (Cursor cursor = dbHandler.getReadableDatabase().rawQuery(sql, null)) {
			while (cursor.moveToNext()) {
				T item = type.getDeclaredConstructor().newInstance();
				for (Field field : getFields(type)) {
					int index = cursor.getColumnIndex(field.getName());
					if (index >= 0) {
						readField(cursor, index, field, item);
					}
				}
				list.add(item);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return list;
	}

	/**
	 * SQLite assigns the primary key; it is set back on item and returned.
	 */
	public <T> Long insert(Class<T> type, T item) {
		return insert(dbHandler.getWritableDatabase(), type, item);
	}

	public <T> void insertList(Class<T> type, List<T> list) {
		SQLiteDatabase db = dbHandler.getWritableDatabase();
		db.beginTransaction();
		try {
			for (T item : list) {
				insert(db, type, item);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * where is a bare condition, without the WHERE keyword; every column but the primary key is
	 * written.
	 */
	public <T> void update(Class<T> type, T item, String where) {
		dbHandler.getWritableDatabase().update("[" + getTableName(type) + "]", toContentValues(type, item), where, null);
	}

	public void delete(Class<?> type) {
		dbHandler.getWritableDatabase().delete("[" + getTableName(type) + "]", null, null);
	}

	/**
	 * where is appended as given, so it starts with the WHERE keyword.
	 */
	public void delete(Class<?> type, String where) {
		dbHandler.getWritableDatabase().execSQL("DELETE FROM [" + getTableName(type) + "] " + where);
	}

	/**
	 * Without a remote key every row is deleted. With one, rows never sent (remote key null) are
	 * deleted and the others get [delete] = 1, so they can be removed remotely first.
	 */
	public void deleteAllOrSetDeleted(Class<?> type) {
		String remoteKey = getRemoteKeyName(type);
		if (remoteKey == null) {
			delete(type);
			return;
		}
		String table = "[" + getTableName(type) + "]";
		SQLiteDatabase db = dbHandler.getWritableDatabase();
		db.delete(table, "[" + remoteKey + "] IS NULL", null);
		ContentValues values = new ContentValues();
		values.put("[delete]", 1);
		db.update(table, values, null, null);
	}

	private String getTableName(Class<?> type) {
		DbTableName tableName = type.getAnnotation(DbTableName.class);
		return tableName != null && !tableName.name().isEmpty() ? tableName.name() : type.getSimpleName();
	}

	/**
	 * Instance fields of the class and its base classes, base classes first; static, synthetic and
	 * @DbIgnore fields are left out.
	 */
	private List<Field> getFields(Class<?> type) {
		List<Field> fields = fieldsByType.get(type);
		if (fields == null) {
			fields = new ArrayList<>();
			for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
				List<Field> own = new ArrayList<>();
				for (Field field : c.getDeclaredFields()) {
					if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || field.isAnnotationPresent(DbIgnore.class)) {
						continue;
					}
					field.setAccessible(true);
					own.add(field);
				}
				fields.addAll(0, own);
			}
			fieldsByType.put(type, fields);
		}
		return fields;
	}

	private String getSqlType(Class<?> c) {
		if (c == String.class) {
			return "TEXT";
		}
		if (c == double.class || c == Double.class || c == float.class || c == Float.class) {
			return "REAL";
		}
		if (c == int.class || c == Integer.class || c == long.class || c == Long.class || c == boolean.class || c == Boolean.class) {
			return "INTEGER";
		}
		throw new IllegalArgumentException("No column type for " + c.getName());
	}

	/**
	 * A NULL leaves a primitive field at its default (columns added by ALTER TABLE hold NULL in old
	 * rows).
	 */
	private void readField(Cursor cursor, int index, Field field, Object item) throws IllegalAccessException {
		Class<?> c = field.getType();
		if (cursor.isNull(index)) {
			if (!c.isPrimitive()) {
				field.set(item, null);
			}
		} else if (c == String.class) {
			field.set(item, cursor.getString(index));
		} else if (c == int.class || c == Integer.class) {
			field.set(item, cursor.getInt(index));
		} else if (c == long.class || c == Long.class) {
			field.set(item, cursor.getLong(index));
		} else if (c == double.class || c == Double.class) {
			field.set(item, cursor.getDouble(index));
		} else if (c == float.class || c == Float.class) {
			field.set(item, cursor.getFloat(index));
		} else if (c == boolean.class || c == Boolean.class) {
			field.set(item, cursor.getInt(index) != 0);
		}
	}

	private <T> Long insert(SQLiteDatabase db, Class<T> type, T item) {
		long id = db.insertOrThrow("[" + getTableName(type) + "]", null, toContentValues(type, item));
		try {
			for (Field field : getFields(type)) {
				if (field.isAnnotationPresent(DbPrimaryKey.class)) {
					Class<?> c = field.getType();
					field.set(item, c == long.class || c == Long.class ? (Object) id : (Object) (int) id);
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return id;
	}

	/**
	 * Every column but the primary key and the view-only fields; booleans are stored as 0/1.
	 */
	private ContentValues toContentValues(Class<?> type, Object item) {
		ContentValues values = new ContentValues();
		try {
			for (Field field : getFields(type)) {
				if (field.isAnnotationPresent(DbPrimaryKey.class) || field.isAnnotationPresent(DbDontCreateTableColumnButLoadFromView.class)) {
					continue;
				}
				String key = "[" + field.getName() + "]";
				Object value = field.get(item);
				if (value == null) {
					values.putNull(key);
				} else if (value instanceof String) {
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
					values.put(key, (Boolean) value ? 1 : 0);
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return values;
	}
}
