package zf

import kotlinx.io.RawSource
import kotlinx.io.asSource
import java.io.InputStream

/** InputStream as a kotlinx-io RawSource. */
fun b_2(input: InputStream): RawSource = input.asSource()
