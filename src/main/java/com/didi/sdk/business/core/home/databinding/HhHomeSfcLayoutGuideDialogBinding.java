/*
 * Inflates the SFC guide dialog layout and keeps typed references to its frame root, its content
 * frame and its known button. The constructor is private, so inflate is the only way to build one.
 * Each view is looked up once, at inflation, so callers read the fields instead of searching the
 * tree again.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.didi.sdk.business.core.home.R;

/**
 * View binding for res/layout/hh_home_sfc_layout_guide_dialog.xml.
 */
public final class HhHomeSfcLayoutGuideDialogBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentFrame;

    @NonNull
    public final TextView knownButton;

    private HhHomeSfcLayoutGuideDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentFrame,
                                              @NonNull TextView knownButton) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.knownButton = knownButton;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached and the caller
        // decides where it goes.
        View root = inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, null, false);
        // Each cast throws ClassCastException if the layout's view with that id has another type.
        return new HhHomeSfcLayoutGuideDialogBinding((FrameLayout) root,
                (LinearLayout) root.findViewById(R.id.content_frame), (TextView) root.findViewById(R.id.known_button));
    }
}
