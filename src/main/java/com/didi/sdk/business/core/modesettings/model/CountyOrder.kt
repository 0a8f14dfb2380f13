package com.didi.sdk.business.core.modesettings.model

import java.io.Serializable

class CountyOrder {

    /** The county chosen in the H5 page, sent under "county_order_info". */
    class ChooseCountyInfo : Serializable
}
