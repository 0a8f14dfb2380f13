package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.AssistantListener;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * 语音助手状态接口
 */

public interface AssistantState {

    /**
     * 设置静音状态
     */
    void setMuted(boolean isMuted);

    /**
     * 设置是否处于激活状态
     */
    void setActive(boolean isActive);

    /**
     * 设置是否处于激活状态
     * @param listener 监听状态
     */
    void setActive(boolean isActive, AssistantListener listener);

    /**
     * 释放
     */
    void release();

    /**
     * 获取会话Id
     */
    String getSessionId();

    /**
     * 获取用户id
     */
    String getUserId();

    /**
     * The interface fixes no format for this action string and says nothing about null.
     */
    String getAction();

    /**
     * 获取地址信息实例
     * @return 地址信息实例
     */
    RpcPoiBaseInfo getPoiInfo();

    /**
     * 获取经纬度信息
     * @return 经纬度信息
     */
    Latlng getLatLng();

    /**
     * 获取页面Id
     * @return 页面Id
     */
    String getPageId();


}
