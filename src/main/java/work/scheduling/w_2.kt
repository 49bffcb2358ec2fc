package work.scheduling

/** Merged helper object: system properties (q0). Other members are added by their users. */
object w_2 {
    /** The system property's value, or null when it cannot be read. */
    @JvmStatic
    fun q0(name: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, name) as String?
    } catch (e: ReflectiveOperationException) {
        null
    }
}
