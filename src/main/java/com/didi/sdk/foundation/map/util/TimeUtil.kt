package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.hundredfourteengcxgxz
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond:Long):String{
        val ss = hundredfourteengcxgxz.hundredfourteenpnfcj().hundredfourteenbqhhdio().getString(R.string.common_txt_minute_second)
        val timeUnitSecond2=if(timeUnitSecond<0){
            0L
        }else{
            timeUnitSecond
        }
        // Seconds left after whole minutes, e.g. 125 s gives 2 minutes and 5 seconds for the
        // format string.
        val minutes = (timeUnitSecond2?.rem(3600))
        val minutes2=TimeUnit.SECONDS.toMinutes(timeUnitSecond)
        val seconds =
            minutes!! - TimeUnit.MINUTES.toSeconds(minutes2)
        return String.format(
            ss,
            minutes2,
            seconds
        )
    }
}
