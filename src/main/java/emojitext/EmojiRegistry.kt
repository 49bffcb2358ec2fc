/*
 * Wraps the process-wide EmojiCompat so callers can read its load state and register init
 * callbacks; get makes a new wrapper on each call.
 */
package emojitext

import androidx.emoji2.text.EmojiCompat

/** The process' EmojiCompat. */
class EmojiRegistry(private val compat: EmojiCompat) {
    fun loadState(): Int = compat.loadState

    fun registerCallback(callback: EmojiCompat.InitCallback) = compat.registerInitCallback(callback)

    companion object {
        fun get(): EmojiRegistry = EmojiRegistry(EmojiCompat.get())
    }
}
