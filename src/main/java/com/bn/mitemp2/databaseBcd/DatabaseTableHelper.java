/*
 * Gives typed query, insert, update and delete access for one row type T by handing its class and
 * SQL fragments to the ORM from the DbHandler. Every write path clears this helper's cache
 * afterwards, so the next cached read reloads. The cache is a lazily built inner CacheProvider
 * that holds the rows not flagged deleted, ordered by localId, plus a localId-to-row map built
 * from that list.
 */
package com.bn.mitemp2.databaseBcd;

import android.database.DatabaseUtils;

import com.bn.mitemp2.database.DbHandler;
import com.bn.mitemp2.databaseBcd.dbHelpers.AbstractCacheProvider;

import java.util.HashMap;
import java.util.List;

public class DatabaseTableHelper<T extends DatabaseTable> {
	public List<T> get() {
		return get("WHERE [delete] = 0 " + "ORDER BY [localId] ");
	}

	public long getCount() {
		// queryNumEntries takes a bare selection without the WHERE keyword, so count strings leave
		// it out, while the strings passed to get(where) include it.
		return getCount("[delete] = 0 ORDER BY [localId]");
	}

	public long getCount(String where) {
		return DatabaseUtils.queryNumEntries(dbHandler.getReadableDatabase(), getTableName(), where);
	}

	public List<T> getItemsToUpdate() {
		return get(" WHERE [update] = 1");
	}

	public List<T> getItemsToDelete() {
		return get(" WHERE [delete] = 1");
	}

	public List<T> getBySQL(String sql) {
		return dbHandler.getORM().getFromDbBySql(type, sql);
	}

	protected final Class<T> type;
	protected final String remoteIdName;
	private final DbHandler dbHandler;

	public DatabaseTableHelper(DbHandler dbHandler, Class<T> type) {
		this.type = type;
		this.dbHandler = dbHandler;

		// Resolved once here so deleteByRemoteId can build its filter without asking the ORM
		// again.
		remoteIdName = dbHandler.getORM().getRemoteKeyName(type);
	}

	public List<String> getCreateScripts() {
		return dbHandler.getORM().getCreateScripts(type);
	}

	public String getTableName() {
		return dbHandler.getORM().getTableOrViewName(type);
	}

	public List<T> get(String where) {
		return dbHandler.getORM().getFromDb(type, where);
	}

	public List<T> getFromTable(String where) {
		return dbHandler.getORM().getFromDb(type, where, true);
	}

	public T getByLocalId(long localId) {
		// Returns null both when no row matches and when more than one does.
		List<T> list = get("WHERE [localId] = " + localId);
		return list.size() == 1 ? list.get(0) : null;
	}

	public T getFirst() {
		List<T> list = get();
		return list.size() > 0 ? list.get(0) : null;
	}

	public Long insert(T item) {
		Long id = dbHandler.getORM().insert(type, item);
		getCache().clear();
		return id;
	}

	public void insert(List<T> list) {
		dbHandler.getORM().insertList(type, list);
		getCache().clear();
	}

	public void updateByLocalId(T item) {
		// Setting the flag on the caller's object before writing makes the stored row appear in
		// getItemsToUpdate; updateWithoutSettingUpdateFlag skips this step.
		item.update = 1;
		dbHandler.getORM().update(type, item, "[localId]  = " + item.localId);
		getCache().clear();
	}

	public void updateWithoutSettingUpdateFlag(T item)
	{
		dbHandler.getORM().update(type, item, "[localId]  = " + item.localId);
		getCache().clear();
	}

	public void deleteByLocalId(T item) {
		delete(" WHERE [localId] = " + item.localId);
		getCache().clear();
	}

	public void deleteAll() {
		dbHandler.getORM().delete(type);
		getCache().clear();
	}

	public void deleteAllOrSetToBeDeleted() {
		dbHandler.getORM().deleteAllOrSetDeleted(type);
		getCache().clear();
	}

	public void deleteByRemoteId(Long remoteId) {
		// There is no cache clear here because delete() already does it.
		delete(" WHERE [" + remoteIdName + "] =  " + remoteId);
	}

	public void delete(String where) {
		dbHandler.getORM().delete(type, where);
		getCache().clear();
	}

	private CacheProvider _cacheProvider = null;

	public AbstractCacheProvider<T> getCache() {
		// Created on first use and then kept; clear() empties its contents, but the same instance
		// is reused.
		if (_cacheProvider == null) {
			_cacheProvider = new CacheProvider();
		}
		return _cacheProvider;
	}

	public class CacheProvider extends AbstractCacheProvider<T> {
		public List<T> get() {
			// Loaded once through the outer get(), so only rows with delete = 0 are cached, in
			// localId order, until clear().
			if (items == null) {
				items = DatabaseTableHelper.this.get();
			}
			return items;
		}

		public T getFirst() {
			List<T> list = get();
			return list.size() > 0 ? list.get(0) : null;
		}

		public void clear() {
			items = null;
			localIdToObject = null;
		}

		public HashMap<Integer, T> getLocalIdToObjectDict() {
			if (localIdToObject == null) {
				generateDictionaries();
			}
			return localIdToObject;
		}

		private List<T> items;
		private HashMap<Integer, T> localIdToObject = null;

		private void generateDictionaries() {
			List<T> list = get();
			localIdToObject = new HashMap<>();
			for (T item : list) {
				// If two rows share a localId, the later one in the list replaces the earlier in
				// the map.
				localIdToObject.put(item.localId, item);
			}
		}
	}
}
