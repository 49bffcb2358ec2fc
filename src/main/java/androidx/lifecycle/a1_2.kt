package androidx.lifecycle

/** Short name of ViewModel (CoroutineAction's receiver). Java: use androidx.lifecycle.ViewModel. */
typealias a1_2 = ViewModel
