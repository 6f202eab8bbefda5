/*
 * Runs a full-screen barcode scan through the scanning library's CaptureManager, which is bound to
 * the layout's DecoratedBarcodeView. The manager is set up from the launching intent and saved
 * state in onCreate, then follows the activity's pause, resume, save and destroy callbacks. An
 * animated scan bar is restarted on each resume. A hint dialog is built on first request and
 * reused afterwards.
 */
package com.teltario.glidex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.ScannerAnimationListener;
import unnamed.DialogView;

public class AsusCustomScannerActivity extends Activity implements View.OnClickListener {
    /**
     * Assigned in onCreate, and used by every later lifecycle and key method, which assume
     * onCreate has run.
     */
    public DecoratedBarcodeView barcodeView;
    public CaptureManager captureManager;
    /**
     * Stays null until the hint is first tapped; onDestroy checks for null before dismissing it.
     */
    public DialogView hintDialog;
    public ImageView scanBar;
    public Animation scanBarUpAnimation;
    public Animation scanBarDownAnimation;

    static {
        StringDecoder.decode(-1103222549861287432L);
    }

    /**
     * The hint dialog is built once and then reused, and show() is skipped when it is already
     * visible, so repeated taps never stack dialogs. Close follows the normal back path, so it
     * finishes the activity exactly as the back key would.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.tvHint:
                Logger2.logWarning(StringDecoder.decode(-1103222369472661000L), StringDecoder.decode(-1103222481141810696L));
                if(hintDialog == null) {
                    DialogStruct dialogStruct = new DialogStruct();
                    dialogStruct.functionName = StringDecoder.decode(-1103222090299786760L);
                    hintDialog = new DialogView(this, dialogStruct);
                    hintDialog.create();
                }
                if(!hintDialog.isShowing()) {
                    hintDialog.show();
                }
                break;
            case R.id.icon_close:
                Logger2.logWarning(StringDecoder.decode(-1103222184789067272L), StringDecoder.decode(-1103222296458216968L));
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1103221291435869704L), StringDecoder.decode(-1103221403105019400L));
        setContentView(R.layout.layout_activity_custom_scanner);
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        scanBar = findViewById(R.id.scan_bar);
        findViewById(R.id.tvHint).setOnClickListener(this);
        findViewById(R.id.icon_close).setOnClickListener(this);
        scanBarUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scan_bar_up);
        // Each direction gets its own listener instance, told apart by the second argument.
        scanBarUpAnimation.setAnimationListener(new ScannerAnimationListener(this, 0));
        scanBarDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scan_bar_down);
        scanBarDownAnimation.setAnimationListener(new ScannerAnimationListener(this, 1));
        // initializeFromIntent must run before decode() so the intent's scan settings and any
        // saved orientation lock apply before decoding starts.
        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1103221738112468488L), StringDecoder.decode(-1103221849781618184L));
        CaptureManager manager = this.captureManager;
        // Marks the manager destroyed, cancels its inactivity timer and clears every pending
        // callback and message on its handler, so none of them runs after the activity is destroyed.
        manager.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if(hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first; the default activity handling runs only if the view
        // does not consume it.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger2.logMessage(StringDecoder.decode(-1103221592083580424L), StringDecoder.decode(-1103221703752730120L));
        // Lets the manager release the camera while the activity is not in the foreground.
        captureManager.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1103221441759725064L), StringDecoder.decode(-1103221553428874760L));
        captureManager.onResume();
        // The scan bar animation is started from the top on every resume, because it does not
        // carry on by itself after the activity returns.
        scanBar.startAnimation(scanBarUpAnimation);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.logMessage(StringDecoder.decode(-1103221892731291144L), StringDecoder.decode(-1103222004400440840L));
        // initializeFromIntent reads the saved orientation lock back on recreation.
        captureManager.onSaveInstanceState(outState);
    }
}
