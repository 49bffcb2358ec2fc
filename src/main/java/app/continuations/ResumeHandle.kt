package app.continuations

typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>
