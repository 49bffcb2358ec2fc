package support

/** A function that gives a Float. */
typealias FloatProvider = () -> Float
