package scheduling

/** Compose's DragAndDropEvent (the event the end-of-drag visitor carries). */
typealias HandlerScheduler = androidx.compose.ui.draganddrop.DragAndDropEvent
