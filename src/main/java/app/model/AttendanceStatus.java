/*
 * Serializable attendance mark for a record: present, absent, or not yet marked. The serializer is
 * held in a lazy value that the companion unwraps on request.
 */
package app.model;

import initializers.ValueInitializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum AttendanceStatus {
   PRESENT,
   ABSENT,
   UNMARKED;

   public static final AttendanceStatusCompanion Companion = new AttendanceStatusCompanion();
   public static final Object serializerLazy;

   static {
      // The serializer is built lazily on first access.
      ValueInitializer initializer = new ValueInitializer(29);
      // With PUBLICATION mode, threads racing on first access may each run the initializer, but
      // all of them see the first value stored.
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }
}
