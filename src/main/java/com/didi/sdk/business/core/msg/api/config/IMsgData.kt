package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 创建数据接口
 */
interface IMsgData {


    /**
     * 创建数据
     * @param tabType,消息类型
     * @param pageNo,第几页
     * @param pageSize,每页展示多少
     * @param callback
     */
    fun createData(tabType: Int,pageNo : Int,pageSize : Int,callback: NetRequestCallback<PagerInfo>)
}
