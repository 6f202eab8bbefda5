package unnamed;

import androidx.core.content.ContextCompat;

/** Context helpers (colors, drawables, permissions, starting activities): those of ContextCompat. */
public class ColorResources extends ContextCompat {
}
