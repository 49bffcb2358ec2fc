/*
 * Listener for a finished p_2 result and for moves between ElementPath positions.
 */
package app.core;

import ee.p_2;

import java.util.ArrayList;

public interface Callbacks {
    void onCompleted(p_2 result);

    void onTransition(ElementPath from, int index, ArrayList results, ElementPath to);
}
