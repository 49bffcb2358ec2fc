/*
 * Runs one of sixteen captured blocks, picked by opcode, so one class can stand in for many small
 * callbacks. The constructor stores three capture slots and an opcode. invoke then casts the slots
 * to the types the chosen branch needs and runs it. Most branches update Compose state, launch
 * coroutines or call callbacks and return Unit. Others return a lazy item provider, a trace list,
 * a Rect or null, null after a progress write, or true.
 */
package app.db

import android.net.ConnectivityManager
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import app.changes.TraceContext
import app.checks.Checks
import app.constraints.ConstraintsLog
import app.frames.TraceFrame
import work.scheduling.SettingEntry
import app.jobs.TooltipJob
import app.lambda.ComposerCore
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionData
import app.lambda.GroupWriter
import androidx.compose.runtime.MovableContentStateReference
import app.layout.RangeKeyIndexMap
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import app.material.SheetStateJob
import androidx.compose.material3.TooltipState
import androidx.compose.ui.layout.LayoutCoordinates
import app.subject.SubjectFormViewModel
import app.keys.SettingKey
import app.relocation.RelocationNode
import app.settings2.SettingsActionCollector
import app.settings2.SettingsViewModel
import app.tracing.TraceBuilder
import androidx.compose.foundation.gestures.BringIntoViewSpec
import app.viewport.ScrollTarget
import app.viewport.ViewRequest
import app.viewport.ViewportNode
import app.work.WorkProgressWriter
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Shared callback object for several unrelated blocks. [opcode] selects the block to run; [receiver],
 * [capture2] and [capture3] hold the values that block captured.
 */
class LambdaDispatcher(
    val receiver: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val opcode: Int,
) : () -> Any? {

  /**
   * Builds an opcode-1 dispatcher, putting composer, operations and table into the receiver,
   * capture2 and capture3 slots.
   */
  constructor(
      composer: ComposerCore,
      operations: Any,
      table: CompositionData,
      context: MovableContentStateReference,
  ) : this(composer, operations, table, 1)

  /**
   * Each cast throws ClassCastException if the captures don't match the types the opcode expects.
   * The else branch handles every opcode outside 0 to 14 as the tooltip case.
   */
  override fun invoke(): Any? {
    return when (opcode) {
      0 -> {
        val contentState = receiver as State<Any?>
        val state = capture2 as LazyListState
        val itemScope = capture3 as LazyItemScope
        // Content is read from the State when invoke runs, not when the dispatcher is built, so
        // the provider sees the latest intervals.
        val content = contentState.value as LazyLayoutIntervalContent<*>
        // The key index map covers only the nearest range of the list position, not the whole
        // content.
        val keyIndexMap =
            RangeKeyIndexMap(state.position.nearestRange.value, content)
        LazyItemProvider(state, content, itemScope, keyIndexMap)
      }
      1 -> {
        val composer = receiver as ComposerCore
        val operations = capture2 as Any
        val table = capture3 as CompositionData
        // Each composer or writer field is saved before it is overwritten and restored in its own
        // finally, innermost first. The composer leaves in the same state it entered, even when
        // the inner block throws.
        val writer = composer.operationWriter
        val savedOperations = writer.operations
        try {
          writer.operations = operations
          val savedTable = composer.insertTable
          val savedCounts = composer.countOverrides
          val savedVirtualCounts = composer.virtualCountOverrides
          // Count overrides are cleared for the duration of the insert-table swap and restored
          // afterwards.
          composer.countOverrides = null
          composer.virtualCountOverrides = null
          try {
            composer.insertTable = table
            val savedStartPending = writer.startPending
            try {
              writer.startPending = false
              // the block that would run here is null, so this always fails
              throw NullPointerException()
            } finally {
              writer.startPending = savedStartPending
            }
          } finally {
            composer.insertTable = savedTable
            composer.countOverrides = savedCounts
            composer.virtualCountOverrides = savedVirtualCounts
          }
        } finally {
          writer.operations = savedOperations
        }
      }
      2 -> {
        val anchor = receiver
        val writer = capture2 as GroupWriter
        val context = capture3 as TraceContext
        // With a null anchor the writer stays on its current group. Otherwise it moves by the
        // index difference: anchor at 12 with current group 9 advances by 3.
        if (anchor != null) {
          writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
        }
        val group = writer.currentGroup
        // offset stays null when the built trace is empty, because only the last frame supplies a
        // groupOffset.
        var offset: Int? = null
        val trace: List<TraceFrame> = TraceBuilder.buildTrace(writer, null, group, null)
        val lastFrame = trace.lastOrNull()
        if (lastFrame != null) {
          offset = lastFrame.groupOffset
        }
        // The parent trace is requested even when offset is null; the frame replacement below only
        // happens when offset is known.
        var parentTrace: List<TraceFrame> = context.parentTrace(offset)
        if (offset != null && parentTrace.isNotEmpty()) {
          // the innermost parent frame is replaced by one pointing at this group's offset
          parentTrace = parentTrace.dropLast(1) + listOf(TraceFrame(null, offset))
        }
        // Parent frames come first, followed by the frames for this group.
        parentTrace + trace
      }
      3 -> {
        val owner = receiver as RelocationNode
        // A null local rect makes the whole branch return null without touching the viewport.
        val localRect =
            RelocationNode.localRect(owner, capture2 as LayoutCoordinates, capture3 as (() -> Rect?))
        if (localRect != null) {
          val viewport = owner.viewport
          // A packed size of 0L means the viewport has not been measured yet, so Checks.fail is
          // called before any offset is computed.
          if (viewport.viewportSize == 0L) {
            Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
          }
          // xor with 0x8000000080000000 flips the sign bit of both packed coordinates (negation)
          localRect.translate(
              viewport.relocationOffset(localRect, viewport.viewportSize) xor -0x7fffffff80000000L
          )
        } else {
          null
        }
      }
      4 -> {
        // The text is written before onChanged runs, so the callback reads the new value.
        val text = receiver as MutableState<Any?>
        val onChanged = capture3 as () -> Any?
        text.value = capture2 as String
        onChanged()
        Unit
      }
      5 -> {
        val onDismiss = receiver as () -> Any?
        val viewModel = capture2 as SettingsViewModel
        val entry = capture3 as SettingEntry
        // Dismissal happens first. The settings action is then launched with the entry's key, and
        // launch returns without waiting, so Unit comes back before the action finishes.
        onDismiss()
        val key = entry.key()
        viewModel.viewModelScope.launch(block = SettingsActionCollector(1, viewModel, null, key))
        Unit
      }
      6 -> {
        val onToggle = receiver as (Boolean) -> Any?
        val onDone = capture2 as () -> Any?
        val checked = capture3 as MutableState<Any?>
        // Flips the stored flag, for example false becomes true. onToggle then receives true, and
        // onDone runs last.
        checked.value = !(checked.value as Boolean)
        val value = checked.value as Boolean
        onToggle(value)
        onDone()
        Unit
      }
      7 -> {
        val onChange = receiver as (Boolean) -> Any?
        val first = capture2 as MutableState<Any?>
        val second = capture3 as MutableState<Any?>
        // Order matters to observers: first is cleared, then onChange(false) runs, then second is
        // cleared.
        first.value = false
        onChange(false)
        second.value = false
        Unit
      }
      8 -> {
        val registered = receiver as Ref.BooleanRef
        val connectivityManager = capture2 as ConnectivityManager
        val callback = capture3 as ConnectivityManager.NetworkCallback
        // Unregistration only happens when the shared ref is marked as registered.
        if (registered.element) {
          Logger.get().debug(ConstraintsLog.TAG, "NetworkRequestConstraintController unregister callback")
          connectivityManager.unregisterNetworkCallback(callback)
        }
        Unit
      }
      9 -> {
        val onConfirm = receiver as () -> Any?
        val items = capture2 as State<Any?>
        val shown = capture3 as MutableState<Any?>
        // With an empty list, shown stays as it was and onConfirm is not called.
        if ((items.value as List<*>).isNotEmpty()) {
          shown.value = true
          onConfirm()
        }
        Unit
      }
      10 -> {
        val scope = receiver as CoroutineScope
        val onDone = capture2 as () -> Any?
        val host = capture3 as SheetState
        // The sheet job runs on its own coroutine; onDone is called right away without waiting for
        // it.
        scope.launch(block = SheetStateJob(host, null, 1))
        onDone()
        Unit
      }
      11 -> {
        val permissions = receiver as SubjectFormViewModel
        val settings = capture2 as SettingsViewModel
        val dialogVisible = capture3 as MutableState<Any?>
        // Launches the permissions task, hides the dialog, then records the dialog-shown flag as
        // true in settings.
        permissions.viewModelScope.launch(block = SuspendTask(permissions, null, 12))
        dialogVisible.value = false
        settings.setFlag(SettingKey.NOTIFICATION_PERMISSION_DIALOG_SHOWN, true)
        Unit
      }
      12 -> {
        val node = receiver as ViewportNode
        val target = capture2 as ScrollTarget
        val spec = capture3 as BringIntoViewSpec
        val queue = node.requestQueue
        // resume every pending request, newest first, whose bounds are already in view
        while (true) {
          val requests = queue.requests
          var last = requests.size
          if (last == 0) {
            break
          }
          if (last == 0) {
            throw NoSuchElementException("MutableVector is empty.")
          }
          last--
          val bounds = (requests[last]).currentBounds()
          // The loop stops at the newest request whose bounds are known and out of view. A request
          // with null bounds counts as done and is resumed.
          if (bounds != null && !node.isInView(bounds, node.viewportSize)) {
            break
          }
          val pending = queue.requests
          // Removes the last element, the same request whose bounds were just checked.
          pending.removeAt(pending.size - 1)
              .continuation
              .resumeWith(Result.success(Unit))
        }
        // Focus tracking is switched off once the focused child's bounds are in view.
        if (node.trackFocusedChild) {
          val focused = node.focusedChildBounds()
          if (focused != null && node.isInView(focused, node.viewportSize)) {
            node.trackFocusedChild = false
          }
        }
        target.delta = ViewportNode.scrollDelta(node, spec)
        Unit
      }
      13 -> {
        val writer = receiver as WorkProgressWriter
        val id = capture2 as UUID
        val data = capture3 as Data
        // The string form of the id is the key both for the work spec lookup and for the progress
        // row.
        val workSpecId = id.toString()
        val logger = Logger.get()
        val tag = WorkProgressWriter.TAG
        logger.debug(tag, "Updating progress for " + id + " (" + data + ")")
        val database = writer.database
        // setTransactionSuccessful is reached only if nothing throws. Any Throwable, including the
        // missing-spec IllegalStateException, is logged and rethrown, and endTransaction in
        // finally closes the transaction either way.
        database.beginTransaction()
        try {
          val workSpec =
              database.workSpecDao().getWorkSpec(workSpecId)
                  ?: throw IllegalStateException(
                      "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                  )
          // Progress is stored only for RUNNING work. In any other state a warning is logged, but
          // the transaction is still marked successful.
          if (workSpec.state == WorkInfo.State.RUNNING) {
            val progress = WorkProgress(workSpecId, data)
            database.workProgressDao().insert(progress)
          } else {
            Logger.get()
                .warning(
                    tag,
                    "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.",
                )
          }
          database.setTransactionSuccessful()
        } catch (t: Throwable) {
          Logger.get().error(tag, "Error updating Worker progress", t)
          throw t
        } finally {
          database.endTransaction()
        }
        // Returns null whether or not a progress row was written.
        null
      }
      14 -> {
        val sheet = receiver as SheetState
        val scope = capture2 as CoroutineScope
        val target = capture3 as SheetState
        // The expand job, code 6, is launched only if the anchors accept Expanded; the branch
        // returns true either way.
        if (sheet.anchors.confirmValueChange(SheetValue.Expanded)) {
          scope.launch(block = SheetStateJob(target, null, 6))
        }
        true
      }
      else -> {
        val tooltip = receiver as TooltipState
        val scope = capture2 as CoroutineScope
        val visible = capture3 as MutableState<Any?>
        // When the tooltip is visible, the dismissing job is launched and the flag is cleared at
        // once, without waiting for the job. Otherwise nothing changes.
        if (tooltip.isVisible()) {
          scope.launch(block = TooltipJob(tooltip, null, 5))
          visible.value = false
        }
        Unit
      }
    }
  }
}
