/*
 * Wraps Android platform calls that exist only on newer API levels, one static method per call,
 * with the receiver passed as the first argument and the platform result returned unchanged.
 * Callers use these methods instead of the platform methods and must check the SDK level before
 * each call, because the wrapped classes and methods are absent on older devices. No state is
 * shared between methods. The back-callback register and unregister methods take plain Any and
 * cast it, so the same dispatcher and callback instances must be passed to both.
 */
package app.compat

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.security.identity.PresentationSession
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import java.io.Serializable
import java.util.ArrayList

object PlatformApi33Helpers {
    @JvmStatic
    fun createCryptoObject(session: PresentationSession): BiometricPrompt.CryptoObject {
        val session2 = session
        var result = android.hardware.biometrics.BiometricPrompt.CryptoObject(session2)
        return result
    }

    @JvmStatic
    fun getOnBackInvokedDispatcher(activity: Activity): OnBackInvokedDispatcher {
        val activity2 = activity
        var result = activity2.getOnBackInvokedDispatcher()
        return result
    }

    @JvmStatic
    fun <T : Any?> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? {
        val bundle2 = bundle
        val key2 = key
        val clazz2 = clazz
        var result = bundle2.getParcelable(key2, clazz2)
        return result
    }

    @JvmStatic
    fun getCustomStackIntents(extras: Bundle): Array<out Any?>? {
        val extras2 = extras
        var result = extras2.getParcelableArray("io.intercom.android.sdk.INTERCOM_KEY_CUSTOM_STACK_INTENTS", Intent::class.java)
        return result
    }

    @JvmStatic
    fun <T : Any?> getParcelableArrayList(bundle: Bundle, key: String, clazz: Class<out T>): ArrayList<T?>? {
        val bundle2 = bundle
        val key2 = key
        val clazz2 = clazz
        var result = bundle2.getParcelableArrayList<T?>(key2, clazz2)
        return result
    }

    @JvmStatic
    fun getPresentationSession(cryptoObject: BiometricPrompt.CryptoObject): PresentationSession? {
        val cryptoObject2 = cryptoObject
        var result = cryptoObject2.getPresentationSession()
        return result
    }

    @JvmStatic
    fun getLinkFailure(bundle: Bundle): Serializable? {
        val bundle2 = bundle
        var result: Serializable? = bundle2.getSerializable("LinkFailure", Exception::class.java)
        return result
    }

    @JvmStatic
    fun getUniqueId(info: AccessibilityNodeInfo): String? {
        val info2 = info
        var result = info2.getUniqueId()
        return result
    }

    @JvmStatic
    fun isTextSelectable(info: AccessibilityNodeInfo): Boolean {
        val info2 = info
        var result = info2.isTextSelectable()
        return result
    }

    @JvmStatic
    fun registerOnBackInvokedCallback(dispatcher: Any, callback: Any) {
        var onBackInvokedDispatcher2 = dispatcher as OnBackInvokedDispatcher
        val priority = 0
        val onBackInvokedCallback = callback as OnBackInvokedCallback
        var result = onBackInvokedDispatcher2.registerOnBackInvokedCallback(priority, onBackInvokedCallback)
    }

    @JvmStatic
    fun setExcludedFromSurfaces(builder: ShortcutInfo.Builder) {
        val builder2 = builder
        var result = builder2.setExcludedFromSurfaces(0)
    }

    @JvmStatic
    fun unregisterOnBackInvokedCallback(dispatcher: Any, callback: Any) {
        var onBackInvokedDispatcher2 = dispatcher as OnBackInvokedDispatcher
        val onBackInvokedCallback = callback as OnBackInvokedCallback
        var result = onBackInvokedDispatcher2.unregisterOnBackInvokedCallback(onBackInvokedCallback)
    }
}
