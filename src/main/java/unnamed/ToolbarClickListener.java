package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.HomeActivity2;

/**
 * The home screen's top bar buttons: "more" drops down the home menu (whose items
 * HomeMenuClickListener handles), "scan" opens the QR code scanner.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final HomeActivity2 activity;

    public ToolbarClickListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_more) {
            LinearLayout menu = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_home_more_menu, null);
            for (int i = 0; i < menu.getChildCount(); i++) {
                menu.getChildAt(i).setOnClickListener(activity.itemClickListener);
            }
            PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setOutsideTouchable(true);
            activity.popupWindow = popup;
            popup.showAsDropDown(v);
        } else if (id == R.id.btn_scan) {
            Intent intent = new Intent();
            intent.setClassName(activity, "com.teltario.glidex.ui.QRCodeTransparentBGActivity");
            activity.startActivity(intent);
        }
    }
}
