/*
 * Bundles four optional collaborators (business functions, message data, card factory and tracker
 * delegate) into a read-only config, built through a mutable Builder whose setters return the
 * builder for chaining.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * 配置
 */
class MsgCenterConfig (
        val businessFunction: IBusinessFunction?,
        val msgData: IMsgData?,
        val cardFactory : ICardFactory? ,
        val tracker: MsgTracker.ITrackerDelegate?) {


    companion object {
        /**
         * Runs the block on a fresh Builder, then builds: build { msgData(d) } gives a config with
         * only msgData set and the rest null.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {

        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData?  = null
        private var mCardFactory : ICardFactory? = null
        private var mTracker : MsgTracker.ITrackerDelegate? = null


        fun businessFunction(businessFunction: IBusinessFunction) = apply {
            this.mBusinessFunction = businessFunction
        }

        fun msgData(msgData: IMsgData) = apply {
            this.mMsgData = msgData
        }

        fun cardFactory(cardFactory: ICardFactory) = apply {
            this.mCardFactory = cardFactory
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate) = apply {
            this.mTracker = tracker
        }

        fun build() = MsgCenterConfig(mBusinessFunction, mMsgData,mCardFactory,mTracker)

    }
}
