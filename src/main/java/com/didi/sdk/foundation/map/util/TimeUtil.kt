package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond:Long):String{
        val format = AppContextHolder.getInstance().getContext().getString(R.string.common_txt_minute_second)
        val totalSeconds=if(timeUnitSecond<0){
            0L
        }else{
            timeUnitSecond
        }
        // Whole minutes and the seconds left after them, e.g. 3725 s gives 62 minutes and 5
        // seconds for the format string; a negative time counts as 0.
        val minutes=TimeUnit.SECONDS.toMinutes(totalSeconds)
        val seconds =
            totalSeconds - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format(
            format,
            minutes,
            seconds
        )
    }
}
