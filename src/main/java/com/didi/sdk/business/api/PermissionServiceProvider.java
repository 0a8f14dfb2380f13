package com.didi.sdk.business.api;

/**
 * The permission service contract: preset requests for each permission kind, and the callback that
 * hears the outcome of a request.
 */
public interface PermissionServiceProvider {

    /** One request: the Android permissions asked for and how the request is presented. */
    interface Permission {
        String[] getString();

        String getDesc();

        Class<?> getCheckerClz();

        boolean isCompulsive();

        boolean checkOnPageStarted();

        int getRequestCode();

        int getScene();
    }

    /** Outcome of a request. onPermissionGranted/onPermissionDenied are onGranted/onDenied by another name. */
    interface RequestCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);

        default void onCancelled(Permission permission) {
        }

        default void onPermissionGranted(Permission permission) {
            onGranted(permission);
        }

        default void onPermissionDenied(Permission permission) {
            onDenied(permission);
        }
    }

    interface CalendarPermission {
        Permission getDefault();
    }

    interface PhoneInfoPermission {
        Permission getOnH5Take();
    }

    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
