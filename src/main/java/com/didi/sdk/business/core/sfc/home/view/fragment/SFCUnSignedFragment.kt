/*
 * Shows the screen for a user who has not signed the agreement, filling its image, title and
 * button text from sign info published by HomeContainerManager. The fragment registers itself as a
 * home container listener in onViewCreated and unregisters in onDestroyView, and it observes
 * signInfoLiveData for the lifetime of the view. The check icon toggles a local agree flag.
 * Tapping sign passes that flag and the cached agreement details to PrivacyProtocolServiceManager,
 * and a successful sign asks HomeContainerManager to refresh the home.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.JumpRouter
import com.didi.sdk.business.api.PrivacyProtocolServiceManager
import com.didi.sdk.business.api.PrivacyProtocolServiceProvider
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnsignedBinding
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.getColor
import com.didi.sdk.tools.utils.ktx.getScreenWidth

class SFCUnSignedFragment: Fragment(), IHomeContainerListener {

    /**
     * Inflated on first access and then kept for the fragment's lifetime, so every onCreateView
     * call returns this same root view.
     */
    private val binding: HhSfcFragmentUnsignedBinding by lazy{
        HhSfcFragmentUnsignedBinding.inflate(layoutInflater)
    }

    /**
     * Starts false and changes only when the check icon is tapped. Arriving sign info never resets
     * it.
     */
    private var isAgreePolicy = false
    /**
     * Stays null until the live data delivers agreement info. While it is null, tapping sign shows
     * a failure toast instead of the protocol dialog.
     */
    private var signAgreementInfo: SFCInfo.SignAgreementInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * The image height is set first, then the listeners, then the observer, which sets texts and
     * the check icon from the current agree flag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adjustImageHeight()
        initListener()
        observeSignInfo()
        EventTracker.getInstance().trackEvent("hh_sfc_recuit_pg_sw")
    }

    override fun onDestroyView() {
        HomeContainerManager.getInstance().unregisterListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeContainerManager.getInstance().registerListener(this)
        binding.agreeCheck.setOnClickListener {
            // The tap only flips the local flag and redraws the icon. The flag is sent to the
            // protocol service when sign is tapped.
            isAgreePolicy = !isAgreePolicy
            updateCheckAgreeBtn()
        }
        binding.btnSign.setOnClickListener {
            EventTracker.getInstance().trackEvent("hh_sfc_recuit_submit_ck")
            if (signAgreementInfo == null) {
                ToastUtil.getInstance()
                    .showToast(R.string.hh_sfc_get_agreement_fail_tip)
                return@setOnClickListener
            }

            // Each field is copied from the cached info, and a null detail leaves the protocol
            // fields null.
            val params = PrivacyProtocolServiceProvider.ShowParams()
            params.isAgree = isAgreePolicy
            params.protocolName = signAgreementInfo?.detail?.protocolName
            params.protocolUrl = signAgreementInfo?.detail?.protocolUrl
            params.protocolTitle = signAgreementInfo?.detail?.protocolTitle
            params.protocolContent = signAgreementInfo?.detail?.protocolContent
            params.protocolId = signAgreementInfo?.detail?.protocolId
            params.linkUrl = signAgreementInfo?.linkUrl
            params.agreementId = signAgreementInfo?.agreementId
            params.signVersion = signAgreementInfo?.signVersion
            PrivacyProtocolServiceManager.getInstance()
                .showPrivacyProtocol(params, object : PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback {
                    override fun onDialogShown() {
                    }

                    // Only a successful sign triggers a home refresh. The other outcomes are
                    // ignored here.
                    override fun onSignSucceed() {
                        HomeContainerManager.getInstance().refreshHome()
                    }

                    override fun onSignFailed() {
                    }

                    override fun onRefused() {
                    }
                })
        }
    }

    private fun adjustImageHeight() {
        // 图片高度按屏幕宽度等比计算
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The math runs in float and the result is truncated. With a width of 1080, 1080 × 958 /
        // 650 ≈ 1591.75, then × 444 / 1104 ≈ 640.2, giving a height of 640.
        layoutParams.height = (getScreenWidth() * 1.0f * 958 / 650 * 444 / 1104).toInt()
        binding.imageContainer.layoutParams = layoutParams
    }

    private fun observeSignInfo() {
        // Bound to viewLifecycleOwner, so no updates arrive after the view is destroyed. Null info
        // clears the image, title and button text.
        HomeContainerManager.getInstance().signInfoLiveData.observe(viewLifecycleOwner) { info ->
            signAgreementInfo = info?.signAgreementInfo
            binding.nivImg.loadImage(info?.signAgreementInfo?.imageUrl)
            binding.tvAgreement.text = StringUtils.colorize(info?.signAgreementInfo?.title,
                getColor(R.color.color_1586F0))
            binding.btnSign.text = info?.signAgreementInfo?.subtitle
            // The listener is replaced on every emission so that it uses the latest link. A null
            // or empty link makes the tap do nothing.
            binding.tvAgreement.setOnClickListener {
                val jumpUrl = info?.signAgreementInfo?.linkUrl
                if (!StringUtils.isEmpty(jumpUrl)) {
                    JumpRouter.getInstance().openUrl(appContext, jumpUrl?: "")
                }
            }
            updateCheckAgreeBtn()
        }
    }

    private fun updateCheckAgreeBtn() {
        binding.agreeCheck.setImageResource(
            if (isAgreePolicy)
                R.drawable.hh_sfc_icon_check_selected
            else
                R.drawable.hh_sfc_icon_check_unselected
        )
    }

    override fun onTitleBarHeightChanged(topMargin: Int) {
        // Only the top margin is changed, so the scroll view's content sits below a title bar of
        // the new height.
        binding.scrollView.layoutParams = (binding.scrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = topMargin
        }
    }

    companion object {
        fun newInstance(): Fragment = SFCUnSignedFragment()
    }
}
