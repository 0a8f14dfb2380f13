/*
 * Holds the business layer's shared compile-time constants: source ids, tracking event and
 * parameter keys, a metrics script template, cache limits, error codes and HTTP status strings. As
 * const vals they are inlined into each caller at compile time, so changing a value needs every
 * using module rebuilt.
 */
package com.didi.onehybrid.business

//缓存源点的key
const val SOURCE_KEY = "fusion_source"

//缓存源点的id
const val SOURCE_CACHE = "cache"

//离线包源点id
const val SOURCE_OFFLINE = "offline"

//net源点id
const val SOURCE_NET = "net"

//url敏感参数埋点key
const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"

//敏感参数断言
const val SENSITIVE_PARAM_MONITOR_NAME = "tech_sensitive_param_monitor"

//web读取性能埋点
const val WEB_PERFORMANCE_EVENT_NAME = "tech_fusion_web_performace"

//离线包埋点
const val OFFLINE_EVENT_NAME = "fusion_offline_event"

//离线包的类型
const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"

//param的key
const val PARAM_NAME = "param"

//name的key
const val PARAM_KEY_NAME = "param_key"

//value的key
const val PARAM_VALUE_NAME = "param_value"

//path的key
const val PATH_KEY = "path"


/*注入的性能统计的js脚本
 */
const val INJECT_METRICS_SCRIPT = "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"

//cors头key
const val CORS_ORIGIN_HEADER = "Access-Control-Allow-Origin"


/**
sdk的编译版本号
 */
const val SDK_BUILD_CODE = 202206

/**
 * This fixed version text is separate from SDK_BUILD_CODE, so changing one leaves the other as it
 * is.
 */
const val USER_AGENT_PREFIX = "FusionKit/2.0.0"


const val FROM_KEY = "from"

const val WHITE_CHECKER_NAME = "whiteChecker"

const val WEB_ASSEMBLER_NAME = "webAssembler"

const val WEB_DELEGATE_NAME = "webDelegate"

//用的来开启调试监控的key
const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"

//缓存文件夹的名字
const val CACHE_DIR_NAME = "fusioncache"

//MAX size = 150m
const val MAX_CACHE_SIZE = 150 * 1024 * 1024L

/**
 * Zero is the no-error value, apart from the nonzero codes below.
 */
const val NO_ERROR_CODE = 0

/**
 * This retry count (4) is separate from MAX_RETRY_TIMES (2), so each caller gets the limit it
 * names.
 */
const val DEFAULT_RETRY_COUNT = 4

/**
 * These codes are not contiguous (2, 3, 11, 10023), so they cannot be checked as a range.
 */
const val ERROR_CODE_INVALID_STATE = 2

const val ERROR_CODE_TIMEOUT = 3

const val ERROR_CODE_NO_WEBVIEW = 11

const val ERROR_CODE_BRIDGE_FAILURE = 10023

/**
 * The HTTP codes are Strings, so an Int status must become text first, e.g. 402 to "402".
 */
const val HTTP_PAYMENT_REQUIRED_CODE = "402"

const val HTTP_UNAUTHORIZED_CODE = "401"

const val HTTP_FORBIDDEN_CODE = "403"

const val HTTP_BAD_REQUEST_CODE = "400"

//零的字符串
const val ZERO_VALUE = "0"

//一的字符串
const val ONE_VALUE = "1"

/**
 * As a Float, 0.1f is not exact in binary, so exact equality tests on derived values can fail.
 */
const val SAMPLE_RATE = 0.1f

//零的浮点
const val ZERO_FLOAT = 0.0f

/**
 * DEFAULT_PRIORITY, ENABLE and DEFAULT_FLAG all equal 1, so the value 1 alone cannot show which
 * one was meant.
 */
const val DEFAULT_PRIORITY = 1

const val ENABLE = 1

const val MAX_RETRY_TIMES = 2

const val DEFAULT_FLAG = 1

const val MAX_ENTRY_COUNT = 5
