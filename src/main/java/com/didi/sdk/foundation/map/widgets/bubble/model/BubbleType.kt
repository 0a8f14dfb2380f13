/*
 * Source-retained IntDef annotation that limits bubble type ints to two constants.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

@MustBeDocumented
@IntDef(BubbleType.BUBBLE_TYPE_NO_STOP, BubbleType.BUBBLE_TYPE_WAIT_PASSENGER)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class BubbleType {
    companion object {
        const val BUBBLE_TYPE_NO_STOP : Int = 1
        /**
         * The value 2 means wait-passenger here but no-stop in BubblePriority.
         */
        const val BUBBLE_TYPE_WAIT_PASSENGER : Int = 2
    }
}
