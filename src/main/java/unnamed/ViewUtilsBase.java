package unnamed;

import android.view.View;

import androidx.transition.R;

import java.lang.reflect.Field;

/**
 * Oldest view-utility implementation for transitions: transition alpha is kept relative to the
 * alpha saved under the save_non_transition_alpha tag, and transition visibility writes the
 * view's visibility flags directly.
 */
public class ViewUtilsBase {
    private static final int VISIBILITY_MASK = 0x0000000C;
    private static Field viewFlagsField;
    private static boolean viewFlagsFieldFetched;

    public void setTransitionAlpha(View view, float alpha) {
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (savedAlpha != null) {
            view.setAlpha(savedAlpha * alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    public float getTransitionAlpha(View view) {
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (savedAlpha != null) {
            return view.getAlpha() / savedAlpha;
        }
        return view.getAlpha();
    }

    public void setTransitionVisibility(View view, int visibility) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // Without the field, visibility changes are dropped.
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, (viewFlags & ~VISIBILITY_MASK) | visibility);
            } catch (IllegalAccessException e) {
                // Left unchanged.
            }
        }
    }
}
