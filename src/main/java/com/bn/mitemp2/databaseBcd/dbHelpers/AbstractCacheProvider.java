/*
 * Contract for a table cache: the cached list, its first item, a reset, and an Integer-keyed
 * lookup map.
 */
package com.bn.mitemp2.databaseBcd.dbHelpers;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractCacheProvider<T> {
	public abstract List<T> get();

	public abstract T getFirst();

	public abstract void clear();

	public abstract HashMap<Integer, T> getLocalIdToObjectDict();
}
