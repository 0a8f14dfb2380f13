/*
 * Abstract source of the car-circle repository. Its companion lazily creates one
 * CarCircleServiceLocator and hands back that same object on later calls.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

abstract class UserExpCarCircleServiceLocator {
    abstract fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository

    companion object {
        private var instance: UserExpCarCircleServiceLocator? = null
        /**
         * The first call creates the locator, and later calls reuse it. Nothing here replaces it
         * with another subclass.
         */
        fun instance(): UserExpCarCircleServiceLocator {
            if (instance == null) {
                instance = CarCircleServiceLocator()
            }
            return instance!!;
        }
    }
}
