/*
 * Static facade that forwards driver URL lookup and TTS play and cancel calls to the RequestEnv
 * and TtsService singletons. Both are fetched lazily on first use and cached in the companion.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.TtsService
import com.didi.sdk.business.api.TtsTypes
import com.didi.sdk.business.api.RequestEnv

class SpiDepsApi {
    companion object {
        private val reqEnv: RequestEnv by lazy { RequestEnv.getInstance() }

        private val ttsService: TtsService by lazy { TtsService.getInstance() }

        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()

        /**
         * 取消已经加入到队列的tts任务
         */
        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // This reads TtsService.getInstance() on each call instead of the cached lazy field.
            TtsService.getInstance().cancel(taskId)
        }

        @JvmStatic
        fun playTtsFromDmc(voiceData:ByteArray, @TtsTypes.Priority priority:Int, listener: TtsTypes.TaskListener, msgId:String, extInfo:String?):Int {
            return ttsService.play(voiceData, priority, listener, msgId, extInfo)
        }

        /**
         * Same forwarding as playTtsFromDmc: it returns the Int from TtsService.play unchanged.
         */
        @JvmStatic
        fun playTtsFromTrip(voiceData:ByteArray, @TtsTypes.Priority priority:Int, listener: TtsTypes.TaskListener, msgId:String, extInfo:String?) :Int {
            return ttsService.play(voiceData, priority, listener, msgId, extInfo)
        }
    }
}
