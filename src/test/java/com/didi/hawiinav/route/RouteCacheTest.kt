/*
 * Checks RouteCache's default entry, the expiring of entries up to an index, and which updates
 * mark the cache dirty and stamp its update time.
 */
package com.didi.hawiinav.route

import org.junit.Assert.*
import org.junit.Test

class RouteCacheTest {

    private fun config(seconds: Int, minutes: Int) =
        RouteCacheConfig().apply { startValueSeconds = seconds; startValueMinutes = minutes; endValue = 9 }

    @Test
    fun defaultStartIndexUpdatesAndStamps() {
        // A non-zero seconds value is used as it is; with seconds at 0 the start is minutes times
        // 60, so 5 gives 300.
        assertEquals(90, RouteCache(config(90, 5)).defaultEntry.startValue)
        val cache = RouteCache(config(0, 5))
        assertEquals(300, cache.defaultEntry.startValue)
        assertEquals(9, cache.defaultEntry.endValue)

        for (k in 0..2) cache.entries[k] = RouteCache.CacheEntry(k, 1, 2)
        // Entries 0 and 1 become expired and entry 1's start reads 0, while entry 2 takes the
        // default start of 300.
        cache.updateIndex(1)
        assertTrue(cache.getEntry(0).isExpired && cache.getEntry(1).isExpired)
        assertEquals(0, cache.getEntry(1).startValue)
        assertEquals(300, cache.getEntry(2).startValue)

        // An expired entry and an absent index both refuse the update and leave the dirty flag and
        // the time untouched.
        assertFalse(cache.updateEntry(1, 5, 6))
        assertFalse(cache.updateEntry(7, 5, 6))
        assertFalse(cache.isDirty)
        assertEquals(0L, cache.lastUpdateTime)

        val before = System.currentTimeMillis()
        assertTrue(cache.updateEntry(2, 5, 6))
        assertTrue(cache.isDirty)
        assertTrue(cache.lastUpdateTime in before..System.currentTimeMillis())
        assertEquals(5, cache.getEntry(2).startValue)

        assertTrue(cache.updateDefaultEntry(7, 8))
        assertEquals(7, cache.defaultEntry.startValue)
        // With the default start set to UNSET, updateDefaultEntry refuses and the start reads back
        // as 0.
        cache.defaultEntry.set(RouteCache.UNSET, 1)
        assertFalse(cache.updateDefaultEntry(7, 8))
        assertEquals(0, cache.defaultEntry.startValue)
    }
}
