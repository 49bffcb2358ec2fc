/*
 * Singleton attendance state created once at class load and reached through INSTANCE.
 */
package app.model;

public final class LoadingState extends AttendanceState {
   public static final LoadingState INSTANCE;

   static {
      LoadingState instance = new LoadingState();
      INSTANCE = instance;
   }
}
