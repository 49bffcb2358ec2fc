package app.focus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao
import kotlinx.coroutines.channels.SendChannel

// Members that LambdaDispatcher calls under the copy's names, handing on to the library's own.

// Kinds 0 and 1: a painter drawn into a cleared cache.

/** Clears what was drawn before (DrawCache's clear: a rect drawn with BlendMode.Clear). */
internal fun DrawScope.reset() = drawRect(Color.Black, blendMode = BlendMode.Clear)

/** Draws [painter] at [size]. */
internal fun DrawScope.draw(painter: Painter, size: Size) = with(painter) { draw(size) }

// Kind 3: the page whose offset is scrolled back.

/** A paged scroller: the current page's offset as a fraction of a page, and the page length in px. */
interface ScrollerNode {
    val offset: State<Float>

    fun viewportLength(): Float
}

// Kinds 4 to 12: WorkManager's DAO bodies, run on the connection Room opened for the DAO call.

/** A DAO's public insert, called where its generated body inserts through its insert adapter. */
class DaoInsert<T>(private val daoInsert: (T) -> Unit) {
    /** Inserts [value] through the DAO, on the database [connection] belongs to. */
    fun insert(connection: SQLiteConnection, value: T) = daoInsert(value)
}

internal val SystemIdInfoDao.insertAdapter: DaoInsert<SystemIdInfo> get() = DaoInsert(::insertSystemIdInfo)
internal val WorkTagDao.insertAdapter: DaoInsert<WorkTag> get() = DaoInsert(::insert)
internal val WorkProgressDao.insertAdapter: DaoInsert<WorkProgress> get() = DaoInsert(::insert)
internal val PreferenceDao.insertAdapter: DaoInsert<Preference> get() = DaoInsert(::insertPreference)
internal val WorkNameDao.insertAdapter: DaoInsert<WorkName> get() = DaoInsert(::insert)
internal val WorkSpecDao.insertAdapter: DaoInsert<WorkSpec> get() = DaoInsert(::insertWorkSpec)
internal val DependencyDao.insertAdapter: DaoInsert<Dependency> get() = DaoInsert(::insertDependency)

// Kinds 13, 15, 16 and 26: offsets as packed Longs.

/** Offset.packedValue. */
internal val Offset.packed: Long get() = packedValue

// Kind 14.

/** Sends [event] to the channel without suspending (a full or closed channel drops it). */
internal fun <E> SendChannel<E>.cancelWith(event: E) = trySend(event)

// Kinds 18 and 28: list rows.

/** items(count, key, contentType, itemContent). */
internal fun b0.g_2.items(count: Int, key: ((Int) -> Any)?, itemKey: (Int) -> Any?, itemContent: Any) =
    b(count, key, itemKey, itemContent)

/** item(content): one fixed row. */
internal fun b0.g_2.addHeader(content: Any) = b0.g_2.a(this, content)

// Kind 21: predictive back of a modal bottom sheet.

/** Size.packedValue of the layer. */
internal val GraphicsLayerScope.packedSize: Long get() = size.packedValue

/** TransformOrigin(pivotFractionX, pivotFractionY). */
internal fun TransformOrigin.Companion.pack(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
    TransformOrigin(pivotFractionX, pivotFractionY)

// Kinds 22 and 24.

/** Writes [value] into the state. */
internal fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

// Kinds 25 and 27: a shape's outline drawn behind the content.

/** The colour to draw with now. */
internal fun ColorProducer.current(): Color = invoke()

/** Shape.createOutline. */
internal fun Shape.measure(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(size, layoutDirection, density)

/** The cache scope's size and layout direction. */
internal val CacheDrawScope.params: CacheDrawScope get() = this

/** onDrawBehind(block). */
internal fun CacheDrawScope.onDraw(block: (DrawScope) -> Unit): DrawResult = onDrawBehind { block(this) }

// Last branch: overscroll edges.

/** [dp] in px. */
internal fun Density.toPx(dp: Dp): Float = with(this) { dp.toPx() }
