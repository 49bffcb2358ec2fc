package dragging

/** A drag-and-drop event handed to a drop handler. */
typealias DropEvent = androidx.compose.ui.draganddrop.DragAndDropEvent

/** The receiver a drop handler runs on. */
interface DropTarget
