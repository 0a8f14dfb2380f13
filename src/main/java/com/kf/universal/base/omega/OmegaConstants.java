/*
 * Holds the string keys for analytics as constants: event IDs in Events and attribute names in
 * Attrs, whose keys EventTracker uses when it adds order data. The strings are the identifiers
 * recorded by the tracking service, so renaming a Java field changes nothing that is sent, while
 * editing a string value changes what gets recorded under that event or attribute.
 */
package com.kf.universal.base.omega;

/**
 * Only nested constant holders; the outer class has no state or methods of its own.
 */
public class OmegaConstants {

    /**
     * Event IDs follow a pattern: a prefix such as kf_pay_, kf_bubble_, kf_end_price_ or
     * fin_pay_xzyf_cashier_, then the element, then _sw for a display event or _ck for a click.
     * kf_pay_default_channel is the one ID with neither suffix. Show and click events for the same
     * element share everything except that suffix, e.g. kf_pay_feewarning_sw and
     * kf_pay_feewarning_ck.
     */
    public static class Events {
        //支付页
        //支付按钮点击
        public static final String payItClick = "kf_pay_payIt_ck";
        //支付按钮成功展示
        public static final String payItSuccessSwitch = "kf_pay_payIt_success_sw";
        //余额支付明细点击
        public static final String payPageBillClick = "kf_pay_page_bill_ck";
        //余额支付明细退款点击
        public static final String payPageBillRefundClick = "kf_pay_page_bill_refund_ck";
        //支付方式点击
        public static final String payPayWayClick = "kf_pay_payWay_ck";
        //账本支付明细展示
        public static final String payBillSwitch = "kf_pay_bill_sw";
        //经济卡购买板块展示
        public static final String payEconomicCardSwitch = "kf_pay_economic_card_sw";
        //经济卡购买板块按钮点击
        public static final String payEconomicCardButtonClick = "kf_pay_economic_card_button_ck";
        //默认支付方式
        public static final String payDefaultChannel = "kf_pay_default_channel";
        //费用提示展示
        public static final String payFeewarningSwitch = "kf_pay_feewarning_sw";
        //费用提示点击
        public static final String payFeewarningClick = "kf_pay_feewarning_ck";
        //下单页预定提示气泡
        public static final String bubblePrePaySwitch = "kf_bubble_prePay_sw";
        //下单页预定提示气泡项点击
        public static final String bubblePrePayItemClick = "kf_bubble_prePay_item_ck";
        //下单页预定提示气泡月付项展示
        public static final String bubblePrePayMonthPaySwitch = "kf_bubble_prePay_monthPay_sw";
        //下单页预定提示气泡确认按钮点击
        public static final String bubblePrePayOkClick = "kf_bubble_prePay_ok_ck";
        //下单页预定提示气泡协议按钮点击
        public static final String bubblePrePayAgreeClick = "kf_bubble_prePay_agree_ck";
        //支付方式选择提示气泡展示
        public static final String bubblePayWaySwitch = "kf_bubble_payWay_sw";
        //支付方式选择提示气泡项点击
        public static final String bubblePayWayItemClick = "kf_bubble_payWay_item_ck";
        //支付方式提示气泡确认按钮点击
        public static final String bubblePayWayOkClick = "kf_bubble_payWay_ok_ck";
        //下单页抉择优惠气泡展示
        public static final String endPriceExplainSwitch = "kf_end_price_explain_sw";
        //下单页抉择优惠气泡点击
        public static final String endPriceExplainClick = "kf_end_price_explain_ck";
        //支付页抉择优惠气泡展示
        public static final String endPriceQuestionsSwitch = "kf_end_price_questions_sw";
        //支付页抉择优惠气泡点击
        public static final String endPriceQuestionsClick = "kf_end_price_questions_ck";
        //支付页是否展示商品标签
        public static final String payGoodsTagSwitch = "kf_pay_goods_tag_sw";
        //支付页点击商品图标
        public static final String payGoodsIconClick = "kf_pay_goods_icon_ck";
        //收银台展示
        public static final String finPayXzyfCashierSwitch = "fin_pay_xzyf_cashier_sw";
        //收银台协议选择框点击
        public static final String finPayXzyfCashierPolicySelectboxClick = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        //收银台合同展示
        public static final String finPayXzyfCashierContractSwitch = "fin_pay_xzyf_cashier_contract_sw";
        //收银台合同点击
        public static final String finPayXzyfCashierContractClick = "fin_pay_xzyf_cashier_contract_ck";
    }

    /**
     * Attribute keys are lowercase snake_case, and the field names do not always match them:
     * carLevel maps to "carlevel" written as one word, businessId to "business_id". EventTracker
     * sets order_id, business_id, order_status, carlevel and source itself from the pay params;
     * every other key here is not added there and has to come from the map handed to track.
     */
    public static class Attrs {
        //订单id
        public static final String orderId = "order_id";
        //订单流水id
        public static final String detailId = "detail_id";
        //业务线id
        public static final String businessId = "business_id";
        //车型级别
        public static final String carLevel = "carlevel";
        //支付产品线
        public static final String payType = "pay_type";
        //实名认证状态
        public static final String realnameStatus = "realname_status";
        //实名认证名称
        public static final String realnameName = "realname_name";
        //展示状态
        public static final String status = "status";
        //订单状态
        public static final String orderStatus = "order_status";
        //来源
        public static final String source = "source";
        //导流状态
        public static final String cashShowStatus = "cash_show_status";
        //签约状态
        public static final String authorizationStatus = "authorization_status";
        //除订单外的其他场景
        public static final String scene = "scene";
        //标题
        public static final String title = "title";
        //类型
        public static final String type = "type";
        //是否全屏
        public static final String isFullScreen = "is_full_screen";
        //复选框默认状态
        public static final String defaultCheckbox = "default_checkbox";
        //支付方式
        public static final String payModel = "pay_model";
        //支付渠道
        public static final String payChannel = "pay_channel";
        //费用提示类型
        public static final String feeTipType = "fee_tip_type";
        //合同名称
        public static final String contractName = "contract_name";
        //商品id
        public static final String skuId = "sku_id";
        //商品类型
        public static final String skuType = "sku_type";
        //账单状态
        public static final String billStatus = "bill_status";
    }
}
