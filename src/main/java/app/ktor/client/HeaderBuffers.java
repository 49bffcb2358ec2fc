/*
 * Two empty lists for header names and values, plus a flag that starts open.
 */
package app.ktor.client;

import java.util.ArrayList;

public final class HeaderBuffers {
    public final ArrayList names = new ArrayList();
    public final ArrayList values = new ArrayList();
    public boolean open = true;
}
