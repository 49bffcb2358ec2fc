/*
 * Attendance state carrying a float percent. Equality and hashing depend on that value alone.
 */
package app.model;

public final class Progress extends AttendanceState {
   public final float percent;

   public Progress(float percent) {
      this.percent = percent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Progress)) {
         return false;
      } else {
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
         // matches Float.hashCode and keeps equal objects hashing alike.
         return Float.compare(this.percent, ((Progress)other).percent) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.percent);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Progress(percent=");
      StringBuilder result = builder.append(this.percent).append(')');
      return result.toString();
   }
}
