package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of dBusinessArea. */
class SFCBusinessAreaResponse : BaseNetResponse()

/** Answer of dCheckTravelStatus. */
class CheckTravelStatusResponse : BaseNetResponse()

/** Answer of dGetTravelList. */
class SFCTravelResponse : BaseNetResponse()

/** Answer of dPublishTravel. */
class SFCPublishTravelResponse : BaseNetResponse()
