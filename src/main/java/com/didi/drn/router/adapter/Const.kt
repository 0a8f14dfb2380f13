/*
 * Holds constant strings for the DRN router adapter, namely parameter keys, the default container
 * class name, and the scheme host and page path.
 */
package com.didi.drn.router.adapter

object Const {

    /**
     * Single-URL key, distinct from the plural drnURLs key below.
     */
    const val DRN_URL_PARAM = "drnUrl"

    /***
     * DRN的默认容器名称
     * */
    const val DRN_DEFAULT_CONTAINER = "com.didi.drn.container.DRNActivity"

    /***
     *  module对应path
     * */
    const val SCHEME_DRN_PATH = "/page"

    /***
     * Scheme的host
     * */
    const val SCHEME_DRN_HOST = "router"

    const val DRN_DELEGATE_PARAM = "drnDelegate"

    const val DRN_PAGE_PARAM = "drnPage"

    const val DRN_IS_NEW_BUNDLE_MANAGER_PARAM = "isNewBundleManager"


    const val DRN = "drn"
    const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"
    const val DRN_DEV_PATH = "dev"

    const val DRN_URLS_PARAM = "drnURLs"

    const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"


    /***
     * key指定BundleName
     */
    const val DRN_BUNDLE_PARAM = "drnBundle"
}
