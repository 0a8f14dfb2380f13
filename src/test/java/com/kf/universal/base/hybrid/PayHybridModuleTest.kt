/*
 * Drives PayHybridModule's JS-exported actions inside Robolectric activities and reads back the
 * result Intent each one sets. The container lambda reads the lateinit activity when it is called,
 * not when the module is created. That lets one module serve every action while result() swaps in
 * a fresh activity before each one. Every action must set RESULT_OK, finish the activity, and
 * carry its input in an extra.
 */
package com.kf.universal.base.hybrid

import android.app.Activity
import android.content.Intent
import com.didi.onehybrid.container.HybridableContainer
import com.didi.onehybrid.jsbridge.CallbackFunction
import com.didi.onehybrid.jsbridge.JsInterface
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayHybridModuleTest {
    private lateinit var activity: Activity
    /**
     * Reading activity before result() has assigned it would throw, so the module must only be
     * used inside result().
     */
    private val module = PayHybridModule(HybridableContainer { activity })
    private val callback = object : CallbackFunction {}

    /** Runs one action in a fresh container activity; gives the result it set once finished. */
    private fun result(action: () -> Unit): Intent {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        action()
        // Each action has to both finish the activity and set RESULT_OK before its Intent is read.
        assertEquals(listOf(true, Activity.RESULT_OK), listOf(activity.isFinishing, shadowOf(activity).resultCode))
        return shadowOf(activity).resultIntent
    }

    @Test fun eachActionSetsTheResultAndFinishes() {
        // Collects the JsInterface names on all public methods, so adding or removing an exported
        // action breaks the set comparison below.
        val exported = PayHybridModule::class.java.methods.mapNotNull { it.getAnnotation(JsInterface::class.java)?.value }
        assertEquals(setOf("selectedCoupon", "cancelSelectedCoupon", "selectDeduction", "refreshPayInfo"), exported.toSet())
        val coupons = listOf(
            result { module.selectedCoupon(JSONObject("""{"coupon_id":"c9","select_best_combination":1}"""), callback) },
            result { module.cancelSelectedCoupon(JSONObject(), callback) })
        // Selecting passes coupon_id c9 and select_best_combination 1. Cancelling passes an empty
        // coupon and also 1, where -1 would mean the extra is missing.
        assertEquals(listOf("c9", 1, "", 1), coupons.flatMap {
            listOf(it.getStringExtra("para_coupons_select"), it.getIntExtra("para_select_best_combination", -1))
        })
        val deduction = result { module.selectDeduction(JSONObject("""{"amount":5}"""), callback) }
        // The whole JSON argument is forwarded as its string form.
        assertEquals("""{"amount":5}""", deduction.getStringExtra("param_change_dachejin"))
        val refresh = result { module.refreshPayInfo(JSONObject(), callback) }
        // Refresh takes no input and only sets a true flag.
        assertEquals(true, refresh.getBooleanExtra("param_refresh_payinfo", false))
    }
}
