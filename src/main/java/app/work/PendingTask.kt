package app.work

typealias PendingTask = Runnable
