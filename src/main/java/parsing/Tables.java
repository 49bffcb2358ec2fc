/*
 * Builds four shared ChangelogHolder instances once, at class initialization. Flags.enabled is
 * read at that moment and picks each holder's constructor variant, so these fields never change
 * afterwards. The two tables wrap DispatchingFunction instances with selectors 8 and 9, passing
 * the function first. The two codecs wrap LambdaDispatcher2 instances with selectors 5 and 6,
 * passing the number first.
 */
package parsing;

import config.Flags;

import app.db.DispatchingFunction;
import app.db.LambdaDispatcher2;

import app.lambda.ChangelogHolder;

public abstract class Tables {
    public static final ChangelogHolder fallbackCodec;
    public static final ChangelogHolder fallbackTable;
    public static final ChangelogHolder sharedCodec;
    public static final ChangelogHolder sharedTable;

    static {
        DispatchingFunction dispatchingFunction = new DispatchingFunction(8);
        sharedTable = Flags.enabled ? new ChangelogHolder(dispatchingFunction, 12) : new ChangelogHolder(dispatchingFunction, 14);
        DispatchingFunction dispatchingFunction2 = new DispatchingFunction(9);
        fallbackTable = Flags.enabled ? new ChangelogHolder(dispatchingFunction2, 12) : new ChangelogHolder(dispatchingFunction2, 14);
        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(5, (byte) 0);
        sharedCodec = Flags.enabled ? new ChangelogHolder(13, lambdaDispatcher2) : new ChangelogHolder(15, lambdaDispatcher2);
        LambdaDispatcher2 lambdaDispatcher22 = new LambdaDispatcher2(6, (byte) 0);
        fallbackCodec = Flags.enabled ? new ChangelogHolder(13, lambdaDispatcher22) : new ChangelogHolder(15, lambdaDispatcher22);
    }
}
