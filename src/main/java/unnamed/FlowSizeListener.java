/*
 * Makes the views referenced by a ConstraintLayout Flow all as tall as the tallest one once a
 * layout pass has finished, then hides two items of the activity when the AppConstants flags say
 * they are unsupported. It is registered as a global layout listener on the Flow and unregisters
 * itself on its first call, so it runs at most once per registration. It reads each referenced
 * view's current height, rewrites the heights through a ConstraintSet, and logs either the height
 * it found or that none was found.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.HomeActivity2;

import java.util.ArrayList;
import java.util.List;

public final class FlowSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HomeActivity2 activity;
    public final Flow flow;
    public final ConstraintLayout layout;

    public FlowSizeListener(HomeActivity2 activity, Flow flow, ConstraintLayout layout) {
        this.activity = activity;
        this.flow = flow;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first stops the constraint change below, which causes another
        // layout pass, from calling this method again.
        flow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] referencedIds = flow.getReferencedIds();
        if (referencedIds == null || referencedIds.length == 0) {
            // A Flow with no references leaves nothing to size.
            return;
        }

        List<View> childViews = new ArrayList<>();
        // Running maximum of the children's heights; for example, heights 120, 96 and 140 leave
        // 140.
        int maxItemHeight = 0;

        for (int id : referencedIds) {
            View childView = layout.getViewById(id);
            if (childView != null) {
                childViews.add(childView);
                childView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // getHeight is the size from the last layout pass, which is why this waits for a
                // layout callback; a view not yet laid out reports 0.
                int measuredHeight = childView.getHeight();
                if (measuredHeight > maxItemHeight) {
                    maxItemHeight = measuredHeight;
                }
            }
        }

        // If every height is zero, or no id was found in the layout, nothing is resized and only a
        // log line is written.
        if (maxItemHeight > 0) {
            Logger2.log(StringDecoder.decode(-1101299443894765064L), StringDecoder.decode(-1101299504024307208L) + maxItemHeight);

            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
            // Cloning copies the layout's current constraints, so applyTo changes only the heights
            // set below.
            constraintSet.clone(layout);

            // Give every referenced item the height of the tallest one
            for (View childView : childViews) {
                constraintSet.getParameters(childView.getId()).layout.mHeight = maxItemHeight;
            }

            constraintSet.applyTo(layout);

            View galleryItem = activity.findViewById(R.id.item_gallery);
            // Each item is hidden only while it is still visible and its flag is false.
            if (galleryItem.getVisibility() == View.VISIBLE && !AppConstants.isAndroidR) {
                galleryItem.setVisibility(View.GONE);
            }

            View appStreamingItem = activity.findViewById(R.id.item_app_streaming);
            if (appStreamingItem.getVisibility() == View.VISIBLE && !AppConstants.isAppStreamingSupported) {
                appStreamingItem.setVisibility(View.GONE);
            }
        } else {
            Logger2.log(StringDecoder.decode(-1101299654348162568L), StringDecoder.decode(-1101299714477704712L));
        }
    }
}
