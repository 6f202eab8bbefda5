/*
 * Shows a camera scan screen over a transparent background and reports the outcome to the rest of
 * the app through local broadcasts. onCreate inflates the layout, checks that each required view
 * exists, wires the close, enter and hint clicks to onClick, and fills the two texts with the app
 * name. It then either requests the CameraX provider, handing the future to a TaskRunner on the
 * main executor, or opens PermissionManagerActivity when camera permission is missing. The source
 * string, read from the launching intent, decides whether the enter icon and tooltip appear, which
 * clicks broadcast, and whether the back transition is overridden. onActivityResult turns a
 * scanner result into a broadcast and finishes, and onDestroy releases the executor, the camera
 * bindings and the dialog.
 */
package com.teltario.glidex.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.ui.camera.CameraConstraintLayout;
import com.teltario.glidex.ui.component.DialogStruct;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Logger2;
import unnamed.MathUtils;
import unnamed.CommonUtils;
import unnamed.StringDecoder;
import unnamed.TaskRunner;
import unnamed.ColorResources;
import unnamed.ListenableFutureWrapper;
import unnamed.AppUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import unnamed.LocalBroadcast;
import unnamed.ActivityBinding;
import unnamed.PrefsHelper;
import unnamed.DialogView;
import com.google.zxing.integration.android.IntentResult;
import unnamed.StringBuilderUtils;

/**
 * The activity is its own click listener, so onClick dispatches on the clicked view's ID for the
 * close icon, the enter icon and the hint button.
 */
public class QRCodeTransparentBGActivity extends FullStatusBarActivity implements View.OnClickListener {
    private static final String TAG = StringDecoder.decode(-1101457949662823944L);
    /**
     * Created in onCreate and shut down in onDestroy, so it lives as long as the activity.
     */
    public ExecutorService executor;
    /**
     * Launch origin tag: it starts at a fixed default, is replaced in onCreate from the intent
     * extra, and is then compared against fixed values in onCreate, onWindowFocusChanged,
     * onBackPressed and onClick.
     */
    public String source = StringDecoder.decode(-1101454496509117960L);
    public ActivityBinding binding;
    /**
     * Null until assigned; onDestroy unbinds all camera use cases only when it holds a provider.
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * Hint dialog, created on the first hint click and reused afterwards; onDestroy dismisses it
     * if it is still showing.
     */
    public DialogView dialog2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101454603883300360L), StringDecoder.decode(-1101454724142384648L));
        executor = Executors.newSingleThreadExecutor();
        // Inflated without a parent so the root itself becomes the content view once every
        // required child has been found.
        View root = getLayoutInflater().inflate(R.layout.activity_qrcode_transparent_bgactivity, null, false);
        // missingId holds the first required view that could not be found
        int missingId = R.id.camera_layout;
        // Each nested check sets missingId before testing the next view, so when a lookup fails
        // the variable names the view that failed; for example, if icon_enter is absent, missingId
        // was set to icon_enter just before its test and control falls through to the exception.
        if ((CameraConstraintLayout) MathUtils.findChildViewById(root, R.id.camera_layout) != null) {
            if ((FrameLayout) MathUtils.findChildViewById(root, R.id.camera_view) != null) {
                missingId = R.id.icon_close;
                if ((ImageView) MathUtils.findChildViewById(root, R.id.icon_close) != null) {
                    missingId = R.id.icon_enter;
                    if ((ImageView) MathUtils.findChildViewById(root, R.id.icon_enter) != null) {
                        missingId = R.id.preview_view;
                        PreviewView previewView = (PreviewView) MathUtils.findChildViewById(root, R.id.preview_view);
                        if (previewView != null) {
                            missingId = R.id.tvContent;
                            if ((TextView) MathUtils.findChildViewById(root, R.id.tvContent) != null) {
                                if ((Button) MathUtils.findChildViewById(root, R.id.tvHint) != null) {
                                    // Reached only when all seven views exist; the root is cast to
                                    // ConstraintLayout and the preview view is kept in the
                                    // binding.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    binding = new ActivityBinding(rootLayout, previewView);
                                    setContentView(rootLayout);
                                    findViewById(R.id.icon_close).setOnClickListener(this);
                                    findViewById(R.id.icon_enter).setOnClickListener(this);
                                    findViewById(R.id.tvHint).setOnClickListener(this);

                                    // The source falls back to a fixed value when the launching
                                    // intent carries no such extra.
                                    if (getIntent().getStringExtra(StringDecoder.decode(-1101457481511388680L)) == null) {
                                        source = StringDecoder.decode(-1101457524461061640L);
                                    } else {
                                        source = getIntent().getStringExtra(StringDecoder.decode(-1101457545935898120L));
                                    }

                                    // The enter icon is made visible only for these two source
                                    // values; otherwise it keeps the visibility set in the layout.
                                    if (source.equals(StringDecoder.decode(-1101457588885571080L)) || source.equals(StringDecoder.decode(-1101457627540276744L))) {
                                        ImageView icon_enter = findViewById(R.id.icon_enter);

                                        icon_enter.setVisibility(View.VISIBLE);
                                    }
                                    TextView tvContent = findViewById(R.id.tvContent);
                                    // The placeholder in each string resource is swapped for the
                                    // app name through replaceAll, which here gets one pattern and
                                    // one replacement.
                                    tvContent.setText(AppUtils.replaceAll(getString(R.string.glidex_2_6_10),
                                            new String[]{StringDecoder.decode(-1101457674784917000L)},
                                            new String[]{AppUtils.getAppName()}));
                                    TextView tvHint = findViewById(R.id.tvHint);
                                    tvHint.setText(AppUtils.replaceAll(getString(R.string.glidex_2_6_11),
                                            new String[]{StringDecoder.decode(-1101457730619491848L)}, new String[]{AppUtils.getAppName()}));

                                    CameraConstraintLayout cameraLayout = findViewById(R.id.camera_layout);
                                    View cameraView = findViewById(R.id.camera_view);
                                    // Posting queues this TaskRunner on the UI thread, so it runs
                                    // after onCreate returns rather than during it.
                                    cameraLayout.post(new TaskRunner(cameraView, 9, cameraLayout, false));

                                    // 檢查相機權限
                                    if (ColorResources.checkSelfPermission(getApplicationContext(), StringDecoder.decode(-1101454762797090312L))
                                                == PackageManager.PERMISSION_GRANTED) {

                                        // The provider future is requested only when the camera
                                        // permission is granted; the listener runs on the main
                                        // executor, so the TaskRunner receives the completed
                                        // future on the main thread.
                                        ListenableFutureWrapper cameraProviderFuture = new ListenableFutureWrapper(ProcessCameraProvider.getInstance(App.appContext));

                                        cameraProviderFuture.addListener(new TaskRunner(10, QRCodeTransparentBGActivity.this, cameraProviderFuture), ColorResources.getMainExecutor(App.appContext));
                                    } else {
                                        // Without permission the camera is not started in this
                                        // call; PermissionManagerActivity is launched in a new
                                        // task with one extra, and setup here carries on to the
                                        // orientation step.
                                        Intent intent = new Intent(QRCodeTransparentBGActivity.this, PermissionManagerActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra(StringDecoder.decode(-1101454874466240008L), StringDecoder.decode(-1101454917415912968L));
                                        startActivity(intent);
                                    }

                                    // Tablets may rotate freely, while other devices are held in
                                    // portrait, either way up according to the sensor.
                                    if (AppUtils.isTablet()) {
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                    } else {
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                                    }
                                    return;
                                }
                                missingId = R.id.tvHint;
                            }
                        }
                    }
                }
            } else {
                missingId = R.id.camera_view;
            }
        }
        // Reached only when a lookup failed; the resource name of missingId makes the exception
        // identify the absent view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and returned intent are logged before any handling.
        String tag = StringDecoder.decode(-1101455398452250120L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendDecodedInt(requestCode, -1101455518711334408L, builder);
        StringBuilderUtils.appendDecodedInt(resultCode, -1101455656150287880L, builder);
        Logger2.logMessage(tag, builder.append(StringDecoder.decode(-1101455724869764616L)).append(data).toString());
        // 49374 is the request code of the barcode scanner
        if (requestCode == 49374) {
            // -1 is Activity.RESULT_OK; a cancelled or failed scan broadcasts nothing but still
            // finishes the activity below.
            if (resultCode == -1) {
                // result starts at a fixed default and is replaced only when the parsed scan is
                // non-null and returned non-null contents.
                String result = StringDecoder.decode(-1101455767819437576L);
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null) {
                    String scannedContents = scanResult.getContents();
                    if (scannedContents != null) {
                        result = scannedContents;
                    }
                }
                Intent resultIntent = new Intent(StringDecoder.decode(-1101455772114404872L));
                resultIntent.putExtra(StringDecoder.decode(-1101455875193619976L), result);
                // The scan result leaves through a local broadcast rather than setResult, so it
                // reaches the receivers registered for this action.
                LocalBroadcast.getInstance(this).sendBroadcast(resultIntent);
            }
            finish();
            return;
        }
        // Other request codes go to the superclass, and this activity stays open.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101455239538460168L), StringDecoder.decode(-1101455359797544456L));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            int prefsMode = PrefsHelper.mode;
            // shouldShow holds the stored has-been-shown flag, default false, so the tooltip
            // branch below runs only while it is still false.
            boolean shouldShow = PrefsHelper.readPreference(App.appContext, com.teltario.glidex.common.Preference.PrefKey.IsScannerTooltipHadShownStatus, false);
            CommonUtils.appendBooleanAndLog(-1102347677907994120L, new StringBuilder(), shouldShow, StringDecoder.decode(-1102347630663353864L));
            // For the two matching sources the flag is written true before the popup appears, so
            // later focus gains skip the tooltip.
            if (!shouldShow && (source.equals(StringDecoder.decode(-1101454517983954440L)) || source.equals(StringDecoder.decode(-1101454556638660104L)))) {
                Logger2.logMessage(StringDecoder.decode(-1102347403030087176L), StringDecoder.decode(-1102347450274727432L).concat("true"));
                PrefsHelper.writePreference(App.appContext, com.teltario.glidex.common.Preference.PrefKey.IsScannerTooltipHadShownStatus, true);
                ImageView mEnter = findViewById(R.id.icon_enter);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LayoutInflater.class);
                View popupView = inflater.inflate(R.layout.scanner_tooltips_layout, null);

                // Passing true makes the popup focusable, and together with outside touch this
                // lets a tap elsewhere dismiss it; it is anchored below the enter icon at zero
                // offset.
                PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setElevation(20);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(mEnter, 0, 0);
            }
        }

    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101455076329702920L), StringDecoder.decode(-1101455196588787208L));
        // shutdown stops new tasks from being accepted while letting queued ones finish.
        executor.shutdown();
        ProcessCameraProvider provider = cameraProvider;
        if (provider != null) {
            provider.unbindAll();
        }
        // Dismissing a showing dialog before super.onDestroy keeps its window from outliving the
        // activity.
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The back handling runs first and the transition call follows it; the two listed sources
        // keep the default transition.
        super.onBackPressed();
        Logger2.logMessage(StringDecoder.decode(-1101455931028194824L), StringDecoder.decode(-1101456051287279112L));
        if (!source.equals(StringDecoder.decode(-1101456111416821256L)) && !source.equals(StringDecoder.decode(-1101456150071526920L))) {
            AppUtils.overridePageTransition(QRCodeTransparentBGActivity.this);
        }
    }
    @Override
    public void onClick(View view) {
        // Close and enter differ only in their logged text and broadcast constants: for the two
        // matching sources each sends an action with one extra, then both leave through
        // onBackPressed, so its transition rule applies.
        switch (view.getId()) {
            case R.id.icon_close: {
                String tag = StringDecoder.decode(-1101456197316167176L);
                StringBuilderUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1101456317575251464L)), source, tag);
                if (source.equals(StringDecoder.decode(-1101456472194074120L)) ||
                        source.equals(StringDecoder.decode(-1101456510848779784L))) {
                    Intent i = new Intent(StringDecoder.decode(-1101456558093420040L));
                    i.putExtra(StringDecoder.decode(-1101456674057537032L), StringDecoder.decode(-1101456725597144584L));
                    LocalBroadcast.getInstance(this).sendBroadcast(i);
                }
                onBackPressed();
                break;
            }
            case R.id.icon_enter: {
                String tag = StringDecoder.decode(-1101456940345509384L);
                StringBuilderUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1101457060604593672L)), source, tag);
                if (source.equals(StringDecoder.decode(-1101457202338514440L)) ||
                        source.equals(StringDecoder.decode(-1101457240993220104L))) {
                    Intent i = new Intent(StringDecoder.decode(-1101457288237860360L));
                    i.putExtra(StringDecoder.decode(-1101457404201977352L), StringDecoder.decode(-1101457455741584904L));
                    LocalBroadcast.getInstance(this).sendBroadcast(i);
                }
                onBackPressed();
                break;
            }
            case R.id.tvHint:
                Logger2.logInfo(StringDecoder.decode(-1101456751366948360L), StringDecoder.decode(-1101456871626032648L));

                // The dialog is built once with only its function name set and then reused, and
                // the isShowing check keeps a repeat tap from showing it twice.
                if (dialog2 == null) {
                    //// step 1. 設定要顯示的文字
                    DialogStruct dlgSetNewSsidStruct = new DialogStruct();
                    dlgSetNewSsidStruct.functionName = StringDecoder.decode(-1101457786454066696L);

                    //// step 2. 產生dialog
                    dialog2 = new DialogView(this, dlgSetNewSsidStruct);
                    dialog2.create();
                }

                //// step 3. 最後再顯示dialog
                if (dialog2.isShowing() == false)
                    dialog2.show();

                break;
            default:
                break;
        }
    }
}
