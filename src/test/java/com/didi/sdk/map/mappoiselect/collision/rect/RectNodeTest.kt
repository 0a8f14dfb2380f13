/*
 * Fixes the collision rules of RectNode as they currently behave: overlaps, isOverlappingLeft,
 * ordering by centre x, and overlapsWithMargin.
 */
package com.didi.sdk.map.mappoiselect.collision.rect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RectNodeTest {
    private fun node(x: Double, y: Double, w: Double, h: Double) = RectNode(OverlapRect(x, y, w, h))

    @Test
    fun collisionRulesAsWritten() {
        val a = node(0.0, 0.0, 4.0, 4.0)
        // Rects that only touch at an edge do not overlap.
        assertFalse(a.overlaps(node(4.0, 0.0, 4.0, 4.0)))
        assertTrue(a.overlaps(node(3.9, 3.9, 4.0, 4.0)))

        val far = node(7.0, 0.0, 4.0, 4.0)
        assertFalse(a.overlaps(far))
        // Centres 7 apart count as overlapping on the left even though overlaps is false; centres
        // 9 apart do not.
        assertTrue(a.isOverlappingLeft(far))
        assertFalse(a.isOverlappingLeft(node(9.0, 0.0, 4.0, 4.0)))

        val sorted = listOf(node(5.0, 0.0, 1.0, 1.0), node(-2.0, 9.0, 1.0, 1.0), node(1.0, 3.0, 1.0, 1.0)).sortedWith { p, q -> p.compareTo(q) }
        // centerX equals the x passed in, and compareTo orders by it ascending.
        assertEquals(listOf(-2.0, 1.0, 5.0), sorted.map { it.rect.centerX })

        // Gap 11 - 10 (the left rect's full width) - 2 * margin.
        val left = node(0.0, 0.0, 10.0, 2.0)
        val right = node(11.0, 0.0, 2.0, 2.0)
        // With margin 1 the pair overlaps, whichever rect is the receiver.
        assertTrue(left.overlapsWithMargin(right, 1.0))
        assertTrue(right.overlapsWithMargin(left, 1.0))
        // With no margin the gap is 11 - 10 = 1, so there is no overlap.
        assertFalse(left.overlapsWithMargin(right, 0.0))
    }
}
