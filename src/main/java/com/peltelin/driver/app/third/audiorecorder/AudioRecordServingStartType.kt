/*
 * A source-only annotation whose string constants name what triggered starting in-order recording
 * service. Because retention is SOURCE, it is gone at runtime and only marks String values for
 * checks while building.
 */
package com.peltelin.driver.app.third.audiorecorder

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 录音逻辑订单进行中的服务开启动作类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType{

    companion object {
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"
    }
}
