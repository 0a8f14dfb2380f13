/*
 * Checks InstanceCache.get using classes with private constructors that count their constructions
 * in companion fields. get builds one instance per class and returns it again. When construction
 * throws, get returns null and the failure is not remembered. After remove or clear, get builds a
 * new instance.
 */
package com.kf.universal.base.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class InstanceCacheTest {
    class Built private constructor() {
        init { count++ }
        companion object { var count = 0 }
    }

    /**
     * Only the first construction throws. The counter lives in the companion object, so it
     * survives across get calls.
     */
    class FailsOnce private constructor() {
        init { if (++tries == 1) throw IllegalStateException() }
        companion object { var tries = 0 }
    }

    @Test fun buildsOnceRetriesFailuresAndForgets() {
        val first = InstanceCache.get(Built::class.java)
        assertSame(first, InstanceCache.get(Built::class.java))
        assertEquals(1, Built.count)
        // The failing first construction gives null, and the next get tries again and succeeds.
        assertNull(InstanceCache.get(FailsOnce::class.java))
        assertNotNull(InstanceCache.get(FailsOnce::class.java))
        InstanceCache.remove(Built::class.java)
        val second = InstanceCache.get(Built::class.java)
        assertNotSame(first, second)
        InstanceCache.clear()
        assertNotSame(second, InstanceCache.get(Built::class.java))
        // Three constructions: the first get, the get after remove, and the get after clear.
        assertEquals(3, Built.count)
    }
}
