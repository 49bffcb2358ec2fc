package d8

/** Thrown where the app code reaches a point that must never return (a value of type Nothing was expected). */
class c_2 : RuntimeException()
