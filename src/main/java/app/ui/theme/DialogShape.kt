package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Corner shape of the subject dialogs. */
val DialogShape = RoundedCornerShape(28.dp)
