package unnamed;

public final class FabShadowOffset extends FabShadowDrawable {
    public final int mode;
    public final FabImplCompat owner;

    /**
     * The parameter named mode is the owner, and i is the mode.
     */
    public FabShadowOffset(FabImplCompat mode, int i) {
        super(mode);
        this.mode = i;
        this.owner = mode;
    }

    @Override
    public final float getRadius() {
        // Mode 0 adds the hovered/focused translation Z to the elevation, mode 1 the pressed one, and
        // any other mode uses the elevation alone.
        switch (mode) {
            case 0:
                return this.owner.elevation + this.owner.hoveredFocusedTranslationZ;
            case 1:
                return this.owner.elevation + this.owner.pressedTranslationZ;
            default:
                return this.owner.elevation;
        }
    }
}
