package app.model

/** State of the update download: Idle, Loading, Progress, Done, SuccessResult, ErrorResult. */
abstract class AttendanceState
