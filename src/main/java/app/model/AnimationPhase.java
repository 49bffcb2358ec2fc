/*
 * Enumerates four animation phases: START, MIDDLE, END and NONE.
 */
package app.model;

public enum AnimationPhase {
   START,
   MIDDLE,
   END,
   NONE;
}
