/*
 * Immutable tally of present, absent and total counts for one subject. Equality, hashing and text
 * form all cover the three fields.
 */
package app.model;

public final class SubjectAttendance {
   public final int presentCount;
   public final int absentCount;
   public final int totalCount;

   /**
    * No check ties totalCount to presentCount plus absentCount. Values are stored exactly as
    * given, so callers must keep them consistent.
    */
   public SubjectAttendance(int presentCount, int absentCount, int totalCount) {
      this.presentCount = presentCount;
      this.absentCount = absentCount;
      this.totalCount = totalCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubjectAttendance)) {
         return false;
      } else {
         SubjectAttendance that = (SubjectAttendance)other;
         // Fields are compared in declaration order, and the method returns false at the first
         // mismatch.
         if (this.presentCount != that.presentCount) {
            return false;
         } else if (this.absentCount != that.absentCount) {
            return false;
         } else {
            return this.totalCount == that.totalCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      int presentHash = Integer.hashCode(this.presentCount);
      int absentHash = Integer.hashCode(this.absentCount);
      int totalHash = Integer.hashCode(this.totalCount);
      // Folds the three hashes with multiplier 31. For example, counts 2, 1 and 3 give
      // (2*31+1)*31+3 = 1956, because Integer.hashCode returns the int itself.
      return (presentHash * 31 + absentHash) * 31 + totalHash;
   }

   @Override
   public final String toString() {
      // For counts 2, 1 and 3 this builds SubjectAttendance(presentCount=2, absentCount=1,
      // totalCount=3).
      StringBuilder builder = (new StringBuilder()).append("SubjectAttendance(presentCount=");
      StringBuilder next = builder.append(this.presentCount).append(", absentCount=");
      next = next.append(this.absentCount);
      builder = next.append(", totalCount=");
      next = builder.append(this.totalCount);
      builder = next.append(')');
      return builder.toString();
   }
}
