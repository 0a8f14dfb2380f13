/*
 * Sends analytics events through OmegaTracker: each static method starts an event by name, adds
 * parameters and calls send, and no state is kept between calls. Many methods add a driving
 * business id only when AssistantConfig.OmegaConfig.isDrivingBiz() is true. Some read the product
 * or path from the AssistantManager singleton at send time. Two private locationOf helpers build
 * the location string from either a POI or raw coordinates, and they put the numbers in opposite
 * orders.
 */
package com.didi.map.sdk.assistant.business;

import android.text.TextUtils;

import com.didi.map.sdk.assistant.AssistantConfig;
import com.didi.map.sdk.assistant.AssistantLog;
import com.didi.map.sdk.assistant.action.AssistantActions;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * 埋点上报帮助类
 */

public class AssistantReporter {

    /**
     * Tag for the debug lines that some report methods write through AssistantLog before they
     * send.
     */
    private static final String logTag = "AssistantOmega";

    public static final String modeOneText = "1";
    public static final String modeTwoText = "2";
    /**
     * modeOne and modeTwo are the method codes that reportCloseReport maps to the letters v and c.
     */
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final int modeThree = 3;

    /**
     * Adds the driving business id unconditionally, whereas most later methods check isDrivingBiz
     * first.
     */
    public static void reportBtError(int errorCode) {
        OmegaTracker.Event event = OmegaTracker.trackEvent("tech__navi_hmi_didi_assistant_bt");
        event.addParam("g_BizId", "driving");
        event.addParam("errorcode", errorCode);
        event.send();
    }

    /**
     * Neither download event carries parameters, so only the event name tells begin and success
     * apart.
     */
    public static void reportDownloadSuccess() {
        OmegaTracker.trackEvent("tech_navi_hmi_didi_assistant_download_success").send();
    }

    public static void reportDownloadBegin() {
        OmegaTracker.trackEvent("tech_navi_hmi_didi_assistant_download_begin").send();
    }

    /**
     * The location comes from the POI as lng,lat, or is an empty string when poiInfo is null;
     * product is read from the AssistantManager singleton when the event is built.
     */
    public static void reportActive(
            RpcPoiBaseInfo poiInfo, String userId, String pageId, String method, String assistantSessionId) {
        OmegaTracker.Event event = OmegaTracker.trackEvent("pub_navi_hmi_didi_assistant_active_en")
                .addParam("location", locationOf(poiInfo))
                .addParam("user_id", userId)
                .addParam("page_id", pageId)
                .addParam("method", method)
                .addParam("session_id", assistantSessionId)
                .addParam("product", AssistantManager.getInstance().getProduct());

        // When the config reports no driving business, the parameter is left out entirely rather
        // than sent empty; the other report methods follow the same pattern.
        if (AssistantConfig.OmegaConfig.isDrivingBiz()) {
            event.addParam("g_BizId", "driving");
        }

        event.send();
    }

    /**
     * Builds the same kind of event as reportActive, but adds the heard text and leaves out
     * product.
     */
    public static void reportListenSwitch(RpcPoiBaseInfo poiInfo, String text, String userId,
                                    String pageId, String method, String assistantSessionId) {
        OmegaTracker.Event event = OmegaTracker.trackEvent("pub_navi_hmi_didi_assistant_listen_sw")
                .addParam("location", locationOf(poiInfo))
                .addParam("user_id", userId)
                .addParam("text", text)
                .addParam("page_id", pageId)
                .addParam("method", method)
                .addParam("session_id", assistantSessionId);

        if (AssistantConfig.OmegaConfig.isDrivingBiz()) {
            event.addParam("g_BizId", "driving");
        }
        event.send();
    }

    /**
     * action and result come straight from the caller, while actionResult is read only for the
     * chat purpose and may be null.
     */
    public static void reportAction(ActionResult actionResult, String userId, String assistantSessionId,
                                    String action, String result) {
        OmegaTracker.Event event = OmegaTracker.trackEvent("pub_navi_hmi_didi_assistant_action_bt")
                .addParam("user_id", userId)
                .addParam("session_id", assistantSessionId)
                .addParam("action", action)
                .addParam("action_result", result)
                .addParam("product", AssistantManager.getInstance().getProduct());

        if (AssistantConfig.OmegaConfig.isDrivingBiz()) {
            event.addParam("g_BizId", "driving");
        }

        // chat_purpose is added only when the result is non-null, its action equals chatBroadcast
        // and its purpose is non-empty; in every other case the event is sent without it.
        if(actionResult != null){
            if (AssistantActions.SystemEvents.chatBroadcast.equals(actionResult.action)){
                String chatPurpose = actionResult.getChatPurpose();
                if (!TextUtils.isEmpty(chatPurpose)) {
                    event.addParam("chat_purpose", chatPurpose);
                }

            }
        }
        event.send();
    }

    public static void reportCloseReport(RpcPoiBaseInfo poiInfo, String pageId, String userId,
                                         String assistantSessionId, int method) {
        // Maps the method code: 1 gives v, 2 gives c, 4 gives f, and any other value, including 3,
        // keeps the default a. For example, method 4 sends method=f.
        String methodString = "a";
        switch (method) {
            case modeOne:
                methodString = "v";
                break;
            case modeTwo:
                methodString = "c";
                break;
            case 4:
                methodString = "f";
                break;
            default:
                break;
        }
        // The log line records the raw int method, not the mapped letter.
        AssistantLog.Logger.getInstance().d(logTag,
                "didiAssistantCloseReport:session_id:" +
                        assistantSessionId + ", method:" + method);

        OmegaTracker.Event event =
                OmegaTracker.trackEvent("pub_navi_hmi_didi_assistant_listen_ex")
                        .addParam("location", locationOf(poiInfo))
                        .addParam("user_id", userId)
                        .addParam("session_id", assistantSessionId)
                        .addParam("method", methodString)
                        .addParam("page_id", pageId);

        if (AssistantConfig.OmegaConfig.isDrivingBiz()) {
            event.addParam("g_BizId", "driving");
        }

        // The manager's current path is sent as text only when it is non-empty.
        String vad = AssistantManager.getInstance().getPath();
        if (!TextUtils.isEmpty(vad)) {
            event.addParam("text", vad);
        }

        event.send();
    }

    /**
     * Writes a debug line and then sends the error number and description, with no driving
     * business id.
     */
    public static void reportError(int errorNo, String errorInfo) {
        AssistantLog.Logger.getInstance().d(logTag,
                "didiAssistanceReportError:type:" + errorNo + ", desc:" + errorInfo);
        OmegaTracker.trackEvent("tech_navi_android_assistant_error")
                .addParam("type", errorNo)
                .addParam("desc", errorInfo)
                .send();
    }

    /**
     * Coordinates go through locationOf(double,double), so a latitude or longitude of exactly 0
     * sends an empty location.
     */
    public static void reportIconShow(String userId, double lng, double lat, String pageId) {
        AssistantLog.Logger.getInstance()
                .d(logTag, "didiAssistantIconShow page_id:" + pageId);
        OmegaTracker.Event event = OmegaTracker.trackEvent("pub_navi_hmi_didi_assistant_sw")
                .addParam("user_id", userId)
                .addParam("location", locationOf(lng, lat))
                .addParam("page_id", pageId);

        if (AssistantConfig.OmegaConfig.isDrivingBiz()) {
            event.addParam("g_BizId", "driving");
        }

        event.send();
    }

    /**
     * Uses the same event name as reportIconShow and adds microphone permission as 1 or 0, with
     * correctVolume sent under the product key.
     */
    public static void reportIconShowDetail(String userId, double lng, double lat, String pageId,
            boolean hasMicAuth, int correctVolume) {
        AssistantLog.Logger.getInstance()
                .d(logTag, "didiAssistantIconShow page_id:" + pageId);
        OmegaTracker.Event event = OmegaTracker.trackEvent("pub_navi_hmi_didi_assistant_sw")
                .addParam("user_id", userId)
                .addParam("location", locationOf(lng, lat))
                .addParam("page_id", pageId)
                .addParam("micpermission", hasMicAuth ? 1 : 0)
                .addParam("product", correctVolume);

        if (AssistantConfig.OmegaConfig.isDrivingBiz()) {
            event.addParam("g_BizId", "driving");
        }

        event.send();
    }

    /**
     * Formats as lng,lat; for example, lng 116.4 and lat 39.9 give "116.4,39.9", and a null POI
     * gives an empty string.
     */
    private static String locationOf(RpcPoiBaseInfo poiInfo) {
        if (poiInfo == null) {
            return "";
        }
        return poiInfo.lng + "," + poiInfo.lat;
    }

    /**
     * Returns an empty string when either coordinate is exactly 0, so a point on the equator or
     * prime meridian also sends no location. Otherwise it formats as lat,lng, the reverse of the
     * POI overload: lng 116.4 and lat 39.9 give "39.9,116.4".
     */
    private static String locationOf(double lng, double lat) {
        if (lng == 0 || lat == 0) {
            return "";
        }
        return lat + "," + lng;
    }

    /**
     * Logs the reason code first, then sends it together with the user id.
     */
    public static void reportExceptionReason(int code, String userId) {
        AssistantLog.Logger.getInstance()
                .d(logTag, "didiAssistanceReportExceptionReason:reason:" + code);

        OmegaTracker.trackEvent("tech_map_assistant_exception_reason")
                .addParam("reason", code)
                .addParam("user_id", userId)
                .send();
    }

    /**
     * The crash string goes under method and hasRecord under outer; the debug line includes
     * neither value.
     */
    public static void reportRecordSource(String crash, boolean hasRecord) {
        AssistantLog.Logger.getInstance()
                .d(logTag, "didiAssistantOnRecordRelease");

        OmegaTracker.trackEvent("tech_map_assistant_record_source")
                .addParam("method", crash)
                .addParam("outer", hasRecord)
                .send();
    }

    /**
     * destRange is sent as time and code as target_type, and g_menuid is fixed to driving instead
     * of the conditional g_BizId.
     */
    public static void reportTargetDestination(String userId, String destRange, double lng, double lat,
            String fromPageId, String toPageId, String code) {
        OmegaTracker.trackEvent("pub_navi_voiceassistant_target_en")
                .addParam("user_id", userId)
                .addParam("time", destRange)
                .addParam("location", locationOf(lng, lat))
                .addParam("from_page_id", fromPageId)
                .addParam("target_page_id", toPageId)
                .addParam("target_type", code)
                .addParam("g_menuid", "driving")
                .send();
    }

    /**
     * Sends only the error number, with no location or user id.
     */
    public static void reportWakeSceneError(int errno) {
        OmegaTracker.trackEvent("tech_map_assistant_wakescene_error")
                .addParam("errorcode", errno)
                .send();
    }

    /**
     * Takes no location and no driving flag; the four strings go out unchanged.
     */
    public static void reportChangeDestination(String passengerId, String tripId, String poiType, String chooseType) {
        OmegaTracker.trackEvent("pub_navi_voiceassistant_changedestination_en")
                .addParam("passenger_id", passengerId)
                .addParam("tripid", tripId)
                .addParam("poi_type", poiType)
                .addParam("action_type", chooseType)
                .send();
    }

    /**
     * The guide show and click events each exist for the navi and homepage pages, and each pair
     * differs only in the event name and the fixed page_id.
     */
    public static void reportNaviGuideShow(double lng, double lat, String userId, String tips) {
        OmegaTracker.trackEvent("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .addParam("location", locationOf(lng, lat))
                .addParam("user_id", userId)
                .addParam("text", tips)
                .addParam("page_id", "navi")
                .send();
    }

    public static void reportNaviGuideClick(double lng, double lat, String userId, String tips) {
        OmegaTracker.trackEvent("driver_navi_hmi_didi_assistant_guide_ck")
                .addParam("location", locationOf(lng, lat))
                .addParam("user_id", userId)
                .addParam("text", tips)
                .addParam("page_id", "navi")
                .send();
    }

    /**
     * Sends the same click event as reportNaviGuideClick; only page_id homepage tells them apart.
     */
    public static void reportHomeGuideClick(double lng, double lat, String userId, String tips) {
        OmegaTracker.trackEvent("driver_navi_hmi_didi_assistant_guide_ck")
                .addParam("location", locationOf(lng, lat))
                .addParam("user_id", userId)
                .addParam("text", tips)
                .addParam("page_id", "homepage")
                .send();
    }

    public static void reportHomeGuideShow(double lng, double lat, String userId, String tips) {
        OmegaTracker.trackEvent("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .addParam("location", locationOf(lng, lat))
                .addParam("user_id", userId)
                .addParam("text", tips)
                .addParam("page_id", "homepage")
                .send();
    }

    /**
     * The three popup events send the same location and user id and differ only in the sw, ck and
     * ex endings of the event name.
     */
    public static void reportPopupShow(double lng, double lat, String userId) {
        OmegaTracker.trackEvent("pub_driver_navi_hmi_didi_assistant_popup_sw")
                .addParam("location", locationOf(lng, lat))
                .addParam("user_id", userId)
                .send();
    }

    public static void reportPopupClick(double lng, double lat, String userId) {
        OmegaTracker.trackEvent("pub_driver_navi_hmi_didi_assistant_popup_ck")
                .addParam("location", locationOf(lng, lat))
                .addParam("user_id", userId)
                .send();
    }

    public static void reportPopupEx(double lng, double lat, String userId) {
        OmegaTracker.trackEvent("pub_driver_navi_hmi_didi_assistant_popup_ex")
                .addParam("location", locationOf(lng, lat))
                .addParam("user_id", userId)
                .send();
    }

    /**
     * Sends the event with no parameters at all.
     */
    public static void reportOutwayClick() {
        OmegaTracker.trackEvent("pub_navi_hmi_didi_assistant_outway_bt")
                .send();
    }

    /**
     * The url goes under name and the code under type.
     */
    public static void reportHttpResFail(String url, int code) {
        OmegaTracker.trackEvent("tech_map_http_res_fail")
                .addParam("name", url)
                .addParam("type", code)
                .send();
    }

}
