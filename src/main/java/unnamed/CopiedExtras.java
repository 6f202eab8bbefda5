package unnamed;

/** A copy of (possibly mutable) extras, detached from its source. */
public final class CopiedExtras extends MutableExtras {
  public CopiedExtras() {
    this(ExtrasDefaults.EMPTY);
  }

  public CopiedExtras(MutableExtras initialExtras) {
    Preconditions.checkParameterNotNull(initialExtras, "initialExtras");
    // Entries are copied into this instance's map; the source map is not kept.
    extrasMap.putAll(initialExtras.extrasMap);
  }
}
