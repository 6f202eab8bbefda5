/*
 * Sizes a TextureView so that it keeps a set aspect ratio inside the space its parent offers.
 * setAspectRatio stores the two ratio values and asks for a new layout. onMeasure then picks the
 * ratio's orientation from the measure spec and shrinks one side to fit. Only the larger and
 * smaller of the two values matter, so 9:16 and 16:9 give the same result. A zero in either value
 * turns the fitting off.
 */
package com.teltario.glidex.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import unnamed.Logger2;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;

public class AutoFitTextureView extends TextureView {
    static {
        StringDecoder.decode(-1103246618858014216L);
    }

    /**
     * Defaults to 9:16, so the view is fitted even if setAspectRatio is never called.
     */
    public int ratioWidth = 9;
    public int ratioHeight = 16;

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setAspectRatio(int width, int height) {
        String tag = StringDecoder.decode(-1103246094872004104L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendValueAndLabel(width, -1103246176476382728L, builder);
        StringBuilderUtils.appendLabelAndValue(-1103246279555597832L, builder, height, tag);

        try {
            // Zero is accepted and makes onMeasure use the spec sizes as they are. A negative
            // value throws, is caught and logged below, and leaves the previous ratio in place.
            if ((width < 0) || (height < 0)) {
                throw new IllegalArgumentException(StringDecoder.decode(-1103246326800238088L));
            }

            ratioWidth = width;
            ratioHeight = height;
            // Triggers a new measure pass, so onMeasure applies the new ratio.
            requestLayout();
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1103246434174420488L), StringDecoder.decode(-1103246515778799112L), ex);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // This guard also stops the divisions below from dividing by zero.
        if ((ratioWidth == 0) || (ratioHeight == 0)) {
            setMeasuredDimension(width, height);
        } else {
            // Example with ratio 9:16 and a 1080x2400 spec: height is greater, so aspectRatio =
            // 9/16 = 0.5625. In a 2400x1080 spec it becomes 16/9 ≈ 1.778.
            float aspectRatio;

            // Render using aspect ratio
            if (height > width) {
                // Portrait
                aspectRatio = (float) Math.min(ratioWidth, ratioHeight) / Math.max(ratioWidth, ratioHeight);
            } else {
                // Landscape
                aspectRatio = (float) Math.max(ratioWidth, ratioHeight) / Math.min(ratioWidth, ratioHeight);
            }

            // Width needed to keep the ratio at the measured height
            float ratio = aspectRatio * height;

            // Portrait 1080x2400: ratio = 0.5625 * 2400 = 1350 > 1080, so the result is 1080 x
            // (1080 / 0.5625) = 1080x1920. Landscape 2400x1080: ratio = 1.778 * 1080 = 1920 <=
            // 2400, so the result is 1920x1080.
            if (width < ratio) {
                // Not enough width: keep the width, derive the height from the ratio
                setMeasuredDimension(width, (int) (width / aspectRatio));
            } else {
                // Enough width: keep the height
                setMeasuredDimension((int) ratio, height);
            }
        }
    }
}
