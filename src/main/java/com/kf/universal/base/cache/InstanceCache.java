package com.kf.universal.base.cache;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通过反射的无参构造器创建并缓存类的单个实例.
 * <p>
 * 反射,要求使用getDeclaredConstructor,得到定义的构造器，忽略权限控制符，达到无需权限的对象创建
 * 重量级操作
 */

public class InstanceCache {

    /**
     * Keyed by the requested class; a failed creation is never stored, as ConcurrentHashMap
     * rejects null values.
     */
    private static final ConcurrentHashMap<Class<?>, Object> cache = new ConcurrentHashMap<>();

    /**
     * Provides a single instance of the specified class.
     *
     * @return instance, or null if it could not be created
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> hubClass) {
        // 非阻塞式获取
        T instance = (T) cache.get(hubClass);
        if (instance != null) {
            return instance;
        }
        //多线程安全
        synchronized (hubClass) {
            // 双重检查
            instance = (T) cache.get(hubClass);
            // Re-read under the lock so two threads passing the first check don't both construct
            // an instance.
            if (instance != null) {
                return instance;
            }
            // Needs a no-argument constructor; any failure is swallowed, nothing is cached, null
            // is returned and the next call retries.
            try {
                Constructor<T> declaredConstructor = hubClass.getDeclaredConstructor();
                //权限问题，checked -> false
                declaredConstructor.setAccessible(true);
                instance = declaredConstructor.newInstance();
                cache.put(hubClass, instance);
            } catch (Exception e) {
                // creation failed, null is returned
            }
            return instance;
        }
    }

    /**
     * The next get builds a fresh instance; references to the old one stay valid.
     */
    public static void remove(Class<?> hubClass) {
        cache.remove(hubClass);
    }

    /**
     * Clear cache.
     */
    public static void clear() {
        cache.clear();
    }


}
