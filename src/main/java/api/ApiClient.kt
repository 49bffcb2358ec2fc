package api

/** A client API call: holder keeps the request. */
class ApiClient(@JvmField var holder: Any?)
