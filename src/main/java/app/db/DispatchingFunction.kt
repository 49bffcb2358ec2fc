/*
 * Maps an integer kind to one of many unrelated one-argument operations, so one class can serve
 * wherever a (Any?) -> Any? function is needed. The kind is fixed at construction, and invoke
 * casts its input to the type the chosen branch expects, so an input of the wrong type throws
 * ClassCastException. The branches cover Ktor client pipeline and plugin setup, JSON builder
 * settings, serializer lookup, header-entry conversion, text-field delete commands computed from
 * the cursor, scroller and list state creation, and a query for text-processing activities.
 * Several branches only check the input's type and return null or Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.db

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import app.attributes.AttributeEntry
import io.ktor.util.CaseInsensitiveString
import app.checks.Parsable
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import app.errors.Errors
import app.handlers.RequestHandler
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import kotlinx.serialization.json.JsonBuilder
import app.keys.AttributeKeys
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.HttpClient
import app.ktor.client.PipelineInterceptor
import app.ktor.client.ReceiveInterceptor
import app.ktor.plugins.PluginHooks
import app.ktor.plugins.ResponseCheck
import app.ktor.plugins.ResponseInterceptor
import io.ktor.client.plugins.HttpCallValidatorConfig
import app.ktor.request.RequestPhases
import app.ktor.response.ResponsePhases
import androidx.compose.foundation.gestures.Orientation
import kotlin.reflect.KClass
import app.runtime.RuntimeTask
import androidx.compose.ui.text.TextLayoutResult
import app.ui2.Cursor
import androidx.compose.foundation.text.TextFieldScrollerPosition
import app.util.Optionals
import io.ktor.client.engine.cio.d_2
import kotlinx.serialization.PolymorphicSerializer
import work.scheduling.Scheduler
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.LazyListState

/** Runs one of several small one-argument functions, chosen by [kind]. */
class DispatchingFunction(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Ignores both arguments and always selects kind 2, the branch that only casts to a placement
     * scope.
     */
    constructor(flags: Int, host: LazyLayoutMeasureScope) : this(2)

    /**
     * The receiver is dropped; only kind affects behaviour.
     */
    constructor(receiver: Any?, kind: Int) : this(kind)

    /**
     * Branches 0, 2, 6, 7 and 15 to 18 do nothing beyond an optional type check, so their result
     * is null or Unit; kind 3 always throws; any kind above 28 takes the final branch.
     */
    override operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as Int
            null
        }
        1 -> {
            val list = input as List<*>
            // Needs a list of at least two elements, both Ints, passed to LazyListState in list
            // order.
            LazyListState(list[0] as Int, list[1] as Int)
        }
        2 -> {
            input as Placeable.PlacementScope?
            Unit
        }
        3 -> throw Errors.unexpected(input)
        4 -> {
            // True only when bits 0x30 of the configuration's uiMode equal 32 exactly; any other
            // value in those bits gives false.
            val resources = input as Resources
            (resources.configuration.uiMode and 0x30) == 32
        }
        5 -> {
            val client = input as HttpClient
            // Both response interceptors are registered on the same Parse phase, so Ktor runs them
            // in registration order: the ResponseInterceptor first, then the PipelineInterceptor.
            client.requestPipeline.intercept(RequestPhases.Transform, PipelineInterceptor(3, null, 1))
            val pipeline = client.responsePipeline
            pipeline.intercept(ResponsePhases.Parse, ResponseInterceptor(client, null))
            pipeline.intercept(ResponsePhases.Parse, PipelineInterceptor(3, null, 2))
            Unit
        }
        6 -> {
            input as d_2
            Unit
        }
        7 -> Unit
        8 -> {
            val type = input as KClass<*>
            // A registered loader wins; PolymorphicSerializer is built only for supported types, otherwise
            // the result is null.
            Scheduler.findLoader(type) ?: if (Parsable.isSupported(type)) PolymorphicSerializer(type) else null
        }
        // Same lookup as kind 8, but a found loader or serializer is passed through
        // Optionals.nullify before it is returned, while a miss still yields null.
        9 -> {
            val type = input as KClass<*>
            val loader = Scheduler.findLoader(type)
                ?: if (Parsable.isSupported(type)) PolymorphicSerializer(type) else null
            if (loader != null) Optionals.nullify(loader) else null
        }
        10 -> {
            val settings = input as JsonBuilder
            // Lenient, forgiving decoding: unknown keys are skipped, invalid values are coerced to
            // defaults, defaults are written out, and null properties are omitted when encoding.
            settings.encodeDefaults = true
            settings.ignoreUnknownKeys = true
            settings.isLenient = true
            settings.coerceInputValues = true
            settings.explicitNulls = false
            Unit
        }
        11 -> {
            val entry = input as Map.Entry<*, *>
            // The case-insensitive key is unwrapped to its content string, and the map value is
            // carried over unchanged.
            AttributeEntry(0, (entry.key as CaseInsensitiveString).content, entry.value)
        }
        12 -> {
            val entry = input as Map.Entry<*, *>
            AttributeEntry(0, AttributeKeys.of(entry.key as String), entry.value)
        }
        13 -> (input as CaseInsensitiveString).content
        14 -> AttributeKeys.of(input as String)
        15 -> {
            input as String
            Unit
        }
        16 -> {
            input as String
            Unit
        }
        17 -> {
            input as TextLayoutResult?
            Unit
        }
        18 -> {
            input as TextFieldValue?
            Unit
        }
        19 -> {
            val cursor = input as TextFieldPreparedSelection
            val text = cursor.text.value
            // The low 32 bits of the packed selection give the cursor offset used by every delete
            // branch below.
            val offset = (cursor.selection and 0xFFFF_FFFFL).toInt()
            val previous = if (offset > 0) {
                // Without a boundary finder, or when the finder reports no boundary before offset
                // - 1, the branch steps back exactly one code point, so a surrogate pair is
                // deleted whole.
                val finder = Cursor.boundaryFinder()
                if (finder == null) {
                    if (offset > 0) Character.offsetByCodePoints(text, offset, -1) else -1
                } else {
                    val breakPoint = finder.preceding(text, offset - 1)
                    if (breakPoint >= 0) breakPoint
                    else if (offset > 0) Character.offsetByCodePoints(text, offset, -1) else -1
                }
            } else -1
            // Offset 7 with previous 5 gives DeleteSurroundingTextCommand(2, 0); at offset 0 the result is null.
            if (previous != -1) DeleteSurroundingTextCommand((cursor.selection and 0xFFFF_FFFFL).toInt() - previous, 0) else null
        }
        20 -> {
            val cursor = input as TextFieldPreparedSelection
            // Cursor offset 3 with the next boundary at 4 deletes one character after the cursor.
            val next = Cursor.nextBoundary((cursor.selection and 0xFFFF_FFFFL).toInt(), cursor.text.value)
            // Offset 3 with next 4 gives DeleteSurroundingTextCommand(0, 1); -1 means there is no later boundary.
            if (next != -1) DeleteSurroundingTextCommand(0, next - (cursor.selection and 0xFFFF_FFFFL).toInt()) else null
        }
        21 -> {
            val cursor = input as TextFieldPreparedSelection
            // A null line start yields null, so no command is issued; for example, start 10 and
            // cursor 14 delete 4 characters before the cursor.
            cursor.lineStart()?.let { start ->
                DeleteSurroundingTextCommand((cursor.selection and 0xFFFF_FFFFL).toInt() - start, 0)
            }
        }
        22 -> {
            val cursor = input as TextFieldPreparedSelection
            // End 20 with cursor 14 deletes the 6 characters up to the line end; a null end yields
            // null.
            cursor.lineEnd()?.let { end ->
                DeleteSurroundingTextCommand(0, end - (cursor.selection and 0xFFFF_FFFFL).toInt())
            }
        }
        23 -> {
            val cursor = input as TextFieldPreparedSelection
            // Deletes back to the start of the word; null when there is no such start.
            cursor.wordStart()?.let { start ->
                DeleteSurroundingTextCommand((cursor.selection and 0xFFFF_FFFFL).toInt() - start, 0)
            }
        }
        24 -> {
            val cursor = input as TextFieldPreparedSelection
            // Deletes forward to the end of the word; null when there is no such end.
            cursor.wordEnd()?.let { end ->
                DeleteSurroundingTextCommand(0, end - (cursor.selection and 0xFFFF_FFFFL).toInt())
            }
        }
        25 -> {
            // Expects a two-element list: the initial Float at index 0 and a Boolean at index 1,
            // where true selects vertical scrolling.
            val list = input as List<*>
            val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
            TextFieldScrollerPosition(orientation, list[0] as Float)
        }
        26 -> {
            val context = input as Context
            // Asks the package manager for all activities that accept PROCESS_TEXT on plain text.
            val list = context.packageManager.queryIntentActivities(
                Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                0
            )
            // Sized to the full query result, since at most every entry survives the filter.
            val result = ArrayList<ResolveInfo>(list.size)
            for (index in 0 until list.size) {
                val info = list[index]
                // Activities of other apps must be exported and allowed for this app.
                if (context.packageName != info.activityInfo.packageName) {
                    val activityInfo: ActivityInfo = info.activityInfo
                    // Unexported activities of other apps cannot be started from here and are
                    // skipped.
                    if (!activityInfo.exported) {
                        continue
                    }
                    val permission = activityInfo.permission
                    // An activity without a required permission is kept; one whose permission this
                    // app lacks is dropped.
                    if (permission != null &&
                        context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    ) {
                        continue
                    }
                }
                result.add(info)
            }
            result
        }
        27 -> {
            val builder = input as ClientPluginBuilder<*>
            builder.on(PluginHooks.requestHook, RequestHandler(3, null))
            builder.on(PluginHooks.responseHook, RuntimeTask(2, null, 2))
            Unit
        }
        28 -> {
            val config = input as HttpCallValidatorConfig
            // With expectSuccess false, non-2xx responses are not thrown by default and are left
            // to the added ResponseCheck.
            config.expectSuccess = false
            config.validators.add(ResponseCheck(2, null))
            Unit
        }
        else -> {
            val builder = input as ClientPluginBuilder<*>
            // Runs for any kind not matched above and adds a ReceiveInterceptor at the Receive
            // phase of the client's receive pipeline.
            builder.client.receivePipeline.intercept(ResponsePhases.Receive, ReceiveInterceptor(3, null))
            Unit
        }
    }
}
