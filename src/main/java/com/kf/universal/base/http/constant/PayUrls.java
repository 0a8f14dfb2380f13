/*
 * Two base hosts and three path prefixes as string constants; each path begins with a slash, and
 * the client and didipay paths also end with one.
 */
package com.kf.universal.base.http.constant;

public class PayUrls {

    /*************************************** uris ********************************************/
    public static final String payHost = "https://pay.service.example";

    public static final String commonHost = "https://common.service.example";

    public static final String clientPath = "/gulfstream/pay/v1/client/";

    public static final String didipayPath = "/gulfstream/pay/v1/didipay/";

    public static final String walletPayPath = "/web_wallet/passenger/pay";
}
