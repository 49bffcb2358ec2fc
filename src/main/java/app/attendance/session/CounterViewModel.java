package app.attendance.session;

import androidx.lifecycle.a1_2;

/**
 * An empty subclass; all behaviour comes from a1_2.
 */
public final class CounterViewModel extends a1_2 {
}
