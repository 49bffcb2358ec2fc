/*
 * A zero-argument function whose invoke picks one of many unrelated value producers by the kind
 * given at construction. The cases include parsing the java.version property, reflective lookups
 * on SQLiteDatabase, random values, the clock, objects built from enum names and values, and fixed
 * instances. Several kinds return null, and kinds 1 and 9 always throw. Kinds outside 0..28 fall
 * through to the same b1.b_2.s(false) call as kinds 2 and 28.
 */
package runtime

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import app.lambda.y_2
import ee.d_2
import gg.f0_2
import gg.o1_2
import gg.z_2
import app.random.e_2
import hg.a0_2
import hg.d0_2
import hg.h_2
import hg.t_2
import hg.w_2
import `in`.galtania.driftly.ads.UnityAdsManager
import java.lang.reflect.Method
import java.util.UUID
import io.ktor.util.date.WeekDay

class ProviderSwitch(val kind: Int) : Function0<Any?> {
    /**
     * The source argument is not read; this constructor always produces kind 26.
     */
    constructor(source: id.c_2) : this(26)
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val v: String = System.getProperty("java.version")
                try {
                    // For "1.8.0_292" the split gives ["1.8.0", "292"] and update 292, while
                    // "17.0.2" stays one part and gets update -1; a non-numeric second part
                    // throws, so DEFAULT is returned.
                    val p = v.split('-', '_')
                    // we expect 2 parts: version and update revision
                    if (p.size == 2) JavaVersion(p[0], p[1].toInt())
                    else JavaVersion(v, -1)
                } catch (e: Throwable) {
                    JavaVersion.DEFAULT
                }
            }
            1 -> {
                y_2.d("Unexpected call to default provider")
                throw d8.c_2()
            }
            2 ->
                {

                    b1.b_2.s(false)
                }
            3 -> {
                try {
                    val method: Method =
                        SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    // getDeclaredMethod also finds non-public methods, and isAccessible lets them
                    // be invoked; any lookup or access failure returns null.
                    method.isAccessible = true
                    method
                } catch (_: Throwable) {
                    null
                }

            }

            4 -> try {
                val getThreadSession = c6.c_2.g.value

                // A null from either step short-circuits to null, and an exception while searching
                // for this four-parameter overload also gives null.
                val acquireTransactionLock = getThreadSession?.returnType?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.java,
                    SQLiteTransactionListener::class.java,
                    Int::class.java,
                    CancellationSignal::class.java
                )
                acquireTransactionLock
            } catch (t: Throwable) {
                null
            }

            5 -> d_2()
            6 -> UUID.randomUUID().toString()
            7 -> null
            8 -> null
            9 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")


            10 -> f0_2(o1_2.a, h8.c_2.B(o1_2.a), 1)
            11 -> gg.c_2(na.a_2.a, 0)
            12 -> gg.c_2(na.g_2.a, 0)
            13 -> gg.c_2(na.d_2.a, 0)
            // nextInt(2147418112) yields 0..2147418111, so adding 65536 gives 65536..2147483647
            // without overflowing Int.
            14 -> e_2.d.f().nextInt(2147418112) + 65536
            15 -> null
            16 -> null
            17 -> e2.c_2.f("io.ktor.client.plugins.SaveBody")
            18 -> z_2("io.ktor.util.date.WeekDay", WeekDay.values())
            19 -> z_2("io.ktor.util.date.Month", he.e_2.values())
            20 -> d0_2.b
            21 -> w_2.b
            22 -> t_2.b
            23 -> a0_2.b
            24 -> h_2.b
            25 -> UnityAdsManager.create()
            26 -> yf.i(100)
            27 -> System.currentTimeMillis()
            28 ->
                {b1.b_2.s(false)}
            else ->
                b1.b_2.s(false)
        }
    }
}
