/*
 * A single class plays many unrelated roles: keyboard control, ContentInfo building and reading,
 * menu hover timing, measurement geometry and view walks, web message listening, a SQLite driver,
 * swipe dismissal, preference flows, pointer batching and list prefetch. The integer kind, fixed
 * by whichever constructor ran, says which role an instance has, and target holds that role's
 * object. Each method casts target to the type its role needs, so a method called on an instance
 * of another role throws ClassCastException. Most constructors set both fields together; the
 * (kind, flag) constructor and kind 10 leave target null.
 */
package app.compat

import accessibility.ViewCommand
import app.foreground.SessionRegistry
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import client.ClientSettings
import codec.TextSerializer

import com.google.android.material.behavior.SwipeDismissBehavior

import connection.HelperConnection
import io.ktor.http.ContentType
import content.MediaTypeFilter
import content.PreferenceKeys
import androidx.sqlite.db.SupportSQLiteOpenHelper
import device.OutputMode
import edits.PreferenceEdits
import emoji.FixedState
import emoji.LoadCallback
import emojitext.EmojiRegistry
import enums.Ordinals
import events.PointerBatch
import app.fonts.FallbackTypeface

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

import androidx.compose.runtime.State
import app.lambda.ChangelogHolder
import app.lambda.RenderHost
import app.lambda.Updater
import layout.PositionMapper
import lazylist.LayoutInfo
import lazylist.ListScrollState
import lazylist.PrefetchCallback
import legacy.LegacyFallback
import menu.CascadingPopup
import android.view.Menu
import menu.ShownMenu
import omid.JsonGeometry
import omid.ModeTables

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import pointer.PointerChange
import pointer.PointerSnapshot
import pointer.RawPointer
import prefetch.NoOpPrefetchHandle
import prefetch.PrefetchHandle
import prefetch.PrefetchRequest
import prefetch.PrefetchScheduler
import prefetch.QueuedRequest
import prefetch.ViewPrefetchScheduler
import prefflow.BooleanPreferenceFlow
import prefflow.BooleanPreferenceWrite
import prefflow.FloatPreferenceFlow
import prefflow.IntPreferenceFlow
import proxy.BoundaryCasts
import session.MeasurementSession
import app.keys.SettingKey
import shared.Globals
import snapshots.SnapshotSupport
import sparse.LongMap
import sqlite.DatabaseConnection
import sqlite.DatabaseDriver
import storage.SettingsRepository
import tasks.IntPreferenceWrite
import text.Encodings
import units.PackedConstraints
import viewcompat.ContentInfoAccess
import viewcompat.ContentInfoBuilderAccess
import viewcompat.ContentInfoWrapper
import viewcompat.DelayedHoverTask
import viewcompat.ImeController
import viewcompat.ShowKeyboardTask
import viewcompat.ViewReflection
import walker.ViewVisitor
import widget.MenuHoverListener
import androidx.webkit.internal.JavaScriptReplyProxyImpl

open class MultiKindAdapter : WebMessageListenerBoundaryInterface, DatabaseDriver, ViewCommand, ContentInfoAccess, ContentInfoBuilderAccess, MediaTypeFilter, MenuHoverListener {
    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    /**
     * Role object that each method casts to its own type; it stays null after the (kind, flag)
     * constructor or kind 10 and must be assigned before any role method runs.
     */
    @JvmField
    var target: Any? = null

    /**
     * Needs a View target because the window token comes from it; a null target makes this a
     * no-op, and flag 0 hides the keyboard without extra conditions.
     */
    fun hideKeyboard() {
        val view = this.target as View?
        if (view != null) {
            val manager = view.context.getSystemService("input_method") as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Picks which view gets the keyboard. A text editor, or a view in edit mode, takes focus
     * itself; otherwise the window's focused view is used, falling back to the content root. The
     * show request is posted and skipped when that view lacks window focus.
     */
    fun showKeyboard() {
        val host = this.target as View?
        if (host != null) {
            var view: View?
            if (!host.isInEditMode && !host.onCheckIsTextEditor()) {
                view = host.rootView.findFocus()
            } else {
                host.requestFocus()
                view = host
            }
            if (view == null) {
                view = host.rootView.findViewById<View>(android.R.id.content)
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(ShowKeyboardTask(view, 0))
            }
        }
    }

    /**
     * Returns a state for the emoji registry: when its loadState is 1 a fixed true state comes
     * back at once. Otherwise a mutable false state is returned and handed, with this adapter, to
     * a LoadCallback registered on the registry.
     */
    fun acquireFocus(): State<Any?> {
        val registry = EmojiRegistry.get()
        if (registry.loadState() != 1) {
            val result = Updater.stateOf(false)
            registry.registerCallback(LoadCallback(result, this))
            return result
        }
        return FixedState(true)
    }

    /**
     * Builder role (kind 24): builds the platform ContentInfo and wraps it in a new kind-25
     * adapter, so the ContentInfo getters below can read it.
     */
    override fun build(): ContentInfoWrapper {
        val builder = this.target as ContentInfo.Builder
        val info = builder.build()
        return ContentInfoWrapper(MultiKindAdapter(info))
    }

    /**
     * Removes only messages posted with this menu as their token, which is the token
     * dispatchAfterDelay uses for its delayed task.
     */
    override fun cancelCallbacks(event: Menu, item: MenuItem) {
        val controller = this.target as CascadingPopup
        controller.handler.removeCallbacksAndMessages(event)
    }

    /**
     * Clears all pending handler work, then finds the showing entry whose menu is this menu by
     * identity; if none matches, nothing is posted. The entry after the match, or null when the
     * match is last, goes with the item into a DelayedHoverTask run 200 ms later, tagged with the
     * menu so cancelCallbacks can remove it.
     */
    override fun dispatchAfterDelay(event: Menu, item: MenuItem) {
        val controller = this.target as CascadingPopup
        controller.handler.removeCallbacksAndMessages(null)
        val list = controller.showingMenus
        val size = list.size
        var index = 0
        var idx = -1
        // Linear identity search; idx stays -1 when the list is empty or no entry holds this menu.
        while (true) {
            if (index < size) {
                val instance = list.get(index)
                if (event === instance.menu) {
                    idx = index
                    break
                }
                index++
            } else {
                idx = -1
                break
            }
        }
        if (idx == -1) return

        // For example, with three showing menus and a match at index 2, next is null; a match at
        // index 0 gives the entry at index 1.
        val next = if (idx + 1 < list.size) {
            list.get(idx + 1)
        } else {
            null
        }
        val atTime = SystemClock.uptimeMillis() + 200L
        controller.handler.postAtTime(DelayedHoverTask(this, next, item, event), event, atTime)
    }

    override fun getClip2(): ClipData? {
        val clipData = this.target as ContentInfo
        return clipData.clip
    }

    /**
     * Kind 18 returns an all-zero rect plus a noOutputDevice flag. Other kinds report the
     * container's on-screen position and size, using target as a reusable two-int location buffer
     * (kind 19 allocates it); a null container gives an all-zero rect.
     */
    fun getBoundsJson(container: View?): JSONObject {
        val json: JSONObject
        when (this.kind) {
            18 -> {
                var noOutputDevice = false
                json = JsonGeometry.rect(0, 0, 0, 0)
                val manager = Globals.uiModeManager
                val modeType = manager?.currentModeType
                // Only UI mode type 4 reads the current output mode; any other or missing mode
                // type uses 2.
                val mode = if (modeType != null && modeType != 1 && modeType == 4) {
                    OutputMode.current
                } else {
                    2
                }
                // The mode's ordinal indexes the device mode table, and an entry of 1 sets
                // noOutputDevice.
                when (ModeTables.deviceMode[Ordinals.indexOf(mode)]) {
                    1 -> noOutputDevice = true
                }
                // A failed put is logged and the rect is still returned, without the flag.
                try {
                    json.put("noOutputDevice", noOutputDevice)
                } catch (e: JSONException) {
                    Log.e("OMIDLIB", "Error with setting output device status", e)
                }
            }
            else -> {
                val location = this.target as IntArray
                if (container != null) {
                    val width = container.width
                    val height = container.height
                    // getLocationOnScreen fills x and y into the buffer, so a view at (40, 120)
                    // sized 300 by 200 gives the rect (40, 120, 300, 200).
                    container.getLocationOnScreen(location)
                    json = JsonGeometry.rect(location[0], location[1], width, height)
                } else {
                    json = JsonGeometry.rect(0, 0, 0, 0)
                }
            }
        }
        return json
    }

    /**
     * ContentInfo role (kind 25): the getters below read fields of this same wrapped object.
     */
    override fun getContentInfo(): ContentInfo? {
        return this.target as ContentInfo
    }

    override fun getFlags2(): Int {
        val clipData = this.target as ContentInfo
        return clipData.flags
    }

    override fun getSource2(): Int {
        val clipData = this.target as ContentInfo
        return clipData.source
    }

    /**
     * True when the given type matches the type held in target; the argument is the receiver of
     * matches.
     */
    override fun matchesContentType(contentType: ContentType): Boolean {
        val instance = this.target as ContentType
        return contentType.matches(instance)
    }

    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * Turns the boundary message into a port message. Each port is wrapped in a ChangelogHolder
     * built with kind 23 that holds the boundary port in extra. Without the payload feature the
     * raw data is used; with it, payload type 0 gives a string message, type 1 an array buffer,
     * and any other type skips delivery.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class, JSONException::class)
    override fun onPostMessage(
        webView: WebView,
        webMessage: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val messageBoundaryInterface = BoundaryCasts.castTo(WebMessageBoundaryInterface::class.java, webMessage) as WebMessageBoundaryInterface
        // The port array must be non-null; an empty array gives an empty messagePorts.
        val ports = messageBoundaryInterface.ports!!
        val length = ports.size
        val messagePorts = Array(length) { index ->
            ChangelogHolder(23, false).apply {
                extra = BoundaryCasts.castTo(WebMessagePortBoundaryInterface::class.java, ports[index]) as WebMessagePortBoundaryInterface
            }
        }

        val message: webmessage.PortMessage? = when {
            !WebViewFeatures.messagePayload.isEnabled() -> webmessage.PortMessage(messageBoundaryInterface.data, messagePorts)
            else -> {
                val payload = BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface::class.java,
                        messageBoundaryInterface.messagePayload) as WebMessagePayloadBoundaryInterface
                when (payload.type) {
                    0 -> webmessage.PortMessage(payload.asString, messagePorts)
                    1 -> webmessage.PortMessage(payload.asArrayBuffer, messagePorts)
                    else -> null
                }
            }
        }

        if (message != null) {
            // getOrCreatePeer returns the peer stored on the boundary reply proxy, or creates one
            // through ReplyPeerFactory.
            val replyProxy1 = BoundaryCasts.castTo(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            val replyHandler = replyProxy1.getOrCreatePeer(ReplyPeerFactory(replyProxy1)) as JavaScriptReplyProxyImpl
            val listener = this.target as com.unity3d.services.core.webview.a_2
            // A selector value of 0 routes to onHandleInvocation; any other value routes to
            // onHandleCallback.
            when (listener.a) {
                0 -> listener.b.onHandleInvocation(webView, message, sourceOrigin, isMainFrame, replyHandler)
                else -> listener.b.onHandleCallback(webView, message, sourceOrigin, isMainFrame, replyHandler)
            }
        }
    }

    /**
     * Driver role (kind 11). A helper with no name is in-memory and accepts only ":memory:". A
     * named helper accepts the same name, or any path whose last segment matches: helper "app.db"
     * accepts "/data/x/app.db" but not "other.db". A mismatch throws IllegalArgumentException from
     * require; otherwise each call wraps the helper's writable database in a new HelperConnection.
     */
    override fun openDatabase(fileName: String): DatabaseConnection {
        val helper = this.target as SupportSQLiteOpenHelper
        val current = helper.databaseName
        if (current == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named '${fileName}' was requested."
            }
        } else {
            // Names match when equal or when their last path segments are equal.
            val valid = current == fileName ||
                    current.substringAfterLast('/') == fileName.substringAfterLast('/')
            require(valid) {
                "This driver is configured to open a database named '${helper.databaseName}' but '${fileName}' was requested."
            }
        }
        return HelperConnection(helper.openWritable())
    }

    /**
     * The only feature this listener advertises is the web message listener.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER")
    }

    /**
     * Builder setters change the shared builder in place, so they must run before build to show up
     * in the built ContentInfo.
     */
    override fun setExtras(config: Bundle?) {
        val builder = this.target as ContentInfo.Builder
        builder.setExtras(config)
    }

    override fun setFlags(config: Int) {
        val builder = this.target as ContentInfo.Builder
        builder.setFlags(config)
    }

    override fun setLinkUri(config: Uri?) {
        val builder = this.target as ContentInfo.Builder
        builder.setLinkUri(config)
    }

    /**
     * Dismisses without a drag. It returns false when the behavior will not dismiss the view;
     * otherwise it shifts the child by its full width, makes it transparent and returns true.
     */
    override fun slideOut(childView: View): Boolean {
        val controller = this.target as SwipeDismissBehavior<*>
        if (!controller.canSwipeDismissView(childView)) {
            return false
        }
        // Layout direction 1 is right-to-left.
        val rtl = childView.layoutDirection == 1
        // Swipe direction 0 in RTL, or 1 in LTR, slides left by the negative width; every other
        // case slides right. For example, a 320-pixel LTR child with direction 0 moves +320.
        val direction = if (controller.swipeDirection == 0 && rtl || controller.swipeDirection == 1 && !rtl) {
            -childView.width
        } else {
            childView.width
        }
        val edgeH = ViewReflection.cachedField
        childView.offsetLeftAndRight(direction)
        childView.setAlpha(0.0f)
        // The owner is told, as after a swipe, so it can finish the dismissal.
        controller.listener?.onDismiss(childView)
        return true
    }

    /**
     * Only kind 25 prints the wrapped ContentInfo; every other kind uses the default object
     * string.
     */
    override fun toString(): String {
        return when (this.kind) {
            25 -> "ContentInfoCompat{" + (this.target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Calls the visitor once per chosen view. Kind 18 visits the root views of live measurement
     * sessions and passes target, another adapter, as state. Other kinds visit the container's
     * direct children, passing this, and visit nothing when the container is not a ViewGroup.
     */
    fun traverseViews(
        container: View?,
        data: JSONObject,
        callback: ViewVisitor,
        filterBounds: Boolean,
        filterOcclusions: Boolean
    ) {
        when (this.kind) {
            18 -> {
                // Visible root views of the registered sessions, ordered by elevation.
                val views = ArrayList<View>()
                val manager = SessionRegistry.instance
                if (manager != null) {
                    val sessions = Collections.unmodifiableCollection(manager.sessions)
                    val capacity = sessions.size * 2 + 3
                    val seen = IdentityHashMap<View, View>(capacity)
                    // A session is skipped when its view was collected, is detached or not shown,
                    // or when it or any ancestor has alpha 0.
                    outer@ for (element in sessions) {
                        val window = (element as MeasurementSession).viewRef.get() ?: continue
                        if (!window.isAttachedToWindow || !window.isShown) continue
                        var parent: View? = window
                        while (parent != null) {
                            if (parent.alpha == 0.0f) {
                                continue@outer
                            }
                            parent = parent.parent as? View
                        }
                        val rootView = window.rootView
                        // Roots are de-duplicated by identity, so several sessions in one window
                        // yield one visit.
                        if (rootView != null && !seen.containsKey(rootView)) {
                            seen[rootView] = rootView
                            val z = rootView.z
                            // An insertion sort keeps views ascending by z, with equal z in
                            // arrival order. For example, existing z values [0, 4] and a new z of
                            // 2 give position 1 and the list [0, 2, 4].
                            var position = views.size
                            while (position > 0 && views[position - 1].z > z) {
                                position--
                            }
                            views.add(position, rootView)
                        }
                    }
                }
                for (view in views) {
                    callback.visit(view, this.target as MultiKindAdapter, data, filterOcclusions)
                }
            }

            else -> {
                if (container is ViewGroup) {
                    // Children are grouped by their exact float Z and the groups are visited in
                    // ascending key order; within a group, child index order is kept.
                    if (filterBounds) {
                        // Visit the children grouped by ascending Z.
                        val parentMap = HashMap<Float, ArrayList<View>>()
                        for (i in 0 until container.childCount) {
                            val child = container.getChildAt(i)
                            var group = parentMap[child.z]
                            if (group == null) {
                                group = ArrayList()
                                parentMap[child.z] = group
                            }
                            group.add(child)
                        }
                        val keys = ArrayList(parentMap.keys)
                        Collections.sort(keys)
                        for (key in keys) {
                            val group = parentMap[key]!!
                            for (view in group) {
                                callback.visit(view, this, data, filterOcclusions)
                            }
                        }
                        return
                    }

                    // Without filterBounds, children are visited in plain index order.
                    var idx = 0
                    while (idx < container.childCount) {
                        val child = container.getChildAt(idx)
                        callback.visit(child, this, data, filterOcclusions)
                        idx++
                    }
                }
            }
        }
    }

    /**
     * Only checks that target is a RenderHost, throwing ClassCastException otherwise.
     */
    fun verifyState() {
        this.target as RenderHost
    }

    /**
     * Each flow reads the repository store's data under a key derived from the setting's name. The
     * setting's default is used only when it has the flow's type; otherwise false, 0.0f or 0 is
     * used.
     */
    fun booleanFlow(key: SettingKey): BooleanPreferenceFlow {
        val repository = this.target as SettingsRepository
        val prefKey = PreferenceKeys.booleanKey(key.name)
        val fallback = (key.defaultValue as? Boolean) == true
        val data = repository.store.delegate.data
        return BooleanPreferenceFlow(data, prefKey, repository, fallback)
    }

    fun floatFlow(key: SettingKey): FloatPreferenceFlow {
        val repository = this.target as SettingsRepository
        val prefKey = PreferenceKeys.floatKey(key.name)
        val fallback = (key.defaultValue as? Float) ?: 0.0f
        val data = repository.store.delegate.data
        return FloatPreferenceFlow(data, prefKey, fallback)
    }

    fun intFlow(key: SettingKey): IntPreferenceFlow {
        val repository = this.target as SettingsRepository
        val prefKey = PreferenceKeys.intKey(key.name)
        val fallback = (key.defaultValue as? Int) ?: 0
        val data = repository.store.delegate.data
        return IntPreferenceFlow(data, prefKey, fallback)
    }

    /**
     * Hands a write for this key and value to PreferenceEdits.edit on the repository store, using
     * the same name-derived key that booleanFlow reads.
     */
    suspend fun putBoolean(key: SettingKey, value: Boolean) {
        val repository = this.target as SettingsRepository
        val prefKey = PreferenceKeys.booleanKey(key.name)
        PreferenceEdits.edit(repository.store, BooleanPreferenceWrite(prefKey, value, null, 1))
    }

    /**
     * Uses the same name-derived int key that intFlow reads.
     */
    suspend fun putInt(key: SettingKey, value: Int) {
        val repository = this.target as SettingsRepository
        val prefKey = PreferenceKeys.intKey(key.name)
        PreferenceEdits.edit(repository.store, IntPreferenceWrite(prefKey, value, null))
    }

    /**
     * Target (kind 16) keeps each pointer's last down snapshot between calls. Each raw pointer
     * becomes a change paired with its previous time, position and down state, and the batch keeps
     * the original event.
     */
    fun toPointerBatch(event: ChangelogHolder, mapper: PositionMapper): PointerBatch {
        // Previous state of each pointer, keyed by pointer id.
        val previous = this.target as LongMap
        val pointers = event.payload as List<*>
        val changes = LongMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers[i] as RawPointer
            val id = pointer.id
            val last = previous.get(id) as PointerSnapshot?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer not seen before uses its own time and position as the previous ones, with
            // down false, so it shows no movement.
            if (last == null) {
                previousTime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousTime = last.uptime
                previousDown = last.down
                // Snapshots store the screen position, which the mapper turns into local
                // coordinates here.
                previousPosition = mapper.toLocal(last.position)
            }
            val changeId = pointer.id
            changes.put(
                PointerChange(
                    changeId, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousTime, previousPosition, previousDown, pointer.toolType, pointer.history,
                    pointer.scrollDelta, pointer.originalPosition
                ),
                changeId
            )
            val down = pointer.down
            // A pointer that is down stores a snapshot; one that is up is removed, so its next
            // press starts fresh.
            if (down) {
                previous.put(PointerSnapshot(pointer.uptime, pointer.screenPosition, down), id)
            } else {
                previous.remove(id)
            }
        }
        return PointerBatch(changes, event)
    }

    /**
     * Target stays null until it is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Wraps any object under the given kind; the View constructor uses this with kind 26.
     */
    constructor(trace: Any?, flags: Int) {
        this.kind = flags
        this.target = trace
    }

    /**
     * Kinds 16, 19 and 22 allocate their own state objects, and kind 10 leaves target null. Every
     * other kind gets a fallback typeface helper, chosen by whether the SDK is 28 or newer.
     */
    constructor(flags: Int) {
        this.kind = flags

        when (this.kind) {
            10 -> this.target = null
            16 -> this.target = LongMap(null)
            19 -> this.target = IntArray(2)
            22 -> this.target = ConcurrentHashMap<Any, Any>(16)
            else -> {
                this.target = if (Build.VERSION.SDK_INT >= 28) {
                    FallbackTypeface(3)
                } else {
                    LegacyFallback()
                }
            }
        }
    }

    /**
     * SQLite driver role read by openDatabase.
     */
    constructor(openHelper: SupportSQLiteOpenHelper) {
        this.kind = 11
        this.target = openHelper
    }

    constructor(info: ContentInfo) {
        this.kind = 25
        this.target = info
    }

    /**
     * Keyboard role (kind 27). From API 30 the target is an ImeController with hostView set; below
     * that it is a kind-26 adapter around the view.
     */
    constructor(v1: View) {
        this.kind = 27

        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            val adapter = ImeController(v1, 26)
            adapter.hostView = v1
            this.target = adapter
        } else {
            this.target = MultiKindAdapter(v1, 26)
        }
    }

    /**
     * Builder role whose target is used by build and the setters.
     */
    constructor(clip: ClipData, source: Int) {
        this.kind = 24
        this.target = ContentInfo.Builder(clip, source)
    }

    /**
     * Kind 23 holds a text serializer set up with the default encoding.
     */
    constructor(context: ClientSettings) {
        this.kind = 23
        this.target = TextSerializer(context, Encodings.DEFAULT)
    }

    companion object {
        @JvmStatic
        fun schedulePrefetch(adapter: MultiKindAdapter, index: Int): PrefetchHandle {
            val scrollState = adapter.target as ListScrollState
            // Switch snapshot frames around the read and restore them afterwards.
            val snapshot = SnapshotSupport.currentOrNull()
            val observer = snapshot?.readObserver()
            val previous = SnapshotSupport.makeCurrent(snapshot)
            // The restore sits in finally so the previous snapshot is put back even when the read
            // throws.
            val layoutInfo = try {
                scrollState.layoutInfoState.value
            } finally {
                SnapshotSupport.restore(snapshot, previous, observer)
            }
            val prefetchState = scrollState.prefetchState
            val constraints = layoutInfo.childConstraints
            val urgent = scrollState.immediatePrefetch
            val callback = PrefetchCallback(index, layoutInfo)
            val provider = prefetchState.handleProvider
            if (provider != null) {
                val metrics = prefetchState.metrics
                val scheduler = provider.scheduler
                val request = PrefetchRequest(provider, index, metrics, callback)
                request.constraints = PackedConstraints(constraints)
                if (scheduler is ViewPrefetchScheduler) {
                    scheduler.requests.add(QueuedRequest(if (urgent) 1 else 0, request))
                    // The scheduled flag posts the scheduler only when no run is already pending,
                    // however many requests are queued.
                    if (!scheduler.scheduled) {
                        scheduler.scheduled = true
                        scheduler.host.post(scheduler)
                    }
                } else {
                    scheduler.schedule(request)
                }
                // Records the scheduled index in a trace counter before the request is returned as
                // its handle.
                Globals.traceCounter("compose:lazy:schedule_prefetch:index", index)
                return request
            }
            return NoOpPrefetchHandle.INSTANCE
        }
    }
}
