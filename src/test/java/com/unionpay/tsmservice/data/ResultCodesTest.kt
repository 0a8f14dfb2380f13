/*
 * Checks ResultCodes' mappings to third-party and local codes case by case. It also checks that
 * each listed Parcelable in the data and mi.data packages survives a round trip through its own
 * CREATOR.
 */
package com.unionpay.tsmservice.data

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultCodesTest {

    @Test
    fun mapsCodesAsWritten() {
        val third = listOf(null, "", "000000", "third_party_sdk_0001", "THIRD_PARTY_SDK_0002", "ABC")
        // Null and empty give "20000" and the success code gives "". The named codes map
        // case-insensitively, and an unknown code gets a "2" prefix.
        assertEquals(listOf("20000", "20000", "", "20001", "20044", "2ABC"), third.map { ResultCodes.toThirdPartyCode(it) })
        val local = listOf(null, "", "0000", "10001", "10016", "10027", "0045", "10045", "10046", "10099")
        // "10001" and "10016" both map to "00001", "0045" maps to "10045", and the unknown "10099"
        // gets a "1" prefix.
        assertEquals(listOf("00000", "00000", "", "00001", "00001", "00033", "10045", "00046", "00049", "110099"),
            local.map { ResultCodes.toLocalCode(it) })
    }

    @Test
    fun parcelsReadBackThroughCreator() {
        val names = listOf("Amount", "AppDetail", "AppStatus", "NinePatchInfo", "SeAppDetail", "SeAppListItem", "UpdateInfo",
            "VirtualCardInfo").map { "com.unionpay.tsmservice.data.$it" } +
            listOf("MessageDetail", "NinePatchInfo", "SeAppDetail", "TransactionDetail", "UpdateInfo").map { "com.unionpay.tsmservice.mi.data.$it" }
        for (name in names) {
            val cls = Class.forName(name)
            val creator = cls.getField("CREATOR").get(null) as Parcelable.Creator<*>
            // Each CREATOR is an instance of a class named after its type plus "Creator".
            assertEquals(name + "Creator", creator.javaClass.name)
            val item = cls.getConstructor().newInstance() as Parcelable
            val fields = cls.declaredFields.filter { it.name != "CREATOR" }
            // Only String and ByteArray fields are filled and compared. Each string holds its own
            // field name, so two swapped fields would fail.
            for (f in fields) when (f.type) {
                String::class.java -> f.set(item, f.name)
                ByteArray::class.java -> f.set(item, byteArrayOf(1, 2))
            }
            val parcel = Parcel.obtain()
            item.writeToParcel(parcel, 0)
            // The parcel is rewound so createFromParcel reads from the start.
            parcel.setDataPosition(0)
            val copy = creator.createFromParcel(parcel)!!
            parcel.recycle()
            for (f in fields) when (f.type) {
                // The class name is used as the message so a failure shows which type broke.
                String::class.java -> assertEquals(name, f.name, f.get(copy))
                ByteArray::class.java -> assertArrayEquals(byteArrayOf(1, 2), f.get(copy) as ByteArray)
            }
        }
    }
}
