/*
 * Marker annotation for types with SOURCE retention, so reflection cannot see it at runtime.
 */
package com.kf.universal.base.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface PayProvider {
}
