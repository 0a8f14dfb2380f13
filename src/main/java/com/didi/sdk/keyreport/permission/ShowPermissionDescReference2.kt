/*
 * Gives a PermissionDescHost's decorView as a bound, settable Kotlin property reference. Access is
 * delegated to the receiver cast to PermissionDescHost, and name, owner and signature report that
 * same property.
 */
package com.didi.sdk.keyreport.permission

import android.view.ViewGroup
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Bound mutable reference to the host's decorView property. */
internal class ShowPermissionDescReference2(permissionDescHost: PermissionDescHost) :
    MutablePropertyReference0(permissionDescHost) {

    override fun get(): Any? {
        return (receiver as PermissionDescHost).decorView
    }

    /**
     * The nullable cast lets null clear decorView. A value that is not a ViewGroup throws
     * ClassCastException instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as PermissionDescHost).decorView = value as ViewGroup?
    }

    override val name: String
        get() = "decorView"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PermissionDescHost::class.java)
    }

    /**
     * JVM getter name with its descriptor: takes nothing and returns android.view.ViewGroup.
     */
    override fun getSignature(): String {
        return "getDecorView()Landroid/view/ViewGroup;"
    }
}
