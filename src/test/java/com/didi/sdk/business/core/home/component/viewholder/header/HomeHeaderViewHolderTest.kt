/*
 * Checks that HomeHeaderViewHolder binds a TYPE_HEADER item's title into the header view's first
 * child TextView and that bindPartial replaces it through the KEY_TITLE payload. An item of
 * another type is ignored when the app is not debuggable and throws IllegalStateException when it
 * is. The debug switch is the FLAG_DEBUGGABLE bit of the application info, flipped in place on the
 * test application.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.content.pm.ApplicationInfo
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomePageInfo
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeHeaderViewHolderTest {

    /**
     * Builds ItemData with the given type and payload.
     */
    private fun item(t: Int, d: Any?) = object : HomeItemViewType.ItemData {
        override val type = t
        override val data = d
    }

    @Test
    fun bindsHeaderTypeAndPayloadsIgnoresOtherTypesUnlessDebug() {
        val app = RuntimeEnvironment.getApplication()
        val holder = HomeHeaderViewHolder.build(FrameLayout(app))
        val view = holder.itemView as HomeHeaderContainerView
        fun title() = (view.getChildAt(0) as TextView).text.toString()

        holder.bind(item(HomeItemViewType.ItemViewType.TYPE_HEADER, HomePageInfo.HeaderInfo("Hello")), 0)
        assertEquals("Hello", title())
        holder.bindPartial(mutableMapOf(HomeHeaderContainerView.KEY_TITLE to "Hi"))
        assertEquals("Hi", title())

        val header = item(HomeItemViewType.ItemViewType.JIN_GANG_WEI, HomePageInfo.HeaderInfo("Other"))
        // Clearing the bit makes the app non-debuggable, so the mismatched bind leaves the title
        // at "Hi".
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        holder.bind(header, 0)
        assertEquals("Hi", title())
        // Setting the bit again makes the same bind throw.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertThrows(IllegalStateException::class.java) { holder.bind(header, 0) }
    }
}
