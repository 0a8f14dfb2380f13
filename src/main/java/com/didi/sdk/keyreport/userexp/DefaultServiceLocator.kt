/*
 * Default participation locator, returned by UserParticipationServiceLocator.instance(). It builds
 * a UserEXPRepository over a UserExpApi obtained through ServiceCreator.getRpcService.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.ServiceCreator
import com.didi.sdk.keyreport.tools.UserExpApi
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

class DefaultServiceLocator : UserParticipationServiceLocator() {

    /**
     * Each call creates a fresh repository around the service returned for this context.
     */
    override fun getUserParticipationServiceLocator(context: Context): UserEXPRepository {
        val userExpApi = ServiceCreator.getRpcService(
            context,
            UserExpApi::class.java,
            "https://map-poi.example"
        )
        return UserEXPRepository(userExpApi)
    }
}
