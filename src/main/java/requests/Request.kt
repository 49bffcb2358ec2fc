package requests

/** A request an Applier attaches; the copied code only hands it on, so any value. */
typealias Request = Any
