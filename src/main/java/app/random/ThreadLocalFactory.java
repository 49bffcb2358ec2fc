/*
 * Per-thread values built lazily on each thread's first get, with kind fixing the value: 0 a
 * Random, 1 a PathMeasure, 2 and 3 a new Path, 4 a four-element float array, 5 a dispatcher, 6 a
 * MainLooperState, 7 a date formatter, and any other kind a boxed 0L.
 */
package app.random;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Looper;
import android.view.Choreographer;

import app.android.AndroidDispatcher;
import app.android.MainLooperState;
import app.time.TimeZones;
import app.util.Factories;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

// One ThreadLocal type for several per-thread values; kind picks the initial value.
public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue(){
        switch(this.kind) {
            case 0: {
                return new Random();
            }
            case 1: {
                return new PathMeasure();
            }
            case 2: {
                return new Path();
            }
            case 3: {
                return new Path();
            }
            case 4: {
                return new float[4];
            }
            case 5: {
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // The dispatcher is tied to the calling thread's Looper, so a thread without one
                // gets IllegalStateException.
                if(looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }

                AndroidDispatcher dispatcher = new AndroidDispatcher(choreographer, Factories.createHandler(looper));
                return dispatcher.plus(dispatcher.immediate);
            }
            case 6: {
                return new MainLooperState();
            }
            case 7: {
                // SimpleDateFormat is not thread-safe, hence one per thread; non-lenient parsing
                // rejects out-of-range fields instead of rolling them over, and times are rendered
                // in GMT.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss \'GMT\'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
            }
            default: {
                return 0L;
            }
        }
    }
}
