/*
 * Builds PaddingValues.Absolute in dp from corner sizes: one size for all four corners, or one
 * size per corner.
 */
@file:JvmName("PaddingKt")

package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Corner sizes of a grouped list row, carried as PaddingValues.Absolute(left = top-start,
 * top = top-end, right = bottom-end, bottom = bottom-start) in dp: ClassEditorDialogs.showCourse
 * turns them into the row's rounded shape.
 */
fun all(size: Int): PaddingValues = PaddingValues.Absolute(size.dp, size.dp, size.dp, size.dp)

/**
 * Arguments run clockwise from top-start. For example, (16f, 16f, 4f, 4f) gives left 16, top 16,
 * right 4 and bottom 4 dp.
 */
fun paddingFromSides(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): PaddingValues =
    PaddingValues.Absolute(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
