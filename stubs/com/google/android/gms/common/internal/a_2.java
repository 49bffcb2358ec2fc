/*
 * Stand-in for a class of Google Play services (com.google.android.gms.*), which Maven Central does
 * not serve: the base client of a bound Play services API (BaseGmsClient). Only the members the app's
 * files use. It never connects: isConnected (i) is false until a real service is bound.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class a_2 {
    /** Lock over the connection state. */
    public final Object f = new Object();
    /** Connection state (5 = disconnected after the service died). */
    public int m = 1;
    /** The bound service, or null. */
    public IInterface j;

    /** Whether the client is connected. */
    public boolean i() {
        return this.m == 4 && this.j != null;
    }
}
