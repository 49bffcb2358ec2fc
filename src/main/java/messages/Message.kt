package messages

/** A message collected into a registry; the copied code only stores it, so any value. */
typealias Message = Any
