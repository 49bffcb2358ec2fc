package app.handlers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon of an attendance insight: on target, close to it, below it, or nothing recorded yet. */
enum class AttendanceIcon(val imageVector: ImageVector) {
    ON_TRACK(Icons.Filled.CheckCircle),
    WARNING(Icons.Filled.Warning),
    CRITICAL(Icons.Filled.Warning),
    INFO(Icons.Filled.Info),
}
