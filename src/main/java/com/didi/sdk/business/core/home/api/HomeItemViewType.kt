/*
 * Defines the integer type codes for home-page list items and the ItemData contract that pairs a
 * code with its payload; view holders read both to decide how to bind a row. The codes lie between
 * 0 and 21 with gaps, so they cannot serve as contiguous indexes.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType {

    /**
     * 首页卡片数据
     */
    interface ItemData {

        /**
         * The get: target puts the annotation on the getter, so implementations should return one
         * of the codes listed in ItemViewType.
         */
        @get:ItemViewType
        val type: Int

        /**
         * The payload is untyped; consumers check its class before casting, as the header view
         * holder does with HeaderInfo.
         */
        val data: Any?
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {

        companion object {

            /**
             * 首页头
             */
            const val TYPE_HEADER = 16

            /**
             * 金刚位
             */
            const val JIN_GANG_WEI = 0

            const val TYPE_LOC = 10

            const val TYPE_REWARD_WEB_CONTAINER_CARD = 6

            /**
             * 平台规则
             */
            const val TYPE_PLATFORM_RULES = 7

            /**
             * 普通消息卡片
             */
            const val TYPE_MSG_CARD_NORMAL = 8

            /**
             * 弱消息卡片
             */
            const val TYPE_MESSAGE_CARD_WEAK = 9
            /**
             * 红包浮标背景控件类型
             */
            const val TYPE_REWARD_BANNER_CARD = 12

            /**
             * 红包入口
             */
            const val TYPE_REWARD_CARD = 14

            /**
             * 带图片的消息卡片
             */
            const val TYPE_MSG_CARD_WITH_PICTURE = 3

            /**
             * 服务通知卡片
             */
            const val TYPE_MSG_CARD_SERVE_NOTICE = 20

            /**
             * 首页推广卡
             */
            const val TYPE_HOME_CARD = 21

            const val TYPE_REWARD_LIST_GROUP_TITLE = 5

            /**
             * 红包列表头(含搜索)
             */
            const val TYPE_REWARD_LIST_HEADER = 11
        }

    }
}
