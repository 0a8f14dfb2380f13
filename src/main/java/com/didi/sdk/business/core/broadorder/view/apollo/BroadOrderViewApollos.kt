/*
 * Holds the toggle names and the title, subtitle and tts param keys for two order cards: the
 * passenger-cancel card and the strived card.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

class BroadOrderViewApollos {

    companion object {
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"

        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"
        /**
         * Same param key strings as the passenger-cancel card, kept as separate constants.
         */
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"
    }
}
