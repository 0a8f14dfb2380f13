/*
 * Inflates the SFC unsigned-state layout and holds typed references to its linear root and six
 * views under it. The constructor is private, so inflate is the only way to build one. Every
 * lookup runs once there, so callers read the fields instead of searching the view tree.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.didi.sdk.business.core.sfc.R;
import com.didi.sdk.tools.widgets.NetImageView;

/**
 * View binding for res/layout/hh_sfc_fragment_unsigned.xml.
 */
public final class HhSfcFragmentUnsignedBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView agreeCheck;

    @NonNull
    public final TextView btnSign;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final NetImageView nivImg;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAgreement;

    private HhSfcFragmentUnsignedBinding(@NonNull LinearLayout rootView, @NonNull ImageView agreeCheck,
                                         @NonNull TextView btnSign, @NonNull FrameLayout imageContainer,
                                         @NonNull NetImageView nivImg, @NonNull ScrollView scrollView,
                                         @NonNull TextView tvAgreement) {
        this.rootView = rootView;
        this.agreeCheck = agreeCheck;
        this.btnSign = btnSign;
        this.imageContainer = imageContainer;
        this.nivImg = nivImg;
        this.scrollView = scrollView;
        this.tvAgreement = tvAgreement;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhSfcFragmentUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached, and the caller
        // places it.
        View root = inflater.inflate(R.layout.hh_sfc_fragment_unsigned, null, false);
        // The arguments must follow the constructor's order. Swapping two views of the same type,
        // such as btn_sign and tv_agreement (both TextViews), would still compile but bind the
        // wrong view. A view whose type differs from its cast throws ClassCastException at
        // inflation.
        return new HhSfcFragmentUnsignedBinding((LinearLayout) root,
                (ImageView) root.findViewById(R.id.agree_check), (TextView) root.findViewById(R.id.btn_sign),
                (FrameLayout) root.findViewById(R.id.image_container), (NetImageView) root.findViewById(R.id.niv_img),
                (ScrollView) root.findViewById(R.id.scroll_view), (TextView) root.findViewById(R.id.tv_agreement));
    }
}
