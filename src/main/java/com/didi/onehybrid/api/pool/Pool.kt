package com.didi.onehybrid.api.pool

/**
 * Defines a pool that can manage objects of type [T].
 *
 * @param <T> the type of objects managed by this pool
 */
interface Pool<T> {
    /**
     * Returns an instance if one is available, but may also return null.
     *
     * @return an instance, or null if none is currently available
     */
    fun acquire(): T?

    /**
     * Releases an object back to the pool, allowing another [acquire] to
     * return the instance.
     *
     * @param instance an object previously obtained from this pool
     */
    fun release(instance: T): Boolean

    /**
     * Destroys objects in the pool.
     */
    fun destroy(size: Int)

    /**
     * Count of instances the pool holds; unlike acquire, reading it takes none out.
     */
    fun size(): Int
}
