/*
 * Checks that onCreateView keeps the parent and address param it is given and adds one TextView
 * showing the explain string to that parent.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InfoGatheringExplainContainerTest {

    @Test
    fun addsExplainLayoutAfterBase() {
        val ctx = RuntimeEnvironment.getApplication()
        val parent = LinearLayout(ctx)
        val param = AddressParam<Any, Any>()
        // An empty activity object is enough for this path.
        val container = InfoGatheringExplainContainer(object : ICommuteItemContract.ICommuteActivity {})
        container.onCreateView(LayoutInflater.from(ctx), parent, param)

        assertSame(parent, container.parent)
        assertSame(param, container.addressParam)
        // A single child means onCreateView added nothing besides the text view.
        assertEquals(1, parent.childCount)
        assertEquals(ctx.getString(R.string.commute_info_gathering_explain), (parent.getChildAt(0) as TextView).text.toString())
    }
}
