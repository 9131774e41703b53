/*
 * Marker annotation for fields, kept at run time; it has no elements, so reflection can only check
 * whether it is present.
 */
package com.bn.mitemp2.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface DbDontCreateTableColumnButLoadFromView {}
