/*
 * Checks Tracker.Builder by building one builder three times: first with its defaults, then after
 * setters get out-of-range values, then after they get valid values. Each built object is read
 * back field by field. The object from the second build is read again at the end, which shows that
 * later setter calls on the builder leave it unchanged.
 */
package com.didi.sec.algo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackerTest {
    @Test
    fun builderRulesAndCopies() {
        val builder = Tracker.Builder(RuntimeEnvironment.getApplication())
        val defaults = builder.build()
        // The defaults are minScale and maxScale 0.3, an unlimited maxDistance (Float.MAX_VALUE),
        // minScore 0, a 3000 ms timeout, 3 neighbors, step size 1000 and 3 faces.
        assertEquals(listOf(0.3f, 0.3f, Float.MAX_VALUE, 0f), listOf(defaults.minScale, defaults.maxScale, defaults.maxDistance, defaults.minScore))
        assertEquals(listOf(3000, 3, 1000, 3), listOf(defaults.timeoutMs, defaults.minNeighbors, defaults.stepSize, defaults.maxFaces))

        // The two scale setters ignore zero and negative values, so both scales stay at 0.3. The
        // timeout and neighbor setters raise their values instead: 500 ms comes back as 1000 and 0
        // neighbors as 1.
        builder.setMinScale(0f).setMaxScale(-1f).setTimeoutMs(500).setMinNeighbors(0)
        val kept = builder.build()
        assertEquals(listOf(0.3f, 0.3f), listOf(kept.minScale, kept.maxScale))
        assertEquals(listOf(1000, 1), listOf(kept.timeoutMs, kept.minNeighbors))

        builder.setMinScale(0.5f).setMaxScale(Float.NaN).setTimeoutMs(2500).setMinNeighbors(4).setStepSize(7)
        val changed = builder.build()
        assertEquals(0.5f, changed.minScale, 0f)
        // The float assertEquals with delta 0 counts two NaN values as equal, so this passes only
        // if maxScale stored NaN instead of rejecting it the way it rejected 0 and -1.
        assertEquals(Float.NaN, changed.maxScale, 0f)
        assertEquals(listOf(2500, 4, 7), listOf(changed.timeoutMs, changed.minNeighbors, changed.stepSize))
        // kept still reads 1000, 1 and the default step size 1000 after the builder changed, so
        // build hands out an object that does not follow later setter calls.
        assertEquals(listOf(1000, 1, 1000), listOf(kept.timeoutMs, kept.minNeighbors, kept.stepSize))
    }
}
