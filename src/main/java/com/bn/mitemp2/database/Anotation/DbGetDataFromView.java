/*
 * Class annotation kept at run time; its name element has no default, so every use must give one.
 */
package com.bn.mitemp2.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface DbGetDataFromView {
	String name();
}
