package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.teltario.glidex.ui.RemoteFileExploreActivity;

/**
 * A breadcrumb of the remote file explorer: touching it opens the path made of the segments up to
 * and including the crumb's own (its tag holds the segment index); the last crumb is the current
 * folder and does nothing.
 */
public class PathClickListener implements View.OnTouchListener {
    public final RemoteFileExploreActivity activity;
    public final TextView crumb;
    public final int depth;
    public final String[] segments;

    public PathClickListener(RemoteFileExploreActivity activity, TextView crumb, int depth, String[] segments) {
        this.activity = activity;
        this.crumb = crumb;
        this.depth = depth;
        this.segments = segments;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        int index = (Integer) crumb.getTag();
        if (index >= depth - 1) {
            return true;
        }
        // Each segment followed by the separator, as the explorer builds a parent path on back.
        StringBuilder path = new StringBuilder();
        for (int i = 0; i <= index; i++) {
            path.append(segments[i]);
            path.append(StringDecoder.decode(-1101532484525278728L));
        }
        activity.state.setLabel(path.toString());
        return true;
    }
}
