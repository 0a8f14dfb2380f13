/*
 * Abstract source of UserEXPRepository. The companion lazily creates a DefaultServiceLocator on
 * first use and returns that same object afterwards.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

abstract class UserParticipationServiceLocator {
    abstract fun getUserParticipationServiceLocator(context: Context): UserEXPRepository

    companion object {
        private var instance: UserParticipationServiceLocator? = null
        /**
         * The locator is created only while the cached field is still null. After that, the same
         * locator is always returned.
         */
        fun instance(): UserParticipationServiceLocator {
            if (instance == null) {
                instance = DefaultServiceLocator()
            }
            return instance!!;
        }
    }
}
