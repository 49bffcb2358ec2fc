package app.lambda

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

// Private members of library classes that the app's copies of library code use by name: no public
// member does the same, so these open the real member (they re-implement nothing).

/** The private field [name] of the library class [className]. */
internal fun hiddenField(className: String, name: String): Field =
    Class.forName(className).getDeclaredField(name).apply { isAccessible = true }

/** The private method [name] of the library class [className]. */
internal fun hiddenMethod(className: String, name: String, vararg parameterTypes: Class<*>): Method =
    Class.forName(className).getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }

/** A constructor of the non-public library class [className]. */
internal fun hiddenConstructor(className: String, vararg parameterTypes: Class<*>): Constructor<*> =
    Class.forName(className).getDeclaredConstructor(*parameterTypes).apply { isAccessible = true }
