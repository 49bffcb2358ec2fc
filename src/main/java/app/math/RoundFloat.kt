package app.math

import kotlin.math.roundToInt

/** [value] rounded to the nearest Int (Float.roundToInt). */
fun roundFloatToInt(value: Float): Int = value.roundToInt()
