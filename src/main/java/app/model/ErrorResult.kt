package app.model

data class ErrorResult(val message: String) : AttendanceState() {
    /**
     * Prints as "Error" rather than the class name, matching SuccessResult.
     */
    override fun toString(): String = "Error(message=$message)"
}
