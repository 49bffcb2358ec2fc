package dragging

/** The receiver a drop handler runs on. */
interface DropTarget
