package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/**
 * Told when the satisfaction-submit dialog has sent the driver's choice.
 */
interface SubCommitListener {
    fun onSubmitCommit()
}
