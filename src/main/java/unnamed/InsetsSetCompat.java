/*
 * Insets builder that writes each inset type into the underlying platform builder.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class InsetsSetCompat extends PlatformInsetsBuilder {

    public InsetsSetCompat() {
    }

    public InsetsSetCompat(@NonNull WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    @Override
    public void applyInsets(int type, @NonNull EdgeInsets edgeInsets) {
        // The library's type value is mapped to the platform's own constant, and the edges are
        // converted to platform Insets before they are stored.
        this.platformBuilder.setInsets(InsetsTypeMapper.toPlatformType(type), edgeInsets.toInsets());
    }

}
