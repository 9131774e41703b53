/*
 * Base row type: subclasses inherit a primary-key localId plus update and delete flags.
 */
package com.bn.mitemp2.databaseBcd;

import com.bn.mitemp2.database.Anotation.DbPrimaryKey;

public abstract class DatabaseTable {
	@DbPrimaryKey
	public int localId = 0;

	public int update = 0;

	public int delete = 0;
}
