/*
 * Bundles three unrelated single-argument callbacks, selected by `task`. The four constructor
 * fields are reused with a different meaning in each branch. Task 0 records which state objects a
 * derived-state calculation reads, with the smallest stamp per object. Task 1 places a text
 * field's content scrolled horizontally so the cursor stays in view. Any other task runs a
 * parameterised SQL UPDATE on the connection passed to `invoke`.
 */
package app.lambda

import b1.*
import androidx.sqlite.SQLiteConnection
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.snapshots.StateObject
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureScope

class j0_2(
    val derivedState: Any?,
    val compositionState: Any?,
    val record: Any?,
    val compositionChangeCount: Int,
    val task: Int
) : Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        when(task) {
            0 -> {
                val derived = derivedState as State<*>
                val snapshot = compositionState as Ref.IntRef
                val readObservations = record as MutableObjectIntMap<Any?>
                // A derived state that reads itself would recurse forever, so it is rejected here
                // before recording.
                if (state === derived) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (state is StateObject) {
                    // The stamp is the snapshot counter minus `compositionChangeCount`. With
                    // counter 5 and count 2 the stamp is 3. An existing entry of 1 stays 1,
                    // because the smaller value is kept.
                    val stamp = snapshot.a - compositionChangeCount
                    val index = readObservations.d(state)
                    val min = if (index >= 0) readObservations.c[index] else Int.MAX_VALUE
                    readObservations.h(
                        Math.min(stamp, min),
                        state
                    )
                }
            }
            1 -> {
                val node = derivedState as g0.k0_2
                val measureScope = compositionState as MeasureScope
                val placeable = record as Placeable
                val scope = state as Placeable.PlacementScope
                val cursorOffset = node.b
                val scrollerPosition = node.a
                val transformedText = node.c
                val textLayoutResult = node.d.invoke()
                // Computes the cursor rectangle from the cursor offset, transformed text, text
                // layout, RTL direction and the placeable's `d`.
                val cursorRect = g0.p0_2.g(
                    scope,
                    cursorOffset,
                    transformedText,
                    textLayoutResult?.a,
                    measureScope.layoutDirection == LayoutDirection.Rtl,
                    placeable.d
                )
                // Passes the cursor rectangle, `compositionChangeCount` and `placeable.d` to the
                // scroller's `a` with horizontal orientation, before the placement reads its
                // offset.
                scrollerPosition.a(Orientation.Horizontal, cursorRect, compositionChangeCount, placeable.d)
                // Places the content at the negated, rounded scroll value from
                // `scrollerPosition.a`, so it scrolls left as that value grows.
                with(scope) { placeable.placeRelative(Math.round(-scrollerPosition.a.h()), 0) }
            }
            else -> {
                val text = derivedState as String
                val underlying_entityId = compositionState as String?
                val setting = record as String?
                val value = compositionChangeCount
                val dbConnection: SQLiteConnection = state as SQLiteConnection
                val sql =
                    "UPDATE " +
                            "subjects SET subject = ?, subjectCode = ?, histogramLabel = ? " +
                            "WHERE id = ?"
                val statement = dbConnection.g0(sql)
                try {
                    statement.A(1, text)
                    // Nullable columns are bound through `g`, and the others are bound as strings
                    // through `A`.
                    if (underlying_entityId == null) {
                        statement.g(2)
                    } else {
                        statement.A(2, underlying_entityId)
                    }
                    if (setting == null) {
                        statement.g(3)
                    } else {
                        statement.A(3, setting)
                    }
                    // Binds the row id from `compositionChangeCount` as a long for the WHERE
                    // clause.
                    statement.d(4, value.toLong())
                    statement.d0()
                } finally {
                    // Closes the statement in `finally`, so it is released even when binding or
                    // execution throws.
                    statement.close()
                }
            }
        }
    }

}
