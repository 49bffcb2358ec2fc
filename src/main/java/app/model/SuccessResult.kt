package app.model

import java.io.File

data class SuccessResult(val file: File) : AttendanceState() {
    /**
     * Prints as "Success" rather than the class name, matching ErrorResult.
     */
    override fun toString(): String = "Success(file=$file)"
}
