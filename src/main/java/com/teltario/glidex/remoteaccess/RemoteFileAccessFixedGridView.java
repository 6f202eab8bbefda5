package com.teltario.glidex.remoteaccess;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that measures its height to fit all of its content instead of scrolling.
 */
public class RemoteFileAccessFixedGridView extends GridView {

    /**
     * Constructor for RemoteFileAccessFixedGridView.
     * @param context The context
     * @param attrs The attributes
     */
    public RemoteFileAccessFixedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor for RemoteFileAccessFixedGridView.
     * @param context The context
     * @param attrs The attributes
     * @param defStyle The default style
     */
    public RemoteFileAccessFixedGridView(Context context, AttributeSet attrs, int defStyle) {
        // onMeasure below uses Integer.MAX_VALUE >> 2 (536870911) as the height limit. A
        // MeasureSpec keeps its mode in the top two bits, so the size has to fit in the lower 30
        // bits.
        super(context, attrs, defStyle);
    }

    /**
     * Measures the height with an AT_MOST spec of a very large value so all content is laid out.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Do not scroll
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
