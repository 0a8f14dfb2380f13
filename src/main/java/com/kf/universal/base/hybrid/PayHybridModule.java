/*
 * Exposes JS-callable bridge methods to a web page in a hybrid container; each one packs the
 * page's choice into an Intent, sets it as the hosting Activity's RESULT_OK result and finishes
 * that Activity. Coupon select and cancel share the two fields and both end in finishWithResult,
 * while deduction and pay-info refresh build their own Intents.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {
    private final String TAG = PayHybridModule.class.getSimpleName();

    /**
     * 扩展 HybridModule 名称，用于表示某个扩展
     */
    public static final String HYBRID_MODULE_NAME = "PayHybridModule";


    /**
     * Coupon id sent back to the caller: empty after a cancel, and the optString value after a
     * selection, which is also empty when the key is absent.
     */
    private String mTicketId;
    private int selectBestCombination = 0; // 默认为 0，webview 透传的参数


    public PayHybridModule(HybridableContainer hybridableContainer) {
        super(hybridableContainer);
    }


    /**
     * 用来选择券时使用
     *
     * @param jsonObject 前端返回的参数
     * @param callback   callback
     */
    @JsInterface("selectedCoupon")
    public void selectedCoupon(JSONObject jsonObject, CallbackFunction callback) {
        mTicketId = jsonObject.optString("coupon_id");
        // optInt gives 0 when the key is missing or not numeric, so an absent flag resets this to
        // its default.
        selectBestCombination = jsonObject.optInt("select_best_combination");
        finishWithResult();
    }


    /**
     * @param jsonObject 前端返回的参数
     * @param callback   callback
     */
    @JsInterface("cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject jsonObject, CallbackFunction callback) {
        // Cancelling sends an empty coupon id but leaves selectBestCombination at its last value,
        // which is still put in the result.
        mTicketId = "";
        finishWithResult();
    }

    /**
     * 改变大车基金
     *
     * @param jsonObject js返回的参数
     * @param callback   callback
     */
    @JsInterface("selectDeduction")
    public void selectDeduction(JSONObject jsonObject, CallbackFunction callback) {
        Intent intent = new Intent();
        // The whole JSON payload goes back as a string for the caller to parse.
        intent.putExtra("param_change_dachejin", jsonObject.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    /**
     * 刷新PayInfo
     *
     * @param jsonObject js返回的参数
     * @param callback   callback
     */
    @JsInterface("refreshPayInfo")
    public void refreshPayInfo(JSONObject jsonObject, CallbackFunction callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }


    /**
     * 选择好券页面返回
     */
    private void finishWithResult() {
        Intent intent = new Intent();

        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

}
