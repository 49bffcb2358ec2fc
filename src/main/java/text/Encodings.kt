package text

import java.nio.charset.Charset

/** The charset used for text bytes (`DEFAULT` = UTF-8, Kotlin's default). */
object Encodings {
    @JvmField val DEFAULT: Charset = Charsets.UTF_8
}
