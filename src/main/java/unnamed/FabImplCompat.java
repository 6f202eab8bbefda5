package unnamed;

/**
 * Elevation state of a floating action button: the resting elevation and the extra translation Z
 * for the hovered/focused and the pressed state.
 */
public class FabImplCompat {
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;
}
