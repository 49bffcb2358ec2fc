/*
 * Holds a Java version string and update number, defaulting to 1.6.0 and 0.
 */
package runtime

class JavaVersion(val major: String, val update: Int) {
    companion object {
        @JvmField
        val DEFAULT = JavaVersion("1.6.0", 0)
    }
}
