/*
 * Helpers for view-level platform features: access to content payloads, a delayed submenu opener,
 * two ways to raise the soft keyboard, and a reflective handle on a View field. ImeController goes
 * through the window insets controller and does nothing below API 30, while ShowKeyboardTask asks
 * the InputMethodManager and has no level check. Both tasks are Runnables, so their work happens
 * when they are run, not when they are built.
 */
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import app.compat.MultiKindAdapter
import java.lang.reflect.Field
import android.view.MenuItem
import android.view.Menu
import menu.ShownMenu

/** Read access to a ContentInfo (ContentInfoCompat). */
interface ContentInfoAccess {
    fun getClip2(): ClipData?

    fun getContentInfo(): ContentInfo?

    fun getFlags2(): Int

    fun getSource2(): Int
}

/** A ContentInfo builder (ContentInfoCompat.Builder). */
interface ContentInfoBuilderAccess {
    fun build(): ContentInfoWrapper

    fun setExtras(config: Bundle?)

    fun setFlags(config: Int)

    fun setLinkUri(config: Uri?)
}

/** A built ContentInfo, held by a kind-25 MultiKindAdapter. */
class ContentInfoWrapper(val compat: MultiKindAdapter) {
    /**
     * Printing the wrapper prints the adapter it holds.
     */
    override fun toString(): String = compat.toString()
}

/** Opens the hovered submenu after the hover delay, closing the one shown after it. */
class DelayedHoverTask(
    private val adapter: MultiKindAdapter,
    private val next: ShownMenu?,
    private val item: MenuItem,
    private val menu: Menu,
) : Runnable {
    override fun run() {
        next?.menu?.close()
        // The following menu is closed first, even when this item is disabled or has no submenu.
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performIdentifierAction(item.itemId, 0)
        }
    }
}

/** Shows and hides the soft keyboard through the window insets controller (API 30+). */
class ImeController(view: View, val kind: Int) {
    /**
     * This is a var, so it can be set to null, after which show and hide do nothing.
     */
    var hostView: View? = view

    fun show() {
        // The level check keeps older releases from reaching an API they lack, and a null
        // controller also makes the call do nothing.
        if (Build.VERSION.SDK_INT >= 30) hostView?.windowInsetsController?.show(WindowInsets.Type.ime())
    }

    fun hide() {
        if (Build.VERSION.SDK_INT >= 30) hostView?.windowInsetsController?.hide(WindowInsets.Type.ime())
    }
}

/** Asks the input method to show the keyboard for the view. */
class ShowKeyboardTask(private val view: View, private val flags: Int) : Runnable {
    override fun run() {
        // A null manager drops the request without error, and flags reach showSoftInput unchanged.
        val manager = view.context.getSystemService(InputMethodManager::class.java)
        manager?.showSoftInput(view, flags)
    }
}

object ViewReflection {
    /** View's mViewFlags field, looked up once. */
    val cachedField: Field? by lazy {
        // runCatching turns a missing field or a refused access into null, and lazy runs the
        // lookup only on the first read.
        runCatching { View::class.java.getDeclaredField("mViewFlags").apply { isAccessible = true } }.getOrNull()
    }
}
