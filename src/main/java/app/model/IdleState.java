/*
 * Singleton attendance state created once at class load and reached through INSTANCE.
 */
package app.model;

public final class IdleState extends AttendanceState {
   public static final IdleState INSTANCE;

   static {
      IdleState instance = new IdleState();
      INSTANCE = instance;
   }
}
