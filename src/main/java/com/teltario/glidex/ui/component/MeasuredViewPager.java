/*
 * A ViewPager that installs a PageScroller with a resource-defined duration and, when the parent
 * does not fix its height, sizes itself to its tallest child. The scroller is swapped once in the
 * constructor by reflection on two ViewPager fields; if that throws, the exception is logged and
 * the default scroller stays.
 */
package com.teltario.glidex.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import com.teltario.glidex.R;

import java.lang.reflect.Field;

import unnamed.Logger2;
import unnamed.PageScroller;
import unnamed.StringDecoder;

public class MeasuredViewPager extends ViewPager {
    static {
        StringDecoder.decode(-1103304059750630920L);
    }

    public MeasuredViewPager(Context context, AttributeSet set) {
        super(context, set);
        Logger2.info(StringDecoder.decode(-1103303643138803208L), StringDecoder.decode(-1103303720448214536L));
        // Replace the pager's scroller so page changes use a custom duration.
        try {
            // This field receives the new scroller; the next one is read as a static (get(null))
            // and cast to Interpolator for PageScroller's constructor.
            Field declaredField = ViewPager.class.getDeclaredField(StringDecoder.decode(-1103303780577756680L));
            declaredField.setAccessible(true);
            Field declaredField2 = ViewPager.class.getDeclaredField(StringDecoder.decode(-1103303823527429640L));
            declaredField2.setAccessible(true);
            PageScroller pageScroller = new PageScroller(getContext(), (Interpolator) declaredField2.get(null));
            pageScroller.duration = getContext().getResources().getInteger(R.integer.plan_introduction_scroller_duration);
            declaredField.set(this, pageScroller);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103303883656971784L), StringDecoder.decode(-1103303960966383112L), e);
        }
    }

    // With an unbounded or at-most height, size the pager to its tallest child.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is UNSPECIFIED; with EXACTLY the given
        // height is used unchanged.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE || View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int maxHeight = 0;
            // The first super.onMeasure populates the children; each is then measured with an
            // unspecified height to get its natural height.
            for (int index = 0; index < getChildCount(); index++) {
                View childAt = getChildAt(index);
                childAt.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
                int measuredHeight = childAt.getMeasuredHeight();
                if (measuredHeight > maxHeight) {
                    maxHeight = measuredHeight;
                }
            }
            // 1073741824 is MeasureSpec.EXACTLY, so the final pass fixes the height at maxHeight,
            // which is 0 with no children.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, 1073741824);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
