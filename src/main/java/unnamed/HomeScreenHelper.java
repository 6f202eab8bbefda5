package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.teltario.glidex.R;

/**
 * Shows one-time tips over the home screen's content (rootView). A shown tip's preference key is
 * set, so the home screen does not offer it again.
 */
public final class HomeScreenHelper {
    public final Activity activity;
    public final View rootView;

    public HomeScreenHelper(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public void showTip(String key) {
        // The same preferences file the home screen reads the key from.
        activity.getSharedPreferences(StringDecoder.decode(-1101317057555645960L), 0).edit().putBoolean(key, true).apply();
        if (activity.isFinishing() || rootView.getWindowToken() == null) {
            return;
        }
        View tip = activity.getLayoutInflater().inflate(R.layout.scanner_tooltips_layout, null);
        PopupWindow popup = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
}
