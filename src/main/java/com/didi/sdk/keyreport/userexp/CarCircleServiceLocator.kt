/*
 * Supplies the car-circle repository by obtaining a CarCircleApi service from ServiceCreator for a
 * fixed base address and wrapping it in UserExpCarCircleRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.ServiceCreator
import com.didi.sdk.keyreport.tools.CarCircleApi
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {
    /**
     * Every call builds a new repository object around whatever service ServiceCreator returns for
     * this context.
     */
    override fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository {
        val carCircleApi = ServiceCreator.getCarCircleService(
            context,
            CarCircleApi::class.java,
            "https://lambda.example/"
        )
        return UserExpCarCircleRepository(carCircleApi)
    }
}
