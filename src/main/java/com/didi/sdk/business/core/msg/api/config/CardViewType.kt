/*
 * Defines integer view-type codes for message cards, held as constants in an annotation class's
 * companion object.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * 卡片类型
 */
annotation class CardViewType {
    /**
     * The codes are distinct but not in declaration order: broadcast 0, picture 1, service notice
     * 2 and text 3.
     */
    companion object {

        /**
         * 文字
         */
        const val HOLDER_TYPE_TEXT = 3

        /**
         * 图片
         */
        const val HOLDER_TYPE_PIC = 1

        /**
         * 通用播报
         */
        const val HOLDER_TYPE_BROADCAST = 0

        /**
         * 服务通知
         */
        const val HOLDER_TYPE_SERVICE_NOTICE = 2
    }
}
