package app.ktor.client;

import app.db.LambdaDispatcher2;
import app.lambda.CharsetRef;
import app.score.ComposeContentLambda;

/**
 * Mutable holder: every field stays null or zero until assigned.
 */
public final class ClientState {
    public int retries;
    public AttributeStore attributes;
    public LambdaDispatcher2 headers;
    public ComposeContentLambda requestBody;
    public ComposeContentLambda responseBody;
    public CharsetRef charset;
}
