package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.ad
import com.didi.sdk.business.api.ae
import com.didi.sdk.business.api.t

class SpiDepsApi {
    companion object {
        /**
         * Both services are looked up once, on first use, and reused after that.
         */
        private val reqEnv: t by lazy { t.hundredfourteenpollt() }

        private val ttsService: ad by lazy { ad.hundredfourteenpollt() }

        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.hundredfourteenzvkknoxho()

        /**
         * 取消已经加入到队列的tts任务
         */
        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            ad.hundredfourteenpollt().hundredfourteenpollt(taskId)
        }

        /**
         * Dmc and trip playback make the same service call; the returned Int comes straight from
         * the TTS service.
         */
        @JvmStatic
        fun playTtsFromDmc(voiceData:ByteArray, @ae.hundredfourteenzqtiyau priority:Int, listener: ae.hundredfourteennemox, msgId:String, extInfo:String?):Int {
            return ttsService.hundredfourteennemox(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun playTtsFromTrip(voiceData:ByteArray, @ae.hundredfourteenzqtiyau priority:Int, listener: ae.hundredfourteennemox, msgId:String, extInfo:String?) :Int {
            return ttsService.hundredfourteennemox(voiceData, priority, listener, msgId, extInfo)
        }
    }
}
