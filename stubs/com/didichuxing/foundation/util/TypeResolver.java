// Stands in for the foundation library's generic type resolver: finds, by reflection, the type
// argument that a type-token subclass gives its generic superclass.
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeResolver {
    private TypeResolver() {
    }

    /** The first type argument of the nearest parameterized superclass of the token's class. */
    public static Type resolveType(Object token) {
        for (Class<?> c = token.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                return ((ParameterizedType) sup).getActualTypeArguments()[0];
            }
        }
        throw new IllegalArgumentException(token.getClass() + " gives no type argument");
    }
}
