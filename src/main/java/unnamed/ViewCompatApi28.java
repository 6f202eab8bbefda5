package unnamed;

import android.view.View;

/**
 * API 28 view accessors used by the accessibility view properties: checked is the
 * screen-reader-focusable state, text the accessibility pane title, selected the heading state.
 */
public final class ViewCompatApi28 {
    public static Boolean getChecked(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setChecked(View view, boolean value) {
        view.setScreenReaderFocusable(value);
    }

    public static CharSequence getText(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setText(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static Boolean getSelected(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setSelected(View view, boolean value) {
        view.setAccessibilityHeading(value);
    }
}
