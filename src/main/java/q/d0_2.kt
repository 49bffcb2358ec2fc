package q

// Compose animation's slide pieces as the compiled transition lambdas name them (see anim/Transitions.kt).
typealias d0_2 = anim.SlideOffset
