package yd

/** A failure handler. */
typealias a_2 = (Throwable) -> Unit
