/*
 * Builds the file-transfer hub screen, with Send, Receive and History buttons, and carries out
 * shortcut actions that arrive in the launching intent. onResume first checks the access
 * permissions. It then reads EXTRA_SHORTCUT_TYPE and either opens the document picker ("Send"),
 * shows the receive dialog ("Receive"), or starts a permission flow. A picker result with request
 * code 110 is wrapped in a Bundle and handed to SendActivity, together with the bindCode captured
 * from the shortcut intent. After handling a shortcut the intent is set to null, so later resumes
 * return early at the null-intent check instead of repeating the action.
 */
package com.teltario.glidex.ui.filetransfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.ui.PermissionManagerActivity;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.FileTransferClickListener;
import unnamed.LogUploader;
import unnamed.Logger2;
import unnamed.AppPermissions;
import unnamed.ReceiveDialog;
import unnamed.ToolbarBackClickListener;
import unnamed.AppUtils;

public class FileTransferActivity extends FullStatusBarActivity {
    /**
     * Assigned 0 in the static initializer.
     */
    public static final int DEFAULT_CODE;

    public LogUploader logUploader;
    /**
     * Taken from the shortcut intent's BIND_CODE extra in onResume and forwarded to SendActivity.
     * It is then reset to "" so a later picker result does not reuse it.
     */
    public String bindCode;
    /**
     * One listener instance is attached to all three buttons in onCreate.
     */
    public final FileTransferClickListener clickListener = new FileTransferClickListener(this);

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Opens the dialog only when the storage check (called with true) passes and
     * logUploader.canSend() returns true. Any exception is logged and swallowed, so a failure
     * leaves the screen as it was.
     */
    public final void showReceiveDialog() {
        Logger2.logMessage("FileTransferActivity", "clickReceiveButton");
        try {
            if (AppPermissions.checkStoragePermission(true) && this.logUploader.canSend()) {
                new ReceiveDialog().show(getSupportFragmentManager(), "ReceiveDialog");
            }
        } catch (Exception e) {
            Logger2.logException("FileTransferActivity", "clickReceiveButton failed: ", e);
        }
    }

    /**
     * Lets the user pick any MIME type, only local, openable documents, and more than one at a
     * time. Request code 110 is the value onActivityResult matches.
     */
    public final void openFilePicker() {
        Logger2.logMessage("FileTransferActivity", "openFilePicker");
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.addCategory("android.intent.category.OPENABLE");
        startActivityForResult(intent, 110);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Logger2.logMessage("FileTransferActivity", "onActivityResult requestCode: " + requestCode + ", resultCode: " + resultCode + ", data: " + intent);
        // -1 is Activity.RESULT_OK, so cancelled or other results are ignored. The whole result
        // intent, including its selected URIs, travels to SendActivity as the EXTRA_PARCEL entry
        // inside the EXTRA_BUNDLE extra.
        if (requestCode == 110 && resultCode == -1) {
            try {
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXTRA_PARCEL", intent);
                Intent intent2 = new Intent(this, SendActivity.class);
                intent2.putExtra("EXTRA_BUNDLE", bundle);
                intent2.putExtra("BIND_CODE", this.bindCode);
                startActivity(intent2);
                this.bindCode = "";
            } catch (Exception e) {
                Logger2.logException("FileTransferActivity", "onActivityResult failed: ", e);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling finishes this screen, the home activity is started and a
        // slide-out animation is applied.
        super.onBackPressed();
        Logger2.logMessage("FileTransferActivity", "onBackPressed");
        AppUtils.openHomeActivity(App.appContext);
        overridePendingTransition(R.anim.horizontal_slide_stay, R.anim.right_slide_out);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger2.logMessage("FileTransferActivity", "onCreate");
        setContentView(R.layout.activity_file_transfer);
        Logger2.logMessage("FileTransferActivity", "init");
        // showReceiveDialog dereferences this field, so it must be set before any button click can
        // reach it.
        this.logUploader = LogUploader.getInstance(App.appContext);
        Logger2.logMessage("FileTransferActivity", "initLayout");
        ((MaterialToolbar) findViewById(R.id.top_app_bar)).setNavigationOnClickListener(new ToolbarBackClickListener(this));
        // Each button is an included layout with its own icon and title children, found inside
        // that button's view.
        View findViewById = findViewById(R.id.btn_send);
        ((ImageView) findViewById.findViewById(R.id.icon)).setImageResource(R.drawable.img_transfer_send);
        ((TextView) findViewById.findViewById(R.id.title)).setText(R.string.glidex_15_20_377);
        findViewById.setOnClickListener(this.clickListener);
        View findViewById2 = findViewById(R.id.btn_receive);
        ((ImageView) findViewById2.findViewById(R.id.icon)).setImageResource(R.drawable.img_transfer_receive);
        ((TextView) findViewById2.findViewById(R.id.title)).setText(R.string.glidex_15_57_29);
        findViewById2.setOnClickListener(this.clickListener);
        View findViewById3 = findViewById(R.id.btn_history);
        ((ImageView) findViewById3.findViewById(R.id.icon)).setImageResource(R.drawable.img_transfer_history);
        ((TextView) findViewById3.findViewById(R.id.title)).setText(R.string.glidex_17_1_90);
        findViewById3.setOnClickListener(this.clickListener);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logMessage("FileTransferActivity", "onNewIntent");
        // onResume runs after this and reads getIntent(), so replacing the intent lets a new
        // shortcut action be processed.
        setIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage("FileTransferActivity", "onResume");
        // Without access permissions the user is sent to the home activity and no shortcut is
        // handled.
        if (!AppPermissions.hasAccessPermissions(App.appContext)) {
            Logger2.logWarning("FileTransferActivity", "processShortcutAction Nearby permissions are not granted, go to Main page");
            AppUtils.openHomeActivity(App.appContext);
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            Logger2.logWarning("FileTransferActivity", "processShortcut failed: intent is null, return");
            return;
        }
        // Only a non-empty type other than "None" is processed. Any other value falls through to
        // the warning at the end.
        String stringExtra = intent.getStringExtra("EXTRA_SHORTCUT_TYPE");
        if (!TextUtils.isEmpty(stringExtra) && !stringExtra.equals("None")) {
            this.bindCode = intent.getStringExtra("BIND_CODE");
            Logger2.logMessage("FileTransferActivity", "processShortcutAction shortcutType: " + stringExtra + ", mBindCode: " + this.bindCode);
            // The type is checked here with false and checked again with true on the send path
            // before the picker opens. An unknown type with permission granted does nothing but
            // clear the intent.
            if (AppPermissions.checkStoragePermission(false)) {
                if ("Send".equals(stringExtra)) {
                    Logger2.logMessage("FileTransferActivity", "clickSendButton");
                    try {
                        if (AppPermissions.checkStoragePermission(true)) {
                            openFilePicker();
                        }
                    } catch (Exception e) {
                        Logger2.logException("FileTransferActivity", "clickSendButton failed: ", e);
                    }
                } else if ("Receive".equals(stringExtra)) {
                    showReceiveDialog();
                }
                // Clearing the intent means the resume after the picker or dialog closes hits the
                // null-intent return.
                setIntent(null);
            } else if (AppUtils.isCnSku()) {
                // On the CN SKU the permission flow is started with localized title and message
                // strings. Otherwise PermissionManagerActivity is launched with the same flow
                // name.
                AppPermissions.startTransparentActivity(753951, getString(R.string.glidex_1_1_107), getString(R.string.glidex_1_1_119), "RunSettingFileTransferPermissionFlow");
            } else {
                Intent intent2 = new Intent(this, PermissionManagerActivity.class);
                intent2.putExtra("extra_arg", "RunSettingFileTransferPermissionFlow");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent2.setFlags(268435456);
                startActivity(intent2);
                overridePendingTransition(0, 0);
            }
            // Runs on both permission-flow branches as well, so the flow is not restarted on the
            // next resume.
            setIntent(null);
            return;
        }
        Logger2.logWarning("FileTransferActivity", "processShortcutAction shortcutType is wrong, return");
    }
}
