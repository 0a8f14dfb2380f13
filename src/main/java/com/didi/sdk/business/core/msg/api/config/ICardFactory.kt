/*
 * Declares how a card holder is built from a parent view and view-type code, with a callback for
 * unread-count updates.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

interface ICardFactory {


    /**
     * 创建布局接口
     */
    fun createCard(parent: ViewGroup, viewType: Int, callBack:ViewHolderCallBack): Holder?


    /**
     * 更改itemView ＵＩ的接口
     */
    interface ViewHolderCallBack {
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
