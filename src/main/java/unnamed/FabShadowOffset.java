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
        // Mode 0 adds i to h, mode 1 adds j, and any other mode uses h alone.
        switch (mode) {
            case 0:
                return this.owner.h + this.owner.i;
            case 1:
                return this.owner.h + this.owner.j;
            default:
                return this.owner.h;
        }
    }
}
