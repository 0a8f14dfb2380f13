package com.sdk.address.commute

/**
 * Contract of the commute address page's items.
 */
interface ICommuteItemContract {

    /** The host activity of the commute address page. */
    interface ICommuteActivity
}
