/*
 * Gathers string keys, string values and integer codes as static final members so other code can
 * refer to them by name instead of repeating literals. The first block holds soft keyboard
 * settings. Each of the keyboard, title, delete, done and number areas gets a bitmap, a colour and
 * a nine-patch background key. Later blocks hold card, transaction, account, device and layout
 * keys plus many status codes. Every String and int member is a compile-time constant copied into
 * the classes that use it, so a changed value takes effect only after those classes are
 * recompiled.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class Constants {
    /**
     * The only constructor is private, so the class cannot be instantiated. No outside class can
     * extend it either, because a subclass constructor would have no accessible super constructor
     * to call.
     */
    private Constants(){}
    ////////////////////////////////////////////////////////////////////////////////////////
    // 密码键盘相关（软键盘）
    ////////////////////////////////////////////////////////////////////////////////////////
    public static final String START_X = "startX";// 密码键盘左上角x轴起始坐标
    public static final String START_Y = "startY";// 密码键盘左上角y轴起始坐标
    public static final String IS_DEFAULT_POSITION = "isDefaultPosition";// 是否采用密码键盘默认位置
    public static final String CONFIRM_BTN_HEIGHT = "confirmBtnHeight";// 确认按钮高度
    public static final String NUM_SIZE = "numSize";// 密码键盘数字字体大小
    public static final String IS_AUDIO = "isAudio";// 是否开启按键声音
    public static final String IS_VIBRATE = "isVibrate";// 是否开启按键震动
    public static final String ENABLE_OK_BTN = "enableOKBtn";// 密码键盘是否显示 OK 按键
    public static final String DONE_RIGHT = "doneRight";
    public static final String SECURE_WIDTH = "secureWidth";// 密码键盘宽度
    public static final String SECURE_HEIGHT = "secureHeight";// 密码键盘高度
    public static final String TITLE_DRAWABLE_PADDING = "titleDrawablePadding";// 密码键盘标题文本和 icon 的间距
    public static final String TITLE_COLOR = "titleColor";// 密码键盘标题颜色
    public static final String TITLE_SIZE = "titleSize";// 密码键盘标题字体大小
    public static final String NUMBER_KEY_COLOR = "numberKeyColor";// 密码键盘键盘字颜色
    public static final String TITLE_FONT = "titleFont";// 密码键盘标题字体样式
    public static final String ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";// 开启后设备状态栏字体为深色
    public static final String ENABLE_DISMISS_ON_OUTSIDE_TOUCH = "enableDismissOnOutsideTouch";// 是否能通过触摸外部 dismiss 软键盘
    public static final String ENABLE_DISMISS_ON_CONFIRM_CLICK = "enableDismissOnConfirmClick";// 是否在点击确定时 dismiss 软键盘
    public static final String KEYBOARD_BG_BITMAP = "keyboardBgBitmap";// 密码键盘背景图（图片背景）
    public static final String TITLE_BG_BITMAP = "titleBgBitmap";// 密码键盘标题背景图（图片背景）
    public static final String TITLE_ICON_BITMAP = "titleIconBitmap";// 密码键盘标题 Icon
    public static final String TITLE_DROP_BITMAP = "titleDropBitmap";// 密码键盘标题下拉 Icon
    public static final String DONE_FORE_BITMAP = "doneForeBitmap";// 密码键盘确定按钮 Icon（图片背景）
    public static final String DONE_BG_BITMAP = "doneBgBitmap";// 密码键盘确定按钮背景图（图片背景）
    public static final String DEL_FORE_BITMAP = "delForeBitmap";// 密码键盘删除按钮 Icon（图片背景）
    public static final String DEL_BG_BITMAP = "delBgBitmap";// 密码键盘删除按钮背景图（图片背景）
    public static final String NUM_BG_BITMAP = "numBgBitmap";// 密码键盘数字键盘背景图（图片背景）
    public static final String KEYBOARD_BG_COLOR = "keyboardBgColor";// 密码键盘背景图（颜色背景）
    public static final String TITLE_BG_COLOR = "titleBgColor";// 密码键盘标题背景图（颜色背景）
    public static final String DEL_BG_COLOR = "delBgColor";// 密码键盘删除按钮背景图（颜色背景）
    public static final String DONE_BG_COLOR = "doneBgColor";// 密码键盘 OK 按钮背景图（颜色背景）
    public static final String NUM_BG_COLOR = "numBgColor";// 密码键盘数字键盘背景图（颜色背景）
    /**
     * The name is plural while DONE_FORE_BITMAP and DEL_FORE_BITMAP are singular, and number
     * foregrounds have no matching colour or nine-patch key.
     */
    public static final String NUM_FORE_BITMAPS = "numForeBitmaps";
    /**
     * These five nine-patch keys complete three background variants for each area. Keyboard,
     * title, delete, done and number each also have a *_BG_BITMAP and a *_BG_COLOR key above, so
     * the three sets stay parallel only if an area added to one is added to all.
     */
    public static final String KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
    public static final String DEL_BG_NINE_PATCH = "delBgNinePatch";
    public static final String DONE_BG_NINE_PATCH = "doneBgNinePatch";
    public static final String NUM_BG_NINE_PATCH = "numBgNinePatch";
    public static final String TITLE_BG_NINE_PATCH = "titleBgNinePatch";

    public static final String SE_ID = "seId";
    /**
     * This value, CARD_LIST_STATUS_NEW and KEYBOARD_KEY begin with an underscore, unlike the plain
     * camelCase keys, so an exact string match has to include it.
     */
    public static final String CARD_LIST_STATUS = "_cardListStatus";
    public static final String CARD_LIST_STATUS_NEW = "_cardListStatusNew";
    public static final String ENCRYPT_DATA = "encryptData";
    public static final String APP_AID = "appAid";
    public static final String IS_QR_CARD = "isQRCard";
    public static final String APP_VERSION = "appVersion";
    public static final String APP_NAME = "appName";
    public static final String APP_ICON = "appIcon";
    public static final String LAST_DIGITS = "lastDigits";
    public static final String MPAN_STATUS = "mpanStatus";
    public static final String MPAN_ID = "mpanId";
    public static final String ISSUER_NAME = "issuerName";
    public static final String OP_STATUS = "opStatus";
    public static final String QUOTA = "quota";
    public static final String CALL_CENTER_NUMBER = "callCenterNumber";
    public static final String EMAIL = "email";
    public static final String WEBSITE = "website";
    public static final String APK_ICON = "apkIcon";
    public static final String APK_NAME = "apkName";
    public static final String APK_PACKAGE_NAME = "apkPackageName";
    public static final String APK_DOWNLOAD_URL = "apkDownloadUrl";
    public static final String APK_SIGN = "apkSign";
    public static final String CARD_CAPABILITY = "cardCapability";
    public static final String TOKEN_ID = "tokenId";
    public static final String TAG = "tag";
    public static final String VENDOR_PAY_NAME = "vendorPayName";
    public static final String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    public static final String CARD_NUMBER = "cardNumber";
    public static final String CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";

    public static final String SESSION_KEY = "sessionKey";
    public static final String KEYBOARD_KEY = "_keyboard";

    /**
     * The string codes here and the int CODE_20 are different types. "01" equals neither the int 1
     * nor "1", so a comparison must use the same type and the exact characters, leading zero
     * included.
     */
    public static final String CODE_01 = "01";
    public static final int CODE_20 = 20;
    public static final String CODE_00 = "00";

    public static final String INTERFACE_ID = "interfaceId";
    public static final String TRANS_ID = "transId";
    public static final String TRANS_TYPE = "transType";
    public static final String TRANS_DATE = "transDate";
    public static final String AMOUNT = "amount";
    public static final String MPAN = "mpan";
    public static final String ORDER_NO = "orderNo";
    public static final String MESSAGE_ID = "messageId";
    public static final String MESSAGE_DATE = "messageDate";
    public static final String EXPIRATION_DATE = "expirationDate";
    public static final String MESSAGE_PRIORITY = "messagePriority";
    public static final String WINDOW_SIZE = "windowSize";
    public static final String CONTENT = "content";
    public static final String TOKEN = "token";
    public static final String QUERY_ID = "queryId";
    public static final String LABEL = "label";
    public static final String VALUE = "value";
    public static final String AVAILABLE = "available";
    public static final String REL_VALUE = "rel_value";
    public static final String DISCOUNT_VALUE = "discount_value";
    public static final String PROMOTION_ID = "promotionId";
    public static final String PARAMS = "params";
    public static final String OTP_EXPIRATION_DATE = "otpExpirationDate";
    public static final String USER_NAME = "userName";
    /**
     * Holds the same string as MERCHANT_ID below, so an entry stored in a map under one name is
     * read back under the other, and a second store under either replaces the first.
     */
    public static final String MERCHANT_ID_ALT = "merchantId";
    public static final String LOGIN_STATUS = "loginStatus";
    public static final String PASSWORD_FOR_PAY_STATUS = "passwordForPayStatus";
    public static final String PAY_WITH_NFC_STATUS = "payWithNFCStatus";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String MERCHANT_NAME = "merchantName";
    public static final String MERCHANT_ID = "merchantId";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String DISCOUNT_AMOUNT = "discountAmount";
    public static final String PAY_AMOUNT = "payAmount";
    public static final String SIGNED_DATA = "signedData";
    public static final String SIGN_KEY_INDEX = "signKeyIndex";
    public static final String CURRENCY_CODE = "currencyCode";
    public static final String MAC = "mac";
    public static final String MAC_KEY_INDEX = "macKeyIndex";
    public static final String ICC_DATA = "iccData";
    public static final String VERIFY_METHOD = "verifyMethod";
    public static final String SECRET_KEY = "secretKey";
    public static final String EXTRA_INFO = "extraInfo";
    public static final String SUPPORT_CARD_ATTR = "supportCardAttr";
    public static final String ISSUER_ID = "issuerId";
    public static final String CARD_STATUS = "cardStatus";
    public static final String CARD_TYPE = "cardType";
    public static final String DPAN = "dpan";
    public static final String FPAN = "fpan";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String CARD_INFO = "cardInfo";
    public static final String IS_START_IN_FOREGROUND = "isStartInForeground";
    public static final String CALLBACK = "callback";
    public static final String CALLBACK_FLAG = "callbackFlag";

    public static final String OK_TEXT = "OK";
    public static final String DEL_TEXT = "Del";

    /**
     * This and the later small-integer groups (suffixes _A to _F) reuse values between 0 and 4, so
     * a value from one group cannot be told apart from the same value in another. Two equal
     * constants also cannot both be case labels in one switch, which would not compile.
     */
    public static final int CODE_0_A = 0;
    public static final int CODE_1_A = 1;
    public static final int CODE_2_A = 2;
    public static final int CODE_3_A = 3;

    /**
     * Equal to CODE_01, and as compile-time constants with the same literal both are the same
     * interned String. Still, equals rather than == is the reliable test against strings built at
     * runtime.
     */
    public static final String CODE_01_ALT = "01";

    public static final int CODE_0_B = 0;
    public static final int CODE_1_B = 1;
    public static final int CODE_2_B = 2;

    /**
     * String.endsWith with this suffix is case-sensitive: "plugin.jar" matches while "plugin.JAR"
     * does not.
     */
    public static final String JAR_SUFFIX = ".jar";
    public static final String XIAOMI = "Xiaomi";
    /**
     * Unlike every other member, this is not a compile-time constant. It is looked up when the
     * class is initialised, so reading it loads Constants, and it is never inlined into callers.
     * Every Java platform must support UTF-8 and charset names are case-insensitive, so the
     * lowercase "utf-8" resolves and forName does not throw here.
     */
    public static final Charset UTF_8 = Charset.forName("utf-8");

    public static final int CODE_2000_A = 2000;
    /**
     * The value -1 is shared with STATUS_CODE_NEG_1 and STATUS_CODE_NEG_1_ALT, so a -1 from
     * elsewhere matches all three names.
     */
    public static final int CODE_NEG_1_C = -1;
    public static final int CODE_2001 = 2001;
    public static final int CODE_2002 = 2002;
    public static final String START_ACTIVITY = "startActivity";
    public static final int CODE_1_C = 1;
    public static final String ACTIVITY_PATH = "activityPath";
    public static final String ACTIVITY_PACKAGE_NAME = "activityPackageName";
    public static final String START_ACTIVITY_FLAG = "startActivityFlag";

    /**
     * Each version string has three dot-separated fields, each zero-padded to two digits. While
     * every field stays below 100, String.compareTo orders them like the numbers:
     * "01.00.38".compareTo("01.00.40") is negative, whereas an unpadded "1.0.9" would sort after
     * "1.0.10".
     */
    public static final String VERSION_01_00_02 = "01.00.02";
    public static final String VERSION_01_00_19 = "01.00.19";
    public static final String VERSION_01_00_31 = "01.00.31";
    public static final String VERSION_01_00_38 = "01.00.38";

    public static final String WALLET_PHONE_NO = "walletPhoneNo";
    public static final String SIM_NUM = "simNum";
    public static final String SIM_NO = "simNo";
    public static final String SIM_NO_2 = "simNo2";
    public static final String ROOT_FLAG = "rootFlag";
    public static final String SESSION_ID = "sessionId";

    public static final String SCENE = "scene";
    public static final String USER_REAL_NAME = "userRealName";
    public static final String USER_ID_CARD = "userIDCard";
    public static final String ACTION_TYPE = "actionType";

    /**
     * ZERO_STR_A and ZERO_STR_B both hold "0", and ONE_STR_A and ONE_STR_B both hold "1". As
     * one-character strings they equal neither CODE_00 ("00") nor CODE_01 ("01").
     */
    public static final String ZERO_STR_A = "0";
    public static final String ONE_STR_A = "1";
    public static final String ONE_STR_B = "1";
    public static final String ZERO_STR_B = "0";
    /**
     * The trailing underscore keeps appended text separate from the prefix, e.g. appending "x"
     * gives "passwordKeyBoard_x".
     */
    public static final String PASSWORD_KEYBOARD_PREFIX = "passwordKeyBoard_";
    /**
     * CODE_1000 equals STATUS_CODE_1000 and STATUS_CODE_1000_ALT, and CODE_1001 equals
     * STATUS_CODE_1001, so these names compare equal to one another.
     */
    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_245 = 245;

    public static final int CODE_3_B = 3;
    public static final int CODE_12 = 12;
    public static final int CODE_6 = 6;

    public static final int CODE_3_C = 3;
    public static final int CODE_10 = 10;

    public static final String INFO = "info";
    public static final String SIGNATURE = "signature";
    /**
     * Same string as RESULT_KEY_B further down, so both names address one "result" entry.
     */
    public static final String RESULT_KEY_A = "result";
    /**
     * The status codes in this and later blocks mix negatives from -1 to -8 with positive values.
     * STATUS_CODE_NEG_1, STATUS_CODE_0 and STATUS_CODE_1000 each share their value with an _ALT
     * twin, so only one of each pair may label a case in a single switch.
     */
    public static final int STATUS_CODE_NEG_1 = -1;
    public static final int STATUS_CODE_2 = 2;
    public static final int STATUS_CODE_1000 = 1000;
    public static final int STATUS_CODE_9 = 9;
    public static final int STATUS_CODE_7 = 7;
    public static final String VERIFY_MSG = "verifyMsg";
    public static final int STATUS_CODE_4 = 4;
    public static final int STATUS_CODE_NEG_8 = -8;
    public static final int STATUS_CODE_10 = 10;
    public static final int STATUS_CODE_NEG_7 = -7;
    public static final int STATUS_CODE_1002 = 1002;
    public static final int STATUS_CODE_NEG_6 = -6;
    public static final String HOST_PACKAGE_NAME = "hostPackageName";
    public static final int STATUS_CODE_1004 = 1004;
    public static final int STATUS_CODE_1003 = 1003;
    public static final String SRC_PACKAGE_NAME = "srcPackageName";
    public static final int STATUS_CODE_3 = 3;
    public static final int STATUS_CODE_1000_ALT = 1000;

    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String ERROR_DESC = "errorDesc";

    public static final int STATUS_CODE_111 = 111;
    /**
     * Same value as PHONE_NUMBER, so the two names address one map entry.
     */
    public static final String PHONE_NUMBER_ALT = "phoneNumber";

    public static final int CODE_0_C = 0;
    /**
     * A run of zero characters. substring(0, n) of it yields n zeros for any n up to its length
     * and throws StringIndexOutOfBoundsException beyond that.
     */
    public static final String ZERO_PADDING = "0000000000000000000000";

    public static final String ACCOUNT_STATUS = "accountStatus";
    public static final String UNSUPPORTED_DESC = "unsupportedDesc";
    public static final String GUIDE_TYPE = "guideType";
    public static final String NFC_STATUS = "nfcStatus";
    public static final String GET_CARD_INFO_CHANNELS = "getCardInfoChannels";

    public static final String MI_TSM_CLIENT_PACKAGE = "com.miui.tsmclient";
    public static final String RSA_ENCRYPT_SE_ID = "rsaEncryptSeId";
    public static final String SM2_ENCRYPT_SE_ID = "sm2EncryptSeId";
    public static final String VERSION_01_00_40 = "01.00.40";

    public static final int STATUS_CODE_NEG_2 = -2;
    public static final int STATUS_CODE_NEG_5 = -5;
    public static final int STATUS_CODE_0 = 0;

    public static final int CODE_1_D = 1;
    public static final int CODE_2_C = 2;

    public static final int CODE_47 = 47;

    /**
     * These are string values rather than keys, and so are the guide, NFC, login, setup and
     * enabled groups below. Each is a fixed word matched only by exact, case-sensitive equals.
     */
    public static final String ACCOUNT_NORMAL = "accountNormal";
    public static final String ACCOUNT_ABNORMAL_NEED_GUIDE = "accountAbnormalNeedGuide";
    public static final String ACCOUNT_ABNORMAL_OTHER_REASON = "accountAbnormalOtherReason";

    public static final int STATUS_CODE_1 = 1;
    public static final String ERROR_CODE = "errorCode";

    public static final String GUIDE_TYPE_NONE = "guideTypeNone";
    public static final String GUIDE_TYPE_UNION_PAY = "guideTypeUnionPay";
    public static final String GUIDE_TYPE_VENDOR_PAY = "guideTypeVendorPay";

    public static final String NFC_WITH_SE = "nfcWithSE";
    public static final String NFC_WITHOUT_SE = "nfcWithoutSE";
    public static final String NO_NFC = "noNfc";

    public static final String LOGGED_IN = "loggedIn";
    public static final String NOT_LOGGED_IN = "notLoggedIn";

    public static final String SETUP_COMPLETE = "setupComplete";
    /**
     * The value spells "InComplete" with a capital C, so a hand-typed "setupIncomplete" would not
     * equal it; referring to the constant avoids that mismatch.
     */
    public static final String SETUP_INCOMPLETE = "setupInComplete";

    public static final String ENABLED = "enabled";
    public static final String DISABLED = "disabled";

    /**
     * Unlike the camelCase values around them, these two are upper case, so "credit" or "Credit"
     * is not equal to CREDIT under equals, though equalsIgnoreCase would match.
     */
    public static final String CREDIT = "CREDIT";
    public static final String DEBIT = "DEBIT";

    public static final String PROGRESS_CALLBACK_FLAG = "progressCallbackFlag";
    public static final String INNER_INTERFACE_FLAG = "innerInterfaceFlag";

    public static final int CODE_1_E = 1;
    public static final int CODE_2_D = 2;

    /**
     * Same value as INTERFACE_ID, so an entry stored under either name is the same map entry.
     */
    public static final String INTERFACE_ID_KEY = "interfaceId";


    public static final int CODE_0_D = 0;
    public static final int CODE_1_F = 1;
    public static final int CODE_2_E = 2;
    public static final int CODE_3_D = 3;
    public static final int CODE_4_A = 4;

    public static final String RESULT_KEY_B = "result";
    public static final String HOST_HASH = "hostHash";
    public static final int STATUS_CODE_NEG_1_ALT = -1;
    public static final int STATUS_CODE_8 = 8;
    public static final String VERIFY_STATUS = "verifyStatus";
    public static final int STATUS_CODE_17 = 17;
    public static final int STATUS_CODE_NEG_4 = -4;

    public static final int STATUS_CODE_18 = 18;
    /**
     * Named _ALT although there is no STATUS_CODE_6, and its value 6 also equals CODE_6.
     */
    public static final int STATUS_CODE_6_ALT = 6;

    public static final String PACKAGE_NAME = "packageName";
    public static final String JAR_VERSION_CODE = "jarVersionCode";
    public static final int STATUS_CODE_19 = 19;
    public static final int STATUS_CODE_16 = 16;
    public static final int STATUS_CODE_NEG_3 = -3;
    public static final int STATUS_CODE_14 = 14;
    public static final int STATUS_CODE_1001 = 1001;
    public static final int STATUS_CODE_13 = 13;
    public static final int STATUS_CODE_11 = 11;
    public static final int STATUS_CODE_12 = 12;

    public static final int STATUS_CODE_15 = 15;
    public static final int STATUS_CODE_5 = 5;
    public static final int STATUS_CODE_0_ALT = 0;

    /**
     * The remaining keys give a keyboard layout: a title, width and height, rows and columns,
     * outer and inner padding on each side, and the confirm button's width and right padding.
     */
    public static final String TITLE = "title";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String TITLE_HEIGHT = "titleHeight";
    public static final String ROW = "row";
    public static final String COL = "col";
    public static final String OUT_PADDING_LEFT = "outPaddingLeft";
    public static final String OUT_PADDING_TOP = "outPaddingTop";
    public static final String OUT_PADDING_RIGHT = "outPaddingRight";
    public static final String OUT_PADDING_BOTTOM = "outPaddingBottom";
    public static final String INNER_PADDING_LEFT = "innerPaddingLeft";
    public static final String INNER_PADDING_TOP = "innerPaadingTop";
    public static final String INNER_PADDING_RIGHT = "innerPaddingRight";
    public static final String INNER_PADDING_BOTTOM = "innerPaddingBottom";
    public static final String CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
    public static final String CONFIRM_BTN_WIDTH = "confirmBtnWidth";
}
