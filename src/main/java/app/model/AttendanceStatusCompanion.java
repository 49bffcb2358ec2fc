/*
 * Returns the attendance-status serializer by unwrapping the enum's lazy holder on every call.
 */
package app.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class AttendanceStatusCompanion {
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)AttendanceStatus.serializerLazy).getValue();
   }
}
