package unnamed;

/**
 * Storage metadata: a content type, b cache control, c content disposition, d content encoding,
 * e content language, f custom metadata map. Each field holds a MetadataValue.
 */
public final class MetadataFields {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public MetadataFields(int kind) {
        this.kind = kind;
    }
}
