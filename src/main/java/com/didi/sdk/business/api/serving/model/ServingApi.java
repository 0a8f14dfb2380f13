/*
 * Declares getters that one implementation answers: boolean feature flags, start, end and waypoint
 * POIs, display strings and two int settings, next to the inherited order methods. Nothing here
 * sets these values or fixes an order of calls.
 */
package com.didi.sdk.business.api.serving.model;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

/**
 * One implementation serves both the IM order context and the order info contracts.
 */
public interface ServingApi extends IMServiceProvider.OrderContext, OrderServiceProvider.OrderInfo {

    /**
     * VALUE_0 and VALUE_1 repeat names and values from ModeConstants, so a class implementing both
     * interfaces gets an ambiguous-reference error if it uses them unqualified.
     */
    int VALUE_0 = 0;

    int VALUE_1 = 1;

    /**
     * MODE_1 and VALUE_1 are both 1, so code cannot tell them apart by value.
     */
    int MODE_1 = 1;


    boolean isMapVisible();

    boolean isAutoStart();


    boolean isMultiRouteEnabled();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    List<MapServiceProvider.Poi> getPoiList();


    boolean isEnabledForOrder();

    boolean isCountDownEnabled();

    boolean isCancelable();

    boolean isBubbleEnabled();

    boolean isCompassEnabled();

    boolean isTrafficEnabled();


    boolean isShowTip();

    boolean isHighlighted();

    boolean isNightMode();

    int getPreScanMode();

    boolean isAnimated();

    boolean isSoundEnabled();

    boolean isNavigationEnabled();

    boolean isVoiceEnabled();

    boolean isCameraEnabled();

    int getRetryCount();

    boolean isTollEnabled();

    boolean isRefreshEnabled();

    boolean isRouteEnabled();

    String getPickupText();

    String getDropoffText();

    String getTitle();

    @Override
    int getBusinessId();

    /**
     * The signature must match the parent's declaration.
     */
    @Override
    int getOrderStatus();


}
