package com.didi.sdk.business.core.home.api.model

/**
 * SFC (carpool) onboarding info: the agreement the driver signs to join.
 */
class SFCInfo(var signAgreementInfo: SignAgreementInfo? = null) {

    class SignAgreementInfo(
        var imageUrl: String? = null,
        var title: String? = null,
        var subtitle: String? = null,
        var linkUrl: String? = null,
        var agreementId: String? = null,
        var signVersion: String? = null,
        var detail: Detail? = null
    ) {
        /** The protocol shown in the signing dialog. */
        class Detail(
            var protocolId: String? = null,
            var protocolName: String? = null,
            var protocolUrl: String? = null,
            var protocolTitle: String? = null,
            var protocolContent: String? = null
        )
    }
}
