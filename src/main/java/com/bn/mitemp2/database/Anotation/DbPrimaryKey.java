/*
 * Field marker annotation with no elements, kept at run time; DatabaseTable puts it on its localId
 * field.
 */
package com.bn.mitemp2.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface DbPrimaryKey {

}
