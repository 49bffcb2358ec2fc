package app.fonts

/** Receives device volume changes (ratio 0..1). */
class f_2 {
    var volume: Float = 0f
}
