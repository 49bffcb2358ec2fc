/*
 * Watches for settings changes and, when the music-stream volume fraction differs from the last
 * one seen, stores it and sends it to every web view session in the c_2 registry. onChange reads
 * the volume and records it in lastVolume, then calls notifyDevices, which reads that same field,
 * so the store must come before the send.
 */
package app.audio;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import b7.c_2;

import d9.j_2;

import app.foreground.g_2;

import h9.a_2;

import java.util.Collections;
import java.util.Iterator;

import app.fonts.f_2;

public final class VolumeObserver extends ContentObserver {
    /**
     * Starts at 0.0f, so a first change that leaves the volume at zero sends nothing.
     */
    public float lastVolume;
    public final Context context;
    public final AudioManager audioManager;
    public final f_2 volumeSink;
    public final c_2 webViewRegistry;

    public VolumeObserver(Handler handler, Context context, f_2 volumeSink, c_2 webViewRegistry) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.volumeSink = volumeSink;
        this.webViewRegistry = webViewRegistry;
    }

    // Music stream volume as a fraction in [0, 1].
    public final float currentVolume() {
        AudioManager audioManager = this.audioManager;
        int streamVolume = audioManager.getStreamVolume(3);
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        this.volumeSink.getClass();
        // A zero maximum or zero level gives 0 and skips the division. For example, level 7 of a
        // maximum of 15 gives about 0.467, and any ratio above 1 is clamped to 1.
        if (streamMaxVolume > 0 && streamVolume > 0) {
            float ratio = (float) streamVolume / streamMaxVolume;
            if (ratio > 1.0f) {
                return 1.0f;
            }
            return ratio;
        }
        return 0.0f;
    }

    // Pushes the current volume to every registered web view.
    public final void notifyDevices() {
        float volume = this.lastVolume;
        c_2 registry = this.webViewRegistry;
        registry.d = volume;
        if (registry.g == null) {
            // The registry's g is filled with f9.c_2.c if it is still null, before its b
            // collection is read.
            registry.g = f9.c_2.c;
        }
        Iterator it = Collections.unmodifiableCollection(((f9.c_2) registry.g).b).iterator();
        while (it.hasNext()) {
            Object[] args = new Object[2];
            a_2 session = ((j_2) it.next()).e;
            WebView webView = session.e();
            String sessionId = session.a_3;
            args[0] = volume;
            args[1] = sessionId;
            // Each session gets the arguments [volume, session id] on its own web view.
            g_2.a.a(webView, "setDeviceVolume", args);
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        super.onChange(z);
        float currentVolume = currentVolume();
        // The float comparison is exact, so an identical reading skips the send.
        boolean z2 = currentVolume != this.lastVolume;
        this.lastVolume = currentVolume;
        if (z2) {
            notifyDevices();
        }
    }
}
