/*
 * Wraps a stored composable lambda as a Function3 that takes a ColumnScope, a Composer and change
 * flags, and on each call either runs the lambda or skips its group. Kind 0 calls the content with
 * only the composer, and any other kind passes the scope on as well.
 */
package app.ui.components

import b1.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// kind 0 renders content without the card scope; other kinds pass the card's ColumnScope on.
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal class CardSlotContent(
    private val content: ComposableLambda,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        if (kind == 0) {
            val composer: Composer = p2
            val changed2: Int = p3
            // When shouldExecute returns false, skipToGroupEnd keeps the group's earlier output
            // instead of running the content again.
            if (composer.shouldExecute((changed2 and 0x0000_0011) != 0x0000_0010, changed2 and 0x0000_0001)) {
                content(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            return
        }
        var changed3 = p3
        // If neither bit of 0x6 is set, the composer is asked whether p1 changed. For example, p3
        // of 0 with an unchanged scope gives changed3 of 2.
        if ((p3 and 0x0000_0006) == 0) {
            changed3 = changed3 or (if (p2.changed(p1)) 0x0000_0004 else 0x0000_0002)
        }
        if (p2.shouldExecute((changed3 and 0x0000_0013) != 0x0000_0012, changed3 and 0x0000_0001)) {
            content(p1, p2, changed3 and 0x0000_000e)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
