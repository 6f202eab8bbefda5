package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;

/** After the bind code screen is laid out again (e.g. the keyboard opened), the focused digit is kept on screen. */
public final class BindCodeLayoutListener implements View.OnLayoutChangeListener {
    public final BindCodeInputFragment fragment;
    public final int kind;

    public BindCodeLayoutListener(BindCodeInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom == oldBottom || fragment.digitFields == null) {
            return;
        }
        for (View field : fragment.digitFields) {
            if (field != null && field.hasFocus()) {
                field.requestRectangleOnScreen(new Rect(0, 0, field.getWidth(), field.getHeight()));
                return;
            }
        }
    }
}
