/*
 * Declares a ViewModel subclass that adds no members of its own.
 */
package app.attendance.session;

import androidx.lifecycle.ViewModel;

public final class CounterViewModel extends ViewModel {
}
