package unnamed;

/**
 * A style change inside a caption row: the style index, whether text is underlined, and the
 * character position where it starts.
 */
public final class CaptionStyleEntry {
    public final int style;
    public final boolean underlined;
    public int position;

    public CaptionStyleEntry(int style, boolean underlined, int position) {
        this.style = style;
        this.underlined = underlined;
        this.position = position;
    }
}
