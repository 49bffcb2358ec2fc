/*
 * Singleton attendance state created once at class load and reached through INSTANCE.
 */
package app.model;

public final class DoneState extends AttendanceState {
   public static final DoneState INSTANCE;

   static {
      DoneState instance = new DoneState();
      INSTANCE = instance;
   }
}
