package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond:Long):String{
        val ss = AppContextHolder.getInstance().getContext().getString(R.string.common_txt_minute_second)
        val timeUnitSecond2=if(timeUnitSecond<0){
            0L
        }else{
            timeUnitSecond
        }
        // Whole minutes and the seconds left after them, e.g. 3725 s gives 62 minutes and 5
        // seconds for the format string; a negative time counts as 0.
        val minutes2=TimeUnit.SECONDS.toMinutes(timeUnitSecond2)
        val seconds =
            timeUnitSecond2 - TimeUnit.MINUTES.toSeconds(minutes2)
        return String.format(
            ss,
            minutes2,
            seconds
        )
    }
}
