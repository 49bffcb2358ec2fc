package app.foundation

/** Holds the animated value a settle coroutine drives. */
class AnimationHolder(@JvmField val animatable: Any)
