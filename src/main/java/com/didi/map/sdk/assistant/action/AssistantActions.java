/*
 * Holds the string action names the assistant works with, grouped into nested classes for general
 * system events, navigation events, suggestion events and traffic-report events. Each group holds
 * only public static final String constants, and each value is the snake_case spelling of its
 * field name. Callers compare these strings by value, as AssistantReporter does when it checks an
 * ActionResult action against chatBroadcast, so changing a value changes which incoming actions
 * match.
 */
package com.didi.map.sdk.assistant.action;

/**
 * 定义action名称常量
 */
public class AssistantActions {

    /**
     * 通用事件
     */
    public static class  SystemEvents {
        /**
         * These are compile-time constants, so Java copies their values into every calling class,
         * and those callers must be recompiled after a value changes.
         */
        public static final String shutdown =  "shutdown";                                      //关闭
        public static final String mapScaleChange = "map_scale_change";                         //调整地图比例尺的大小
        public static final String mapThemeChange = "map_theme_change";                         //切换地图主题
        public static final String showNaviLine = "show_navi_line";                             //显示导航路线
        public static final String popOptConfirm = "pop_opt_confirm";                           //弹窗里面的确认操作
        public static final String popOptCancel = "pop_opt_cancel";                             //弹窗里面的取消操作
        public static final String volumeChange = "volume_change";                               //修改音量
        public static final String brightChange = "bright_change";                               //修改亮度
        public static final String chatBroadcast = "chat_broadcast";                              //闲聊的回复
        public static final String exception = "exception";                                      //异常
        public static final String exceptionNetUnavailable = "exception_net_unavailable";        //网络异常
        public static final String ignore = "ignore";                                            //当前情况不需处理
        /**
         * Unlike its neighbours this entry carries no note, so its meaning can only be read from
         * the code that handles it.
         */
        public static final String televiChange = "televi_change";
    }

    /**
     * 导航相关事件
     */
    public static class  NaviEvents {
        /**
         * Several navigation actions come in families that share a prefix, such as the naviView,
         * naviVoice and naviTraffic on/off pairs; each member is still a separate exact string.
         */
        public static final String turnOnVoiceSquare = "turn_on_voice_square";                      //报路况 一键开始广播(全路线路况）
        public static final String naviFuncStart = "navi_func_start";                               //开始导航
        public static final String naviFuncStop = "navi_func_stop";                                 //停止导航
        public static final String refreshRoad = "refresh_road";                                    //刷新路线
        public static final String changeRoad = "change_road";                                      //换路线
        public static final String naviPoiFuncStart = "navi_poi_func_start";                        //去某目的地 用户选中一个周边poi导航
        /**
         * eta_func_start and eda_func_start differ by a single letter, so a typo in either
         * silently selects the other action instead of failing.
         */
        public static final String etaFuncStart = "eta_func_start";                                 //剩余时间/距离/没到达目的地
        public static final String edaFuncStart = "eda_func_start";                                 //到哪里/还有多久/大概几点到
        public static final String naviViewFull = "navi_view_full";                                 //全览
        public static final String naviVoiceOn = "navi_voice_on";                                   //打开语音
        public static final String naviVoiceOff = "navi_voice_off";                                 //关闭语音
        public static final String naviVoiceMax = "navi_voice_max";                                 //放大语音
        public static final String naviTrafficOn = "navi_traffic_on";                               //打开路况
        public static final String naviTrafficOff = "navi_traffic_off";                             //关闭路况
        public static final String naviPositionCorrect = "navi_position_correct";                   //位置纠错
        public static final String naviViewPart = "navi_view_part";                                 //关闭导航全览
        public static final String naviViewSwitch = "navi_view_switch";                             //切换导航视图
        public static final String naviBroadcastChange = "navi_broadcast_change";                   //第几个广播
        public static final String naviBroadcastNext = "navi_broadcast_next";                       //下个广播
        public static final String naviRouteSwitch = "navi_route_switch";                           //切换路线
        public static final String roadConditionBroadcast = "road_condition_broadcast";             //根据当前路况广播
        public static final String naviModeSwitch = "navi_mode_switch";                             //导航模式切换
        /**
         * The six naviEndReplace entries cover each outcome of replacing the destination: several
         * results, one result, cancel, ignore, confirm and no result.
         */
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";            //替换终点（多个结果）
        public static final String naviEndReplaceSingle = "navi_end_replace_single";                //替换终点（单个结果）
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";                //取消替换终点
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";                //忽略替换终点
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";              //确认替换终点
        public static final String naviEndReplaceNull = "navi_end_replace_null";                    //替换终点无结果
        /**
         * These three traffic_report names sit in the navigation group, while trafficReportExit is
         * kept in TrafficReport, so code gathering all traffic-report actions has to look in both
         * classes.
         */
        public static final String trafficReportRequestType = "traffic_report_request_type";            //路况请求的类型
        public static final String trafficReportRequestPosition = "traffic_report_request_position";    //路况请求的位置
        public static final String trafficReportSuccess = "traffic_report_success";                 //上报路况成功
    }

    /**
     * The three suggestion actions carry no notes, so their meaning comes only from the code that
     * consumes them.
     */
    public static class SuggestionEvents {
        public static final String recFuncStar = "rec_func_star";
        public static final String sugExaFuncStart = "sug_exa_func_start";
        public static final String sugFuncStart = "sug_func_start";
    }

    /**
     * Holds a single entry, reached as AssistantActions.TrafficReport.trafficReportExit.
     */
    public static class TrafficReport {
        public static final String trafficReportExit = "traffic_report_exit";                           //退出路况上报
    }

}
