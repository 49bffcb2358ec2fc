/*
 * Holds one reflective Method, looked up on the first read of g and shared by every later reader.
 */
package c6

import java.lang.reflect.Method
import runtime.ProviderSwitch

object c_2 {
    /** SQLiteDatabase's getThreadSession, looked up once (null when unavailable). */
    @JvmField
    val g: Lazy<Method?> = lazy { ProviderSwitch(3).invoke() as Method? }
}
