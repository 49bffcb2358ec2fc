/*
 * Singleton created when the class loads, holding an application Context that stays null until
 * code assigns appContext.
 */
package app.foreground;

import android.content.Context;

public final class AppContextHolder {
    public Context appContext;

    static {
        AppContextHolder holder = new AppContextHolder();
        INSTANCE = holder;
    }

    public static final AppContextHolder INSTANCE;
}
