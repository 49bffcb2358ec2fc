/*
 * Mutable per-client holder for a retry count, attributes, a header dispatcher, request and
 * response body lambdas and a charset; fields start at zero or null.
 */
package app.ktor.client;

import app.db.LambdaDispatcher2;
import io.ktor.util.Attributes;
import java.nio.charset.Charset;
import app.score.ComposeContentLambda;

public final class ClientState {
    public int retries;
    public Attributes attributes;
    public LambdaDispatcher2 headers;
    public ComposeContentLambda requestBody;
    public ComposeContentLambda responseBody;
    public Charset charset;
}
