/*
 * String constants shared by the DRN code, grouped by bundle, page, engine and RN stages. Each
 * group holds machine-readable event or timing keys, some of them paired with human-readable
 * Chinese display names, plus the scheme, host and path strings for the drn scheme.
 */
package com.didi.drn.util

/**
 * 常量
 */
object Const {
    // bundle
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"

    /**
     * This name and BUNDLE_DOWNLOAD_BIZ_NAME hold the same text, so the display name alone cannot
     * tell a biz fetch from a biz download.
     */
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"
    const val SCHEME_DRN_HOST = "router"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"

    const val CONST_BASE_BUNDLE_NAME = "drn_base"
    const val CONST_IS_FATAL = "isFatal"
    /**
     * Hyphenated, unlike CONST_BASE_BUNDLE_NAME, so "drn_base" does not start with this prefix.
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn-base"

    // page
    const val PAGE_QUIT = "drn_page_quit"
    const val PAGE_FCP_NAME = "FCP"
    const val PAGE_VIEW = "pageView"
    const val PAGE_VIEW_NAME = "页面访问"
    const val PAGE_QUIT_NAME = "页面退出"

    const val PAGE_FCP = "page_fcp"

    // engine
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"
    const val OPEN_PAGE_START = "openPageStart"

    // rn

    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"
    /**
     * Same value as PAGE_FCP_NAME, so comparing strings cannot tell the two apart.
     */
    const val FCP = "FCP"

    const val TRACK_END = "end"


    const val SCHEME_DRN_PATH = "/page"
    /**
     * Starts with SCHEME_DRN_PATH, so a prefix test against "/page" also matches this path.
     */
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"
    const val SCHEME_DRN = "drn"
}
