package com.didi.sdk.keyreport.permission

import android.view.ViewGroup

/** Holds the view group that a permission description overlay is attached to; null when none. */
class PermissionDescHost {
    var decorView: ViewGroup? = null
}
