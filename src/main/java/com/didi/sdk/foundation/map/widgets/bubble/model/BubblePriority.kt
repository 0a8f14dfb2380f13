/*
 * Source-retained IntDef annotation that limits bubble priority ints to two constants; per their
 * comments, 3 outranks 2.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

/**
 * Lint flags any annotated int outside these constants; nothing is kept at runtime.
 */
@IntDef(BubblePriority.BUBBLE_PRIORITY_NO_STOP, BubblePriority.BUBBLE_PRIORITY_WAIT_PASSENGER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class BubblePriority {
    companion object {
        /**
         * 低优先级气泡
         */
        const val BUBBLE_PRIORITY_NO_STOP: Int = 2

        /**
         * 高优先级气泡
         * 用于 等待乘客气泡
         */
        const val BUBBLE_PRIORITY_WAIT_PASSENGER: Int = 3
    }
}
