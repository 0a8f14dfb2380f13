/*
 * Checks that three reference types wrapping a PermissionDescHost all work on the host's
 * decorView: set stores into the host, get reads it back, and set(null) clears it.
 */
package com.didi.sdk.keyreport.permission

import android.widget.FrameLayout
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PermissionDescReferenceTest {
    @Test fun referencesReadAndSetTheHostsDecorView() {
        val host = PermissionDescHost()
        val view = FrameLayout(RuntimeEnvironment.getApplication())
        for (reference in listOf(ShowPermissionDescReference(host), ShowPermissionDescReference2(host), HidePermissionDescReference(host))) {
            reference.set(view)
            assertSame(view, host.decorView)
            assertSame(view, reference.get())
            reference.set(null)
            assertNull(host.decorView)
        }
    }
}
