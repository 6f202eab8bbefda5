package unnamed;

/**
 * Shadow animation of a floating action button; each subclass gives the shadow size it animates to.
 */
public abstract class FabShadowDrawable {
    public final FabImplCompat impl;

    public FabShadowDrawable(FabImplCompat impl) {
        this.impl = impl;
    }

    public abstract float getRadius();
}
