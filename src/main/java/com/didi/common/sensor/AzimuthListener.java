package com.didi.common.sensor;

/**
 * 方位角变化监听器
 */
public interface AzimuthListener {
    /**
     * 获取到方位角数据回调
     *
     * @param azimuth - 方位角(度数范围：0 ~ 360)
     * @param pitch   - 俯仰角
     * @param roll    - 横滚角
     */
    void onAzimuthChanged(float azimuth, float pitch, float roll);
}
