package ib

import androidx.compose.ui.graphics.Shape

object a_2 {
    /** The shape of the subject dialogs. */
    @JvmField val a: Shape = app.ui.theme.DialogShape
}
