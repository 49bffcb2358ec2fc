package util

/** Holds a request payload. */
class RequestHolder(@JvmField var request: Any?)
