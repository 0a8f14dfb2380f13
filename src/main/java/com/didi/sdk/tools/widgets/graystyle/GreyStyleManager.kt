/*
 * Greys the app's screens when a stored flag says so. init hands the white list to the strategy
 * and, if the saved flag is set, applies the strategy to the application at once. The request's
 * answer is only saved, so it shows on activities hooked later or on a later init.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy

object GreyStyleManager {

    private val mStyleStrategy : GreyStyleStrategy by lazy {
        getGreyStyleStrategy()
    }

    private var mBizStorage : GreyStyleFlagStorage ?= null

    private fun getGreyStyleStrategy(): NormalGreyStyleStrategy {
        return NormalGreyStyleStrategy()
    }

    @JvmStatic
    fun init(app: Application, bizRequest: GreyStyleFlagRequest, bizStorage: GreyStyleFlagStorage, whitePage: List<String>) {
        // An empty white list skips everything and leaves the storage unset, so hookActivity then
        // does nothing.
        if(whitePage.isEmpty()) return
        mStyleStrategy.setWhitePage(whitePage)
        mBizStorage = bizStorage
        // 查询是否执行
        if(bizStorage.getGreyFlag()) {
            mStyleStrategy.apply(app)
        }
        // 设置回调
        bizRequest.request(object: GreyStyleFlagRequest.Callback{
            override fun onNeedApplyGreyStyle() {
                bizStorage.saveGreyFlag(true)
                // 回调成功
            }

            override fun onNoNeedApplyGreyStyle() {
                bizStorage.saveGreyFlag(false)
                // 回调失败
            }
        })
    }

    /**
     * Reads the flag on each call, so a change saved by the callback applies to activities hooked
     * afterwards.
     */
    @JvmStatic
    fun hookActivity(activity: Activity){
        // 需要hook activity
        mBizStorage?.let {
            if(it.getGreyFlag()) {
                mStyleStrategy.hookActivity(activity)
            }
        }
    }
}
