package hover

/** Whether a pointer hovers the element now. */
fun interface HoverState {
    fun isHovered(): Boolean
}
