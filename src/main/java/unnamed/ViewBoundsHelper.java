/*
 * Sets all four edges of a view in one setLeftTopRightBottom call, kept separate by @DoNotInline.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

public abstract class ViewBoundsHelper {
    @DoNotInline
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
