/*
 * Checks that Gson fills chooseCountyInfo from the JSON key county_order_info and not from a key
 * matching the property's own name.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.Gson
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class CountyH5BridgeInfoTest {

    @Test
    fun chooseCountyInfoComesFromCountyOrderInfo() {
        val gson = Gson()
        assertNotNull(gson.fromJson("""{"county_order_info":{}}""", CountyH5BridgeInfo::class.java).chooseCountyInfo)
        assertNull(gson.fromJson("""{"chooseCountyInfo":{}}""", CountyH5BridgeInfo::class.java).chooseCountyInfo)
    }
}
