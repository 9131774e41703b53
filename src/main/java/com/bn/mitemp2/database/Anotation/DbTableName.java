/*
 * Class annotation kept at run time, with an optional name element so it can be applied without
 * arguments.
 */
package com.bn.mitemp2.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface DbTableName {
    public String name() default "";
}
