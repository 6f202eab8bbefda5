package unnamed;

public final class IntFieldHolder extends IntHolder {
   public IntFieldHolder(int value) {
      super(value);
   }
}
