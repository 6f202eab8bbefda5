package unnamed;

import android.view.View;

/**
 * API 30 view accessor used by the accessibility view properties: the state description.
 */
public final class ViewTextHelper {
    public static CharSequence getText(View view) {
        return view.getStateDescription();
    }

    public static void setText(View view, CharSequence value) {
        view.setStateDescription(value);
    }
}
