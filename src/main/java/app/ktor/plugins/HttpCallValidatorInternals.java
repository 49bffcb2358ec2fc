/*
 * Lets Java code reach the module-internal members of ktor's HttpCallValidatorConfig, whose JVM
 * names carry a module suffix. Through it, validator setup outside ktor can read and change the
 * expect-success flag and the response validator list. Each method is a single call on the config
 * passed in.
 */
package app.ktor.plugins;

import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.statement.HttpResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Members of ktor's HttpCallValidatorConfig that are internal to Kotlin callers but public to Java
 * (copied validator config code sets them): each method hands on to the real member.
 */
public final class HttpCallValidatorInternals {
    private HttpCallValidatorInternals() {
    }

    /** expectSuccess: whether the validator fails calls whose response is not 2xx. */
    public static boolean getExpectSuccess(HttpCallValidatorConfig config) {
        return config.getExpectSuccess$ktor_client_core();
    }

    public static void setExpectSuccess(HttpCallValidatorConfig config, boolean expectSuccess) {
        config.setExpectSuccess$ktor_client_core(expectSuccess);
    }

    /** responseValidators: the checks run on every response, in order. */
    public static List<Function2<HttpResponse, Continuation<? super Unit>, Object>> responseValidators(
            HttpCallValidatorConfig config) {
        // The element type is the JVM form of suspend (HttpResponse) -> Unit: the continuation
        // comes as the second argument and the result is an Object.
        return config.getResponseValidators$ktor_client_core();
    }
}
