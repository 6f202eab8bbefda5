package unnamed;

public final class Closed extends kotlinx.coroutines.channels.ChannelResult.Failed {
   public final Throwable cause;

   public Closed(Throwable cause) {
      super();
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and hashCode depend only on the cause, compared with Intrinsics.areEqual; a null cause hashes
      // to 0.
      boolean result = other instanceof Closed && kotlin.jvm.internal.Intrinsics.areEqual(this.cause, ((Closed)other).cause) ? true : false;
      return result;
   }

   @Override
   public final int hashCode() {
      Throwable cause = this.cause;
      int hash = cause == null ? 0 : cause.hashCode();
      return hash;
   }

   @Override
   public final String toString() {
      return "Closed(" + this.cause + ')';
   }
}
