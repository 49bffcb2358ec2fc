package j3

/** TextUnit constants in packed form: `c` = TextUnit.Unspecified (NaN value, no unit type). */
object o_2 {
    const val c: Long = 0x7FC00000L
}
