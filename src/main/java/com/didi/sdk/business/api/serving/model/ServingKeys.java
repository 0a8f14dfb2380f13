/*
 * String keys shared between components about an order: Action holds action names for order
 * events, and Params holds keys for the values sent with them.
 */
package com.didi.sdk.business.api.serving.model;

public interface ServingKeys {

    interface Order {

        interface Action {

            /**
             * Driver-side counterpart of the passenger cancellation below.
             */
            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            /**
             * passenger主动取消订单
             */
            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            /**
             * 行程被完结
             */
            String ACTION_FINISH_SUCCESS = "action_order_finish_success";
            /**
             * 获取订单状态失败
             */
            String ACTION_STATUS_ERROR = "action_order_status_error";
            /**
             * 行程状态发生变化
             */
            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            /**
             * Unlike its siblings, this value is upper case and lacks the action_order_ prefix, so
             * it must be matched exactly as written.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

            /***
             * 行程变更
             */
            String ACTION_CHANGE_ROUTE = "action_order_change_route";

            /**
             * Marks the finish of the serving screen, apart from the trip itself finishing.
             */
            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

        }

        /**
         * Key prefixes are mixed (params_, order_, o_, im_, camelCase), so each key must be used
         * exactly as written, not built from a pattern.
         */
        interface Params {
            String TRAVEL_ID = "params_travel_id";
            String PASSENGER_ID = "order_passenger_id";
            String IM_PRODUCT_ID = "im_product_id";
            String BUSINESS_ID = "order_business_id";
            String ORDER_STATE = "o_state";
            String PARAMS_DATA = "params_data";
            String ORDER_ID = "params_oid";
            String IS_PRE_FINISHED = "isOrderPreFinished";
            String PAY_STATUS = "params_pay_status";
        }


    }

}
