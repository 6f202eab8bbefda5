package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

/** Wraps a platform DisplayCutout; equal when the wrapped cutouts are equal. */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DisplayCutoutCompat && Objects.equals(cutout, ((DisplayCutoutCompat) o).cutout));
    }

    @Override
    public int hashCode() {
        return cutout == null ? 0 : cutout.hashCode();
    }
}
