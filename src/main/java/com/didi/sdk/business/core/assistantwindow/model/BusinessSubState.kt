/*
 * Integer codes for the order-boom sub-state, annotated for source-level checks on parameters,
 * fields and functions.
 */
package com.didi.sdk.business.core.assistantwindow.model

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class BusinessSubState {
    companion object {
        const val NONE = -1
        const val ORDER_BOOM_COMING = 0
        const val ORDER_BOOMING = 1
    }
}
