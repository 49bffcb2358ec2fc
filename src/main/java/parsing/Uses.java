/*
 * Runtime-visible annotation naming a class through with, which defaults to Loader.
 */
package parsing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Uses {
    Class with() default Loader.class;
}
