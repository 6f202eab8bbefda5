package com.teltario.glidex.ui;

import android.app.UiModeManager;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.ui.component.DialogStruct;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DialogDismissListener;
import unnamed.DialogShowListener;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.ReceiverDispatcher;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.DialogView;

/**
 * Base screen: transparent status bar, one error dialog at a time, a shared error broadcast
 * receiver, and hiding the keyboard when a touch lands outside a text field.
 */
public class FullStatusBarActivity extends BaseActivity {
    public DialogView dialog = null;

    /**
     * Pending error shared across activities. The next resumed activity that is not a
     * TransparentBGActivity or LandingActivity shows it once.
     */
    public static String pendingErrorModule = null;
    public static String pendingErrorMessage = null;

    public static String lastErrorText = null;

    public final ReceiverDispatcher dialogReceiver = new ReceiverDispatcher(this, 24);

    static {
        StringDecoder.decode(-1101233851154220552L);
    }

    public final void showErrorDialog(String module, String error) {

        // A dialog cannot be attached to the window of an activity that is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Only one dialog is kept. The previous one is dismissed before the field is overwritten.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        final String moduleName = AppUtils.getLabelForType(module);
        lastErrorText = StringBuilderUtils.combine(-1101233606341084680L, StringBuilderUtils.prefix(moduleName), error);

        DialogStruct dialogStruct = new DialogStruct();
        dialogStruct.functionName = StringDecoder.decode(-1101233614931019272L);
        dialogStruct.title = getString(R.string.glidex_17_1_87);
        // Placeholders are replaced pairwise by index: the first with the module label, the second
        // with the error text.
        dialogStruct.fileDescription = AppUtils.replaceAll(getString(R.string.glidex_17_1_88),
                new String[]{
                        StringDecoder.decode(-1101233709420299784L),
                        StringDecoder.decode(-1101233782434743816L),
                },
                new String[]{
                        moduleName,
                        error
                }
        );
        dialogStruct.imageResourceId = R.drawable.img_dialog_error;
        dialogStruct.positiveBtnTxt = getString(R.string.glidex_17_42_21);
        dialog = new DialogView(this, dialogStruct);
        dialog.setOnShowListener(new DialogShowListener());
        dialog.setOnDismissListener(new DialogDismissListener(this, 1));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            UiModeManager uiModeManager =
                    (UiModeManager) App.appContext.getSystemService(UiModeManager.class);
            // Dark status-bar icons are requested unless night mode is explicitly on. Automatic
            // night mode also gets them.
            if (uiModeManager.getNightMode() != UiModeManager.MODE_NIGHT_YES) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            // A styling failure is only logged, so the receiver below is still registered.
            Logger2.logException(StringDecoder.decode(-1101233318578275848L),
                    StringDecoder.decode(-1101233413067556360L),
                    e);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(-1101233189729256968L));
        LocalBroadcast.getInstance(App.appContext).registerReceiver(dialogReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed while the window still exists, and the field is cleared so no
        // dialog outlives the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        LocalBroadcast.getInstance(App.appContext).unregisterReceiver(dialogReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        String module = pendingErrorModule;
        // Excluded activity types leave the pending error untouched for a later screen.
        if (module != null && !(this instanceof TransparentBGActivity)
                && !(this instanceof LandingActivity)) {
            String error = pendingErrorMessage;
            // Cleared before showing so the same error is never shown twice.
            pendingErrorModule = null;
            pendingErrorMessage = null;
            showErrorDialog(module, error);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. A press outside the focused field's visible area clears its
        // focus and hides the soft keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focused = getCurrentFocus();
            if (focused instanceof EditText) {
                Rect touchRect = new Rect();
                focused.getGlobalVisibleRect(touchRect);
                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                if (!touchRect.contains(x, y)) {
                    focused.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(InputMethodManager.class);
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target.
        return super.dispatchTouchEvent(ev);
    }

}
