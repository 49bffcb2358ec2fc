/*
 * Immutable overall tally of present, absent and total counts. Equality, hashing and text form all
 * cover the three fields.
 */
package app.model;

public final class TotalAttendance {
   public final int totalPresent;
   public final int totalAbsent;
   public final int totalCount;

   /**
    * No check ties totalCount to totalPresent plus totalAbsent. Values are stored exactly as
    * given, so callers must keep them consistent.
    */
   public TotalAttendance(int totalPresent, int totalAbsent, int totalCount) {
      this.totalPresent = totalPresent;
      this.totalAbsent = totalAbsent;
      this.totalCount = totalCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TotalAttendance)) {
         return false;
      } else {
         TotalAttendance that = (TotalAttendance)other;
         // Fields are compared in declaration order, and the method returns false at the first
         // mismatch.
         if (this.totalPresent != that.totalPresent) {
            return false;
         } else if (this.totalAbsent != that.totalAbsent) {
            return false;
         } else {
            return this.totalCount == that.totalCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      int presentHash = Integer.hashCode(this.totalPresent);
      int absentHash = Integer.hashCode(this.totalAbsent);
      int totalHash = Integer.hashCode(this.totalCount);
      // Folds the three hashes with multiplier 31. For example, 10, 4 and 14 give (10*31+4)*31+14
      // = 9748, because Integer.hashCode returns the int itself.
      return (presentHash * 31 + absentHash) * 31 + totalHash;
   }

   @Override
   public final String toString() {
      // For 10, 4 and 14 this builds TotalAttendance(totalPresent=10, totalAbsent=4,
      // totalCount=14).
      StringBuilder builder = (new StringBuilder()).append("TotalAttendance(totalPresent=");
      StringBuilder next = builder.append(this.totalPresent).append(", totalAbsent=");
      next = next.append(this.totalAbsent);
      builder = next.append(", totalCount=");
      next = builder.append(this.totalCount);
      builder = next.append(')');
      return builder.toString();
   }
}
