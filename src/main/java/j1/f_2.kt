package j1

/** The derived-state calculation nesting level. */
typealias f_2 = kotlin.jvm.internal.Ref.IntRef
