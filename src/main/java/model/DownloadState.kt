package model

/** The update download's state: one type, app.model.AttendanceState (Idle/Loading/Progress/Done/SuccessResult/ErrorResult). */
typealias DownloadState = app.model.AttendanceState
