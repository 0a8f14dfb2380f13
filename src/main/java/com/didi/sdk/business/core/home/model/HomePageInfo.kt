package com.didi.sdk.business.core.home.model

/**
 * Home page data.
 */
class HomePageInfo {

    /** The home header's data. */
    class HeaderInfo(var title: String? = null)
}
