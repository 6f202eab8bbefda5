/*
 * Shows a permission screen of ten collapsible sections whose rows each show whether one
 * permission or setting is granted. onCreate stores the launch intent and hides sections the
 * platform or build does not use. It then reads a type string from that intent into
 * permissionType, which picks the open sections and the description text. onResume re-reads the
 * type and, once its checks pass, broadcasts a completion intent and calls onBackPressed.
 * refreshPermissionRows repaints every row on each resume and focus change, onBackPressed may hold
 * the user with a dialog, onDestroy reports to the coordinator, and static helpers build
 * broadcasts and settings intents from launchIntent.
 */
package com.teltario.glidex.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.teltario.glidex.screenmirroring.AccessControlService;
import com.teltario.glidex.ui.component.DialogStruct;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.AlertDialogShower;
import unnamed.AppConstants;
import unnamed.AppStreamingTitleClickListener;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.CommunicationTitleClickListener;
import unnamed.ConnectionMessage;
import unnamed.ExtraConstants;
import unnamed.FileTransferTitleClickListener;
import unnamed.GalleryTitleClickListener;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.NavigationClickListener;
import unnamed.NecessaryTitleClickListener;
import unnamed.PermissionDialogListener;
import unnamed.AppPermissions;
import unnamed.PermissionRequester;
import unnamed.PermissionToggleListener;
import unnamed.QrCodeTitleClickListener;
import unnamed.RowClickListener;
import unnamed.ScreenMirrorTitleClickListener;
import unnamed.SharedCamTitleClickListener;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.TransitionState;
import unnamed.UnifyTitleClickListener;
import unnamed.VirtualDeviceHelper;

/**
 * Nearly every method reads the two shared fields launchIntent and permissionType. The ten
 * expansion flags are written only by their setters, and the static helpers reach this state
 * through the activity instance passed to them.
 */
public class PermissionManagerActivity extends FullStatusBarActivity {
    public static final int defaultCode;

    static {
        defaultCode = 0;
        StringDecoder.decode(-1101442818493040136L);
    }

    /**
     * All ten flags start true, and each setter returns at once when asked for the value it
     * already holds. So the first setX(true) call from onCreate changes nothing and leaves the
     * layout's initial look, while setX(false) is the call that actually collapses or hides a
     * section.
     */
    public boolean necessaryExpanded = true;
    public boolean screenMirrorExpanded = true;
    public boolean qrCodeExpanded = true;
    public boolean unifyExpanded = true;
    public boolean sharedCamExpanded = true;
    public boolean fileTransferExpanded = true;
    public boolean communicationExpanded = true;
    public boolean notificationExpanded = true;
    public boolean appStreamingExpanded = true;
    public boolean galleryExpanded = true;

    /**
     * Null until onCreate stores getIntent(), and onNewIntent replaces it later. onResume,
     * onDestroy and the static helpers all read their extras from whichever intent it holds at
     * that moment.
     */
    public Intent launchIntent = null;
    /**
     * Starts at a decoded default and is overwritten in onCreate only when launchIntent is
     * non-null. getStringExtra yields null for a missing extra, so the field can become null.
     * Every equals test in this class then treats it as no match, and TextUtils.isEmpty treats it
     * as empty.
     */
    public String permissionType = StringDecoder.decode(-1101417954927363592L);

    /**
     * Does nothing before Android 12 (API 31) and leaves the flag untouched, because onCreate
     * hides the whole necessary section on those versions. Otherwise it applies the new state in
     * one of two ways. In standalone mode the content animates while the title stays. On a
     * single-type screen, title and content are shown or hidden together, so unrequested sections
     * vanish entirely.
     */
    public final void setNecessaryExpanded(boolean expanded) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;
        // Calling with the current value neither restarts an animation nor touches the views.
        if (necessaryExpanded == expanded) return;
        necessaryExpanded = expanded;

        // The views are looked up on every call, so this must run after setContentView in
        // onCreate, since these ids belong to that layout.
        View titleView = this.findViewById(R.id.title_necessary);
        View contentView = this.findViewById(R.id.content_necessary);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_necessary);

        if (this.isStandalone()) {
            if (necessaryExpanded) {
                // Only the content view is animated; the title is left visible in this mode, so
                // the section can be opened again from it.
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            // The icon shows the action a tap would take next: the collapse icon while open and
            // the expand icon while closed. The content description is switched to match, for
            // accessibility services.
            expansionIcon.setImageResource(necessaryExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    necessaryExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            // Outside standalone mode there is no animation; a false value sets GONE on both
            // views, so the section takes no space.
            titleView.setVisibility(necessaryExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(necessaryExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Screen mirror section, with the same two-mode logic as setNecessaryExpanded but no API gate.
     * onCreate passes true only for the standalone type and for the type whose branch sets
     * screenMirror.
     */
    public final void setScreenMirrorExpanded(boolean expanded) {
        if (screenMirrorExpanded == expanded) return;
        screenMirrorExpanded = expanded;

        View titleView = this.findViewById(R.id.title_screen_mirror);
        View contentView = this.findViewById(R.id.content_screen_mirror);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_screen_mirror);

        if (this.isStandalone()) {
            if (screenMirrorExpanded) {
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            expansionIcon.setImageResource(screenMirrorExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    screenMirrorExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            titleView.setVisibility(screenMirrorExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(screenMirrorExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * QR code section, same pattern. It stays open only for the standalone type or the branch that
     * sets qrCode, and is hidden on any other single-type screen.
     */
    public final void setQrCodeExpanded(boolean expanded) {
        if (qrCodeExpanded == expanded) return;
        qrCodeExpanded = expanded;

        View titleView = this.findViewById(R.id.title_qr_code);
        View contentView = this.findViewById(R.id.content_qr_code);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_qr_code);

        if (this.isStandalone()) {
            if (qrCodeExpanded) {
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            expansionIcon.setImageResource(qrCodeExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    qrCodeExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            titleView.setVisibility(qrCodeExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(qrCodeExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unify section, same pattern with its own title, content and icon ids, and also without a
     * version check.
     */
    public final void setUnifyExpanded(boolean expanded) {
        if (unifyExpanded == expanded) return;
        unifyExpanded = expanded;

        View titleView = this.findViewById(R.id.title_unify);
        View contentView = this.findViewById(R.id.content_unify);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_unify);

        if (this.isStandalone()) {
            if (unifyExpanded) {
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            expansionIcon.setImageResource(unifyExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    unifyExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            titleView.setVisibility(unifyExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(unifyExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shared camera section. Its opening type uses the same constant that onResume tests before
     * leaving once camera permissions are held.
     */
    public final void setSharedCamExpanded(boolean expanded) {
        if (sharedCamExpanded == expanded) return;
        sharedCamExpanded = expanded;

        View titleView = this.findViewById(R.id.title_shared_cam);
        View contentView = this.findViewById(R.id.content_shared_cam);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_shared_cam);

        if (this.isStandalone()) {
            if (sharedCamExpanded) {
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            expansionIcon.setImageResource(sharedCamExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    sharedCamExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            titleView.setVisibility(sharedCamExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(sharedCamExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * File transfer section. Its opening type uses the same constant as the storage checks in
     * onResume, onBackPressed and onDestroy.
     */
    public final void setFileTransferExpanded(boolean expanded) {
        if (fileTransferExpanded == expanded) return;
        fileTransferExpanded = expanded;

        View titleView = this.findViewById(R.id.title_file_transfer);
        View contentView = this.findViewById(R.id.content_file_transfer);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_file_transfer);

        if (this.isStandalone()) {
            if (fileTransferExpanded) {
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            expansionIcon.setImageResource(fileTransferExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    fileTransferExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            titleView.setVisibility(fileTransferExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(fileTransferExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Communication section, same pattern. On a non-standalone screen, false removes both its
     * title and its location rows.
     */
    public final void setCommunicationExpanded(boolean expanded) {
        if (communicationExpanded == expanded) return;
        communicationExpanded = expanded;

        View titleView = this.findViewById(R.id.title_communication);
        View contentView = this.findViewById(R.id.content_communication);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_communication);

        if (this.isStandalone()) {
            if (communicationExpanded) {
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            expansionIcon.setImageResource(communicationExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    communicationExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            titleView.setVisibility(communicationExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(communicationExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Notification section, same pattern. Its flag is true in onCreate only for the standalone
     * type and for the branch that sets notification.
     */
    public final void setNotificationExpanded(boolean expanded) {
        if (notificationExpanded == expanded) return;
        notificationExpanded = expanded;

        View titleView = this.findViewById(R.id.title_notification);
        View contentView = this.findViewById(R.id.content_notification);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_notification);

        if (this.isStandalone()) {
            if (notificationExpanded) {
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            expansionIcon.setImageResource(notificationExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    notificationExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            titleView.setVisibility(notificationExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(notificationExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * App streaming section. If onCreate already made it GONE because streaming is unsupported, a
     * true call here returns early and leaves it hidden.
     */
    public final void setAppStreamingExpanded(boolean expanded) {
        if (appStreamingExpanded == expanded) return;
        appStreamingExpanded = expanded;

        View titleView = this.findViewById(R.id.title_app_streaming);
        View contentView = this.findViewById(R.id.content_app_streaming);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_app_streaming);

        if (this.isStandalone()) {
            if (appStreamingExpanded) {
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            expansionIcon.setImageResource(appStreamingExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    appStreamingExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            titleView.setVisibility(appStreamingExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(appStreamingExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Gallery section. Like app streaming, a true call cannot reveal a section that onCreate hid
     * through AppConstants.isAndroidR, because the flag already equals true.
     */
    public final void setGalleryExpanded(boolean expanded) {
        if (galleryExpanded == expanded) return;
        galleryExpanded = expanded;

        View titleView = this.findViewById(R.id.title_gallery);
        View contentView = this.findViewById(R.id.content_gallery);
        ImageView expansionIcon = this.findViewById(R.id.icon_expansion_gallery);

        if (this.isStandalone()) {
            if (galleryExpanded) {
                TransitionState.expand(contentView);
            } else {
                TransitionState.collapse(contentView);
            }
            expansionIcon.setImageResource(galleryExpanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
            expansionIcon.setContentDescription(getString(
                    galleryExpanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        } else {
            titleView.setVisibility(galleryExpanded ? View.VISIBLE : View.GONE);
            contentView.setVisibility(galleryExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Maps permissionType to a localized name through a chain of equals tests against decoded
     * constants, where the first match wins. Two constants share one string resource. Anything
     * unmatched, including a null type, returns the decoded fallback. onCreate puts the result
     * into the description template, and onBackPressed puts it into its dialog text.
     */
    public final String getPermissionDescription() {
        String fallback = StringDecoder.decode(-1101431050282649096L);
        // Calling equals on the decoded constant rather than on permissionType means a null type
        // does not throw; it simply fails every test.
        if (StringDecoder.decode(-1101431054577616392L).equals(permissionType)) {
            return getString(R.string.glidex_15_27_82);
        } else if (StringDecoder.decode(-1101431226376308232L).equals(permissionType)) {
            return getString(R.string.glidex_5_3_1);
        } else if (StringDecoder.decode(-1101288010691823112L).equals(permissionType)) {
            return getString(R.string.glidex_17_42_18);
        } else if (StringDecoder.decode(-1101287508180649480L).equals(permissionType)) {
            return getString(R.string.glidex_15_20_158);
        } else if (StringDecoder.decode(-1101431685937808904L).equals(permissionType)
                || StringDecoder.decode(-1101431849146566152L).equals(permissionType)) {
            return getString(R.string.glidex_15_35_04);
        } else if (StringDecoder.decode(-1101432008060356104L).equals(permissionType)) {
            return getString(R.string.glidex_15_27_148);
        } else if (StringDecoder.decode(-1101432166974146056L).equals(permissionType)) {
            return getString(R.string.glidex_16_3_1);
        } else if (StringDecoder.decode(-1101432304413099528L).equals(permissionType)) {
            return getString(R.string.glidex_6_1_8);
        }
        return fallback;
    }

    /**
     * True only when permissionType equals the constant that onCreate tests to open every section
     * and hide the description. Before onCreate assigns the field, it compares against the field's
     * initial value instead.
     */
    public final boolean isStandalone() {
        return StringDecoder.decode(-1101288835325543944L).equals(permissionType);
    }

    /**
     * A single listener instance, shared by every row registered in onCreate except the nearby
     * row, so one object receives clicks from many views.
     */
    public final RowClickListener rowClickListener = new RowClickListener(this);

    /**
     * Order matters here. The layout is inflated before any lookup, launchIntent is stored before
     * anything reads it, and the platform-based visibility is set before the expansion setters.
     * That way a false setter call on a single-type screen can still hide a section just made
     * visible. Example: on API 33 with the QR code type, setNecessaryExpanded(false) hides the
     * necessary section, and setQrCodeExpanded(true) returns early, leaving the QR section as laid
     * out.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101418100956251656L), StringDecoder.decode(-1101418212625401352L));

        setContentView(R.layout.layout_activity_permission_management);

        // Kept in a field because onResume, onNewIntent, onDestroy and the static helpers all read
        // extras from it.
        this.launchIntent = getIntent();

        MaterialToolbar toolbar = this.findViewById(R.id.permission_toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // Each section title gets a separate listener object built with this activity. The
        // notification title uses PermissionToggleListener instead of a title-named class.
        this.findViewById(R.id.title_necessary).setOnClickListener(new NecessaryTitleClickListener(this));
        this.findViewById(R.id.title_screen_mirror).setOnClickListener(new ScreenMirrorTitleClickListener(this));
        this.findViewById(R.id.title_qr_code).setOnClickListener(new QrCodeTitleClickListener(this));
        this.findViewById(R.id.title_unify).setOnClickListener(new UnifyTitleClickListener(this));
        this.findViewById(R.id.title_shared_cam).setOnClickListener(new SharedCamTitleClickListener(this));
        this.findViewById(R.id.title_file_transfer).setOnClickListener(new FileTransferTitleClickListener(this));
        this.findViewById(R.id.title_communication).setOnClickListener(new CommunicationTitleClickListener(this));
        this.findViewById(R.id.title_notification).setOnClickListener(new PermissionToggleListener(this));
        this.findViewById(R.id.title_app_streaming).setOnClickListener(new AppStreamingTitleClickListener(this));
        this.findViewById(R.id.title_gallery).setOnClickListener(new GalleryTitleClickListener(this));

        // RowClickListener has no case for this row, so it asks for the nearby permissions itself;
        // the row is refreshed when the system dialog gives focus back.
        this.findViewById(R.id.item_necessary_nearby).setOnClickListener(
                view -> PermissionRequester.requestPermissions(this, AppPermissions.ACCESS_PERMISSIONS, 0));
        // These rows share rowClickListener. Once a row's permission is granted, setRowState
        // disables the row and its children, so touch clicks on it no longer reach the listener.
        this.findViewById(R.id.item_mirror_display_top).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_unify_display_top).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_app_streaming_display_top).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_shared_cam_display_top).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_gallery_display_top).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_shared_cam_modify_system).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_mirror_screen_capture).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_mirror_accessibility).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_app_streaming_virtual_device).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_qr_code_camera).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_sharedcam_camera).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_unify_storage).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_shared_cam_storage).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_file_transfer_storage).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_gallery_storage).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_sharedcam_microphone).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_file_transfer_location).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_communication_location).setOnClickListener(rowClickListener);
        {
            // The QR location row keeps its listener and is still updated by
            // refreshPermissionRows, but from Android 12 (API 31) it is hidden, so it is shown
            // only on earlier versions.
            View qrItem = this.findViewById(R.id.item_qr_code_location);
            qrItem.setOnClickListener(rowClickListener);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                qrItem.setVisibility(View.GONE);
            }
        }
        this.findViewById(R.id.item_use_location).setOnClickListener(rowClickListener);
        this.findViewById(R.id.item_communication_use_location).setOnClickListener(rowClickListener);
        {
            // The QR row driven by AppPermissions.isLocationEnabled() gets the same treatment: it
            // has a listener on every version but is hidden from API 31.
            View qrItem = this.findViewById(R.id.item_qr_code_use_location);
            qrItem.setOnClickListener(rowClickListener);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                qrItem.setVisibility(View.GONE);
            }
        }
        this.findViewById(R.id.item_notification_access).setOnClickListener(rowClickListener);

        final ViewGroup necessaryTitleView = this.findViewById(R.id.title_necessary);
        final ViewGroup necessaryContentView = this.findViewById(R.id.content_necessary);
        // The necessary section is shown only from API 31. This matches the early return in
        // setNecessaryExpanded, so on older versions the section stays GONE whatever the type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            necessaryTitleView.setVisibility(View.VISIBLE);
            necessaryContentView.setVisibility(View.VISIBLE);
        } else {
            necessaryTitleView.setVisibility(View.GONE);
            necessaryContentView.setVisibility(View.GONE);
        }

        final ViewGroup appStreamingTitleView = this.findViewById(R.id.title_app_streaming);
        final ViewGroup appStreamingContentView = this.findViewById(R.id.content_app_streaming);
        // Follows the build flag AppConstants.appStreamingSupported. The mirror accessibility row
        // below uses the opposite test, so at this point showing the streaming section means
        // hiding that row, and the reverse.
        if (AppConstants.appStreamingSupported) {
            appStreamingTitleView.setVisibility(View.VISIBLE);
            appStreamingContentView.setVisibility(View.VISIBLE);
        } else {
            appStreamingTitleView.setVisibility(View.GONE);
            appStreamingContentView.setVisibility(View.GONE);
        }

        final ViewGroup mirrorAccessibilityItem = this.findViewById(R.id.item_mirror_accessibility);
        if (!AppConstants.appStreamingSupported) {
            mirrorAccessibilityItem.setVisibility(View.VISIBLE);
        } else {
            mirrorAccessibilityItem.setVisibility(View.GONE);
        }

        final ViewGroup unifyStorageItem = this.findViewById(R.id.item_unify_storage);
        final ViewGroup fileTransferStorageItem = this.findViewById(R.id.item_file_transfer_storage);
        final ViewGroup sharedCamStorageItem = this.findViewById(R.id.item_shared_cam_storage);
        // The storage rows for unify, file transfer and shared camera appear only below Android 13
        // (API 33). The gallery storage row is not part of this test and stays as laid out.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            unifyStorageItem.setVisibility(View.VISIBLE);
            fileTransferStorageItem.setVisibility(View.VISIBLE);
            sharedCamStorageItem.setVisibility(View.VISIBLE);
        } else {
            unifyStorageItem.setVisibility(View.GONE);
            fileTransferStorageItem.setVisibility(View.GONE);
            sharedCamStorageItem.setVisibility(View.GONE);
        }

        final ViewGroup galleryTitleView = this.findViewById(R.id.title_gallery);
        final ViewGroup galleryContentView = this.findViewById(R.id.content_gallery);
        // Gallery visibility follows AppConstants.isAndroidR. On a single-type screen a later
        // setGalleryExpanded(false) can still hide it.
        if (AppConstants.isAndroidR) {
            galleryTitleView.setVisibility(View.VISIBLE);
            galleryContentView.setVisibility(View.VISIBLE);
        } else {
            galleryTitleView.setVisibility(View.GONE);
            galleryContentView.setVisibility(View.GONE);
        }

        // Without a launch intent, permissionType keeps its initial value and no setter runs. The
        // sections keep the platform-based visibility chosen above and stay expanded.
        if (launchIntent == null) {
            Logger2.logError(StringDecoder.decode(-1101419496820622856L), StringDecoder.decode(-1101419608489772552L));
        } else {
            // A missing extra gives null here, which the isEmpty test below treats like an empty
            // string.
            this.permissionType = launchIntent.getStringExtra(StringDecoder.decode(-1101288792375870984L));
            if (TextUtils.isEmpty(permissionType)) {
                // An empty type is only logged. The description keeps its layout text and no
                // section is collapsed or hidden.
                Logger2.logError(StringDecoder.decode(-1101419836123039240L), StringDecoder.decode(-1101419947792188936L));
            } else {
                Logger2.logInfo(StringDecoder.decode(-1101420162540553736L), StringDecoder.decode(-1101420274209703432L) + permissionType);

                TextView descriptionView = this.findViewById(R.id.permission_description);
                String description = getPermissionDescription();
                // The template has one placeholder, replaced with the permission name. When
                // getPermissionDescription yields an empty string, the TextView keeps its layout
                // text.
                if (!TextUtils.isEmpty(description)) {
                    descriptionView.setText(AppUtils.replaceAll(getString(R.string.glidex_16_3_17), new String[]{StringDecoder.decode(-1101420424533558792L)}, new String[]{description}));
                }

                // All flags start false and each recognized type sets only its own. An
                // unrecognized non-empty type leaves all ten false, and because it is not
                // standalone, the setters below hide every section.
                boolean necessary = false;
                boolean screenMirror = false;
                boolean qrCode = false;
                boolean unify = false;
                boolean sharedCam = false;
                boolean fileTransfer = false;
                boolean communication = false;
                boolean notification = false;
                boolean appStreaming = false;
                boolean gallery = false;
                // The standalone type opens every section and hides the description. Because all
                // flags start true, each setter call below then returns without touching any view.
                if (StringDecoder.decode(-1101288835325543944L).equals(permissionType)) {
                    descriptionView.setVisibility(View.GONE);
                    necessary = true;
                    screenMirror = true;
                    qrCode = true;
                    unify = true;
                    sharedCam = true;
                    fileTransfer = true;
                    communication = true;
                    notification = true;
                    appStreaming = true;
                    gallery = true;
                } else if (StringDecoder.decode(-1101420626397021704L).equals(permissionType)) {
                    screenMirror = true;
                } else if (StringDecoder.decode(-1101420798195713544L).equals(permissionType)) {
                    qrCode = true;
                } else if (StringDecoder.decode(-1101420957109503496L).equals(permissionType)) {
                    unify = true;
                } else if (StringDecoder.decode(-1101288010691823112L).equals(permissionType)) {
                    sharedCam = true;
                } else if (StringDecoder.decode(-1101287508180649480L).equals(permissionType)) {
                    fileTransfer = true;
                } else if (StringDecoder.decode(-1101421416671004168L).equals(permissionType)) {
                    communication = true;
                } else if (StringDecoder.decode(-1101421579879761416L).equals(permissionType)) {
                    notification = true;
                } else if (StringDecoder.decode(-1101421738793551368L).equals(permissionType)) {
                    appStreaming = true;
                } else if (StringDecoder.decode(-1101421897707341320L).equals(permissionType)) {
                    gallery = true;
                }

                // Each setter calls isStandalone itself, so permissionType must already be
                // assigned before these calls, as it is above.
                setNecessaryExpanded(necessary);
                setScreenMirrorExpanded(screenMirror);
                setQrCodeExpanded(qrCode);
                setUnifyExpanded(unify);
                setSharedCamExpanded(sharedCam);
                setFileTransferExpanded(fileTransfer);
                setCommunicationExpanded(communication);
                setNotificationExpanded(notification);
                setAppStreamingExpanded(appStreaming);
                setGalleryExpanded(gallery);
            }
        }

        // Runs whether or not a launch intent exists. The app name replaces the placeholder in the
        // shared camera display-top row's text.
        TextView sharedCamDisplayTopText = this.findViewById(R.id.content_shared_cam_display_top);
        sharedCamDisplayTopText.setText(AppUtils.replaceAll(
                getString(R.string.glidex_18_44_24),
                new String[]{StringDecoder.decode(-1101418251280107016L)},
                new String[]{AppUtils.getAppName()}));

        // When the launch intent carries this marker extra, its bundle is forwarded in a new
        // broadcast sent with sendBroadcast rather than LocalBroadcast; onNewIntent does the same
        // for later intents. getBundleExtra yields null if the bundle key is absent, and that null
        // is put into the broadcast as is.
        if (launchIntent != null && launchIntent.hasExtra(StringDecoder.decode(-1101418307114681864L))) {
            Intent intent = new Intent(StringDecoder.decode(-1101418410193896968L));

            Bundle data = launchIntent.getBundleExtra(StringDecoder.decode(-1101418539042915848L));
            intent.putExtra(StringDecoder.decode(-1101418642122130952L), data);

            sendBroadcast(intent);
        }
    }

    /**
     * Reads the type afresh from launchIntent instead of the permissionType field. After
     * onNewIntent, the newer intent drives these checks while the sections still reflect the one
     * seen in onCreate. A successful branch broadcasts a completion intent carrying the extended
     * bundle and a true flag, then calls onBackPressed. A branch whose checks fail does nothing,
     * and the rows are refreshed either way.
     */
    @Override
    public final void onResume() {
        Logger2.logMessage(StringDecoder.decode(-1101419346496767496L), StringDecoder.decode(-1101419458165917192L));
        super.onResume();

        if (this.launchIntent == null) {
            Logger2.logError(StringDecoder.decode(-1101422035146294792L), StringDecoder.decode(-1101422146815444488L));
        } else {
            String permissionType = this.launchIntent.getStringExtra(StringDecoder.decode(-1101288792375870984L));
            if (TextUtils.isEmpty(permissionType)) {
                Logger2.logError(StringDecoder.decode(-1101422374448711176L), StringDecoder.decode(-1101422486117860872L));
            } else {
                Logger2.logInfo(StringDecoder.decode(-1101422696571258376L), StringDecoder.decode(-1101422808240408072L) + permissionType);
                // This branch requires the three conditions shown by the mirror section's rows:
                // overlays allowed, a stored projection result and an enabled accessibility
                // service. If any one is missing, nothing is sent, the activity stays, and the
                // refreshed rows show which condition is unmet.
                if (StringDecoder.decode(-1101422954269296136L).equals(permissionType)) {
                    Bundle extendedBundle = this.launchIntent.getBundleExtra(StringDecoder.decode(-1101424363018569224L));
                    if (extendedBundle != null) {
                        String requestExtraAction = extendedBundle.getString(StringDecoder.decode(-1101424466097784328L));
                        // The action read from the bundle must equal the expected constant, and
                        // that same string becomes the broadcast's action, so receivers see the
                        // action the caller supplied.
                        if (StringDecoder.decode(-1101424534817261064L).equals(requestExtraAction)) {
                            Intent intentRequestEnd = new Intent(requestExtraAction);

                            intentRequestEnd.putExtra(StringDecoder.decode(-1101424650781378056L), extendedBundle);

                            if (Settings.canDrawOverlays(this.getApplicationContext()) && AppPermissions.hasProjectionResult() && AppPermissions.isAccessibilityEnabled()) {
                                intentRequestEnd.putExtra(StringDecoder.decode(-1101424753860593160L), true);

                                sendBroadcast(intentRequestEnd);
                                this.onBackPressed();
                            }
                        }
                    } else {
                        // A missing bundle is only logged; in this branch the activity does not
                        // leave on its own.
                        Logger2.logError(StringDecoder.decode(-1101424839759939080L), StringDecoder.decode(-1101424951429088776L));
                    }
                } else if (StringDecoder.decode(-1101288010691823112L).equals(permissionType)) {
                    // The camera branch needs no bundle and sends nothing. It leaves as soon as
                    // hasPermissions reports the camera permissions held.
                    if (AppPermissions.hasPermissions(this, AppPermissions.cameraPermissions)) {
                        this.onBackPressed();
                    }
                } else if (StringDecoder.decode(-1101423284981777928L).equals(permissionType)) {
                    Bundle extendedBundle = this.launchIntent.getBundleExtra(StringDecoder.decode(-1101425127522747912L));
                    if (extendedBundle != null) {
                        String requestAction = extendedBundle.getString(StringDecoder.decode(-1101425230601963016L));
                        if (StringDecoder.decode(-1101425299321439752L).equals(requestAction)) {
                            Intent intent = new Intent(requestAction);

                            intent.putExtra(StringDecoder.decode(-1101425415285556744L), extendedBundle);

                            // Same shape as the branch above, gated by a single
                            // hasSettingPermission call with a decoded argument.
                            if (AppPermissions.hasSettingPermission(this.getApplicationContext(), StringDecoder.decode(-1101425518364771848L))) {
                                intent.putExtra(StringDecoder.decode(-1101425522659739144L), true);

                                sendBroadcast(intent);
                                this.onBackPressed();
                            }
                        }
                    } else {
                        Logger2.logError(StringDecoder.decode(-1101425608559085064L), StringDecoder.decode(-1101425720228234760L));
                    }
                } else if (StringDecoder.decode(-1101423413830796808L).equals(permissionType)) {
                    Bundle extendedBundle = this.launchIntent.getBundleExtra(StringDecoder.decode(-1101425892026926600L));
                    if (extendedBundle != null) {
                        // The bundle key here is assembled by CommonUtils.buildDecodedKey from two
                        // encoded values and a decoded string, not by a single decode as in the
                        // other branches.
                        String requestAction = extendedBundle.getString(CommonUtils.buildDecodedKey(-1101426106775291400L,
                                -1101426364473329160L, StringDecoder.decode(-1101425995106141704L)));
                        if (StringDecoder.decode(-1101426433192805896L).equals(requestAction)) {
                            Intent intent = new Intent(requestAction);

                            intent.putExtra(StringDecoder.decode(-1101426549156922888L), extendedBundle);

                            if (AppPermissions.hasFileManagerAccess(this.getApplicationContext())) {
                                intent.putExtra(StringDecoder.decode(-1101426652236137992L), true);

                                sendBroadcast(intent);
                                this.onBackPressed();
                            }
                        }
                    } else {
                        // Unlike the branches above, a missing bundle is logged at info level, and
                        // the activity still leaves once file manager access is held, just without
                        // a broadcast.
                        Logger2.logInfo(StringDecoder.decode(-1101426738135483912L), StringDecoder.decode(-1101426849804633608L));
                        if (AppPermissions.hasFileManagerAccess(this.getApplicationContext())) {
                            this.onBackPressed();
                        }
                    }
                } else if (StringDecoder.decode(-1101287508180649480L).equals(permissionType)) {
                    Bundle extendedBundle = this.launchIntent.getBundleExtra(StringDecoder.decode(-1101427081732867592L));
                    if (extendedBundle != null) {
                        String requestAction = extendedBundle.getString(StringDecoder.decode(-1101427184812082696L));
                        if (StringDecoder.decode(-1101427253531559432L).equals(requestAction)) {
                            Intent intent = new Intent(requestAction);

                            intent.putExtra(StringDecoder.decode(-1101427369495676424L), extendedBundle);

                            // Passing false to checkStoragePermission is the same in every storage check
                            // in this class, so the results agree.
                            if (AppPermissions.checkStoragePermission(false)) {
                                intent.putExtra(StringDecoder.decode(-1101427472574891528L), true);

                                sendBroadcast(intent);
                                this.onBackPressed();
                            }
                        }
                    } else {
                        // Without a bundle, the storage branch also leaves without broadcasting
                        // once the check passes.
                        if (AppPermissions.checkStoragePermission(false)) {
                            this.onBackPressed();
                        }
                    }
                } else if (StringDecoder.decode(-1101423744543278600L).equals(permissionType)) {
                    // The audio and notification-listener branches take no bundle: each leaves as
                    // soon as its single check passes.
                    if (AppPermissions.isAudioAllowed()) {
                        this.onBackPressed();
                    }
                } else if (StringDecoder.decode(-1101423907752035848L).equals(permissionType)) {
                    if (AppPermissions.isNotificationCenterServiceEnabled(this)) {
                        this.onBackPressed();
                    }
                } else if (StringDecoder.decode(-1101424066665825800L).equals(permissionType)) {
                    Bundle extendedBundle = this.launchIntent.getBundleExtra(StringDecoder.decode(-1101427558474237448L));
                    if (extendedBundle != null) {
                        String requestAction = extendedBundle.getString(StringDecoder.decode(-1101427661553452552L));
                        if (StringDecoder.decode(-1101427730272929288L).equals(requestAction)) {
                            Intent intent = new Intent(requestAction);

                            intent.putExtra(StringDecoder.decode(-1101427846237046280L), extendedBundle);

                            // Here a met request means overlays are allowed and
                            // VirtualDeviceHelper is not ready. The same pair is tested in
                            // onBackPressed and onDestroy, and the not-ready half drives the app
                            // streaming virtual device row.
                            if (Settings.canDrawOverlays(App.appContext) && !VirtualDeviceHelper.getInstance().isReady()) {
                                intent.putExtra(StringDecoder.decode(-1101427949316261384L), true);

                                sendBroadcast(intent);
                                this.onBackPressed();
                            }
                        }
                    } else {
                        if (Settings.canDrawOverlays(App.appContext) && !VirtualDeviceHelper.getInstance().isReady()) {
                            this.onBackPressed();
                        }
                    }
                } else if (StringDecoder.decode(-1101424225579615752L).equals(permissionType)) {
                    Bundle extendedBundle = this.launchIntent.getBundleExtra(StringDecoder.decode(-1101428035215607304L));
                    if (extendedBundle != null) {
                        String requestAction = extendedBundle.getString(StringDecoder.decode(-1101428138294822408L));
                        if (StringDecoder.decode(-1101428207014299144L).equals(requestAction)) {
                            Intent intent = new Intent(requestAction);

                            intent.putExtra(StringDecoder.decode(-1101428322978416136L), extendedBundle);

                            // Gallery branch. As in the mirror branch, a missing bundle is only
                            // logged and the activity stays.
                            if (AppPermissions.isGalleryGranted()) {
                                intent.putExtra(StringDecoder.decode(-1101428426057631240L), true);

                                sendBroadcast(intent);
                                this.onBackPressed();
                            }
                        }
                    } else {
                        Logger2.logError(StringDecoder.decode(-1101428511956977160L), StringDecoder.decode(-1101428623626126856L));
                    }
                }
            }
        }

        // Runs after every branch, even one that just called onBackPressed, so the rows are
        // current if a dialog kept the activity open.
        this.refreshPermissionRows();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Fires on focus loss as well as gain, so the rows are repainted each time a dialog or
        // other window takes focus and again when it gives focus back.
        super.onWindowFocusChanged(hasFocus);
        this.refreshPermissionRows();
    }

    /**
     * Replaces launchIntent, which onResume and onDestroy read next. It does not reassign
     * permissionType or re-run the section setup, so the screen keeps the layout chosen in
     * onCreate.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Logger2.logMessage(StringDecoder.decode(-1101418745201346056L), StringDecoder.decode(-1101418856870495752L));

        super.onNewIntent(intent);

        this.launchIntent = intent;

        // The marker test is on the new intent and the bundle read is on launchIntent; these are
        // the same object after the assignment above.
        if (intent != null && intent.hasExtra(StringDecoder.decode(-1101418908410103304L))) {
            Intent newIntent = new Intent(StringDecoder.decode(-1101419011489318408L));

            Bundle data = this.launchIntent.getBundleExtra(StringDecoder.decode(-1101419140338337288L));
            newIntent.putExtra(StringDecoder.decode(-1101419243417552392L), data);

            sendBroadcast(newIntent);
        }
    }

    /**
     * Keeps the user on the screen with a dialog while a recognized request is still unmet;
     * otherwise it finishes with the app's page transition. onResume also calls it once a request
     * is met, so these checks decide whether that automatic exit goes through. Example: for the
     * gallery type with isGalleryGranted() false, showDialog stays true and the dialog is shown;
     * once granted, the activity finishes.
     */
    @Override
    public final void onBackPressed() {
        Logger2.logMessage(StringDecoder.decode(-1101430345908012552L), StringDecoder.decode(-1101430457577162248L));

        // A null or empty type, or the one excluded constant, skips all checks and finishes
        // immediately.
        if (!TextUtils.isEmpty(this.permissionType) && !this.permissionType.equals(StringDecoder.decode(-1101430517706704392L))) {
            boolean showDialog = true;
            if (StringDecoder.decode(-1102886734958347784L).equals(this.permissionType)) {
                showDialog = !AppPermissions.hasPermission(App.appContext, StringDecoder.decode(-1102887825880040968L));
            } else if (StringDecoder.decode(-1102886906757039624L).equals(this.permissionType)) {
                showDialog = !AppPermissions.hasSettingPermission(App.appContext, StringDecoder.decode(-1102887830175008264L));
            } else if (StringDecoder.decode(-1102887035606058504L).equals(this.permissionType)) {
                showDialog = !AppPermissions.hasFileManagerAccess(App.appContext);
            } else if (StringDecoder.decode(-1101287508180649480L).equals(this.permissionType)) {
                showDialog = !AppPermissions.checkStoragePermission(false);
            } else if (StringDecoder.decode(-1102887366318540296L).equals(this.permissionType)) {
                showDialog = !AppPermissions.isAudioAllowed();
            } else if (StringDecoder.decode(-1102887529527297544L).equals(this.permissionType)) {
                // This branch only ever clears showDialog instead of assigning a negation, but the
                // outcome is the same: the dialog appears unless overlays are allowed and
                // VirtualDeviceHelper is not ready.
                if (Settings.canDrawOverlays(App.appContext) && !VirtualDeviceHelper.getInstance().isReady()) {
                    showDialog = false;
                }
            } else if (StringDecoder.decode(-1102887688441087496L).equals(this.permissionType)) {
                showDialog = !AppPermissions.isGalleryGranted();
            } else {
                // Any type not listed above finishes without a dialog.
                showDialog = false;
            }
            if (showDialog) {
                Logger2.logInfo(StringDecoder.decode(-1101430663735592456L), StringDecoder.decode(-1101430775404742152L) + this.permissionType);

                // The dialog names the pending permission through getPermissionDescription, so its
                // text matches the description line set up in onCreate.
                DialogStruct dialogStruct = new DialogStruct();
                dialogStruct.functionName = StringDecoder.decode(-1101430917138662920L);
                dialogStruct.title = getString(R.string.glidex_15_27_111);
                dialogStruct.fileDescription = AppUtils.replaceAll(
                        getString(R.string.glidex_16_3_16),
                        new String[]{StringDecoder.decode(-1101430994448074248L)},
                        new String[]{getPermissionDescription()});
                dialogStruct.positiveBtnTxt = getString(R.string.glidex_16_2_35);
                dialogStruct.negativeBtnTxt = getString(R.string.glidex_16_2_36);
                // Code 2 identifies this use of PermissionDialogListener.
                // onRequestPermissionsResult builds the same class with code 1, and
                // showPermissionDialog with code 0.
                dialogStruct.extraObject = new PermissionDialogListener(this, 2);

                new AlertDialogShower(this, dialogStruct);
                // Returning here skips super.onBackPressed, so the activity stays open behind the
                // dialog.
                return;
            }
        }
        super.onBackPressed();
        AppUtils.overridePageTransition(this);
    }

    /**
     * Sends command 11 to the coordinator through LocalBroadcast on every destroy, then works out
     * whether the launching request is still unmet, using checks shaped like those in
     * onBackPressed but with their own constants. Example: with the storage type and
     * checkStoragePermission(false) false, denied stays true and the extended bundle goes to
     * sendResultBroadcast. With storage granted, nothing more is sent.
     */
    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101428804014753288L), StringDecoder.decode(-1101428915683902984L));

        Intent intent = new Intent();
        intent.setAction(CoordinatorBackgroundService.ACTION_COMMAND);
        intent.putExtra(CoordinatorBackgroundService.ACTION_COMMAND, 11);
        LocalBroadcast.getInstance(App.appContext).send(intent);

        String permissionType = this.launchIntent.getStringExtra(StringDecoder.decode(-1101288792375870984L));
        // Stays true while the requested permission is still missing
        boolean denied = true;
        // Same three conditions as the mirror branch of onResume; all three must hold for the
        // request to count as met.
        if (StringDecoder.decode(-1101441371089061384L).equals(permissionType)) {
            if (Settings.canDrawOverlays(this.getApplicationContext()) && AppPermissions.hasProjectionResult() && AppPermissions.isAccessibilityEnabled()) {
                denied = false;
            }
        } else if (StringDecoder.decode(-1101441542887753224L).equals(permissionType)) {
            if (AppPermissions.hasSettingPermission(this.getApplicationContext(), StringDecoder.decode(-1101442462010754568L))) {
                denied = false;
            }
        } else if (StringDecoder.decode(-1101441671736772104L).equals(permissionType)) {
            if (AppPermissions.hasFileManagerAccess(this.getApplicationContext())) {
                denied = false;
            }
        } else if (StringDecoder.decode(-1101287508180649480L).equals(permissionType)) {
            if (AppPermissions.checkStoragePermission(false)) {
                denied = false;
            }
        } else if (StringDecoder.decode(-1101442002449253896L).equals(permissionType)) {
            if (AppPermissions.isAudioAllowed()) {
                denied = false;
            }
        } else if (StringDecoder.decode(-1101442165658011144L).equals(permissionType)) {
            if (Settings.canDrawOverlays(App.appContext) && !VirtualDeviceHelper.getInstance().isReady()) {
                denied = false;
            }
        } else if (StringDecoder.decode(-1101442324571801096L).equals(permissionType)) {
            if (AppPermissions.isGalleryGranted()) {
                denied = false;
            }
        } else {
            // Types not listed here count as met, so no result broadcast is sent for them.
            denied = false;
        }
        // The type and the denied flag are written to one log line through the decoding helpers.
        String tag = StringDecoder.decode(-1101442466305721864L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendDecodedString(-1101442577974871560L, builder, permissionType);
        CommonUtils.logWithDecodedBoolean(-1101442771248399880L, builder, denied, tag);

        // Only a request that is still unmet passes its extended bundle to sendResultBroadcast. A
        // granted request is assumed to have been reported already by the onResume broadcast.
        if (denied) {
            Bundle extendedBundle = launchIntent.getBundleExtra(StringDecoder.decode(-1101428958633575944L));
            AppPermissions.sendResultBroadcast(extendedBundle);
        }

        // super.onDestroy comes last, so launchIntent and the application context are still in use
        // by the checks above.
        super.onDestroy();
    }

    /**
     * Reacts only to request codes 106, 107, 109, 112 and 118, mapping them in order to dialog
     * types 1, 2, 4, 5 and 6; for example, 109 gives 4. The trailing 0 in the chain is never
     * reached because the outer test already filtered the codes. Code 0, used by the nearby row's
     * request, gets no dialog here.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String tag = StringDecoder.decode(-1101430058145203720L);
        StringBuilderUtils.logWithDecodedInt(-1101430169814353416L, new StringBuilder(), requestCode, tag);

        if (requestCode == 106 || requestCode == 107 || requestCode == 109 || requestCode == 112 || requestCode == 118) {
            int permissionType = requestCode == 106 ? 1 : requestCode == 107 ? 2 : requestCode == 109 ? 4 : requestCode == 112 ? 5 : requestCode == 118 ? 6 : 0;

            // The first permission that was denied and for which
            // shouldShowRequestPermissionRationale returns false triggers one dialog, and the
            // return ends the loop. So at most one dialog appears per result, whatever the number
            // of permissions.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED && !this.shouldShowRequestPermissionRationale(permissions[i])) {
                    AppPermissions.createPermissionDialog(this, permissionType, new PermissionDialogListener(this, 1));
                    return;
                }
            }
        }
    }

    /**
     * Only request code 100 is handled, and its outcome is stored in App.logger as a
     * ConnectionMessage built with 7 and false. A non-OK result stores null data and
     * RESULT_CANCELED. An OK result with data stores both. super runs last for every request code.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String tag = StringDecoder.decode(-1101429061712791048L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendDecodedInt(requestCode, -1101429173381940744L, builder);
        StringBuilderUtils.appendDecodedInt(resultCode, -1101429306525926920L, builder);
        Logger2.logInfo(tag, builder.append(StringDecoder.decode(-1101429370950436360L)).append(data).toString());

        if (requestCode == 100) {
            // Any exception while building the message is logged and does not prevent
            // super.onActivityResult below.
            try {
                if (resultCode != Activity.RESULT_OK) {
                    ConnectionMessage message = new ConnectionMessage(7, false);
                    message.data = null;
                    message.resultCode = Activity.RESULT_CANCELED;
                    App.logger = message;
                } else if (data != null) {
                    ConnectionMessage message = new ConnectionMessage(7, false);
                    message.data = data;
                    message.resultCode = resultCode;
                    App.logger = message;
                } else {
                    // An OK result with null data is only logged as a warning, and App.logger
                    // keeps whatever it held before.
                    Logger2.logWarning(StringDecoder.decode(-1101429435374945800L), StringDecoder.decode(-1101429547044095496L) + requestCode + StringDecoder.decode(-1101429740317623816L));
                }
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1101429834806904328L), StringDecoder.decode(-1101429946476054024L), e);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Recomputes every row from live checks rather than cached state, including rows onCreate hid,
     * so repeated calls only repeat the same updates. Some results are computed once and shared:
     * canDrawOverlays drives five display-top rows, hasCamera two camera rows and hasStorage two
     * storage rows. The file transfer storage row and the location rows make their own calls.
     */
    public final void refreshPermissionRows() {
        Logger2.logMessage(StringDecoder.decode(-1101437063236863496L), StringDecoder.decode(-1101437174906013192L));
        Context context = this.getApplicationContext();

        // Uses the same ACCESS_PERMISSIONS set that the nearby row's click handler requests, so
        // the row shows its check once hasPermissions reports that set held.
        setRowState(
                AppPermissions.hasPermissions(this, AppPermissions.ACCESS_PERMISSIONS),
                this.findViewById(R.id.item_necessary_nearby),
                this.findViewById(R.id.state_necessary_nearby),
                this.findViewById(R.id.check_necessary_nearby),
                this.findViewById(R.id.arrow_necessary_nearby));

        boolean canDrawOverlays = Settings.canDrawOverlays(context);

        setRowState(
                canDrawOverlays,
                this.findViewById(R.id.item_mirror_display_top),
                this.findViewById(R.id.state_mirror_display_top),
                this.findViewById(R.id.check_mirror_display_top),
                this.findViewById(R.id.arrow_mirror_display_top));

        setRowState(
                canDrawOverlays,
                this.findViewById(R.id.item_unify_display_top),
                this.findViewById(R.id.state_unify_display_top),
                this.findViewById(R.id.check_unify_display_top),
                this.findViewById(R.id.arrow_unify_display_top));

        setRowState(
                canDrawOverlays,
                this.findViewById(R.id.item_app_streaming_display_top),
                this.findViewById(R.id.state_app_streaming_display_top),
                this.findViewById(R.id.check_app_streaming_display_top),
                this.findViewById(R.id.arrow_app_streaming_display_top));

        setRowState(
                canDrawOverlays,
                this.findViewById(R.id.item_shared_cam_display_top),
                this.findViewById(R.id.state_shared_cam_display_top),
                this.findViewById(R.id.check_shared_cam_display_top),
                this.findViewById(R.id.arrow_shared_cam_display_top));

        setRowState(
                canDrawOverlays,
                this.findViewById(R.id.item_gallery_display_top),
                this.findViewById(R.id.state_gallery_display_top),
                this.findViewById(R.id.check_gallery_display_top),
                this.findViewById(R.id.arrow_gallery_display_top));

        // Settings.System.canWrite reports whether this app may modify system settings, the grant
        // behind the shared camera modify-system row.
        setRowState(
                Settings.System.canWrite(context),
                this.findViewById(R.id.item_shared_cam_modify_system),
                this.findViewById(R.id.state_shared_cam_modify_system),
                this.findViewById(R.id.check_shared_cam_modify_system),
                this.findViewById(R.id.arrow_shared_cam_modify_system));

        setRowState(
                AppPermissions.hasProjectionResult(),
                this.findViewById(R.id.item_mirror_screen_capture),
                this.findViewById(R.id.state_mirror_screen_capture),
                this.findViewById(R.id.check_mirror_screen_capture),
                this.findViewById(R.id.arrow_mirror_screen_capture));

        setRowState(
                AppPermissions.isAccessibilityEnabled(),
                this.findViewById(R.id.item_mirror_accessibility),
                this.findViewById(R.id.state_mirror_accessibility),
                this.findViewById(R.id.check_mirror_accessibility),
                this.findViewById(R.id.arrow_mirror_accessibility));

        // For this row, granted means VirtualDeviceHelper is not ready, the inverse of the
        // helper's own flag.
        setRowState(
                !VirtualDeviceHelper.getInstance().isReady(),
                this.findViewById(R.id.item_app_streaming_virtual_device),
                this.findViewById(R.id.state_app_streaming_virtual_device),
                this.findViewById(R.id.check_app_streaming_virtual_device),
                this.findViewById(R.id.arrow_app_streaming_virtual_device));

        // One camera query serves both the QR code and shared camera rows, so they always agree
        // within a refresh.
        boolean hasCamera = AppPermissions.hasPermissions(context, AppPermissions.cameraPermissions);

        setRowState(
                hasCamera,
                this.findViewById(R.id.item_qr_code_camera),
                this.findViewById(R.id.state_qr_code_camera),
                this.findViewById(R.id.check_qr_code_camera),
                this.findViewById(R.id.arrow_qr_code_camera));

        setRowState(
                hasCamera,
                this.findViewById(R.id.item_sharedcam_camera),
                this.findViewById(R.id.state_sharedcam_camera),
                this.findViewById(R.id.check_sharedcam_camera),
                this.findViewById(R.id.arrow_sharedcam_camera));

        boolean hasStorage = AppPermissions.hasPermissions(this.getApplicationContext(), AppPermissions.STORAGE_PERMISSIONS);

        setRowState(
                hasStorage,
                this.findViewById(R.id.item_unify_storage),
                this.findViewById(R.id.state_unify_storage),
                this.findViewById(R.id.check_unify_storage),
                this.findViewById(R.id.arrow_unify_storage));

        setRowState(
                hasStorage,
                this.findViewById(R.id.item_shared_cam_storage),
                this.findViewById(R.id.state_shared_cam_storage),
                this.findViewById(R.id.check_shared_cam_storage),
                this.findViewById(R.id.arrow_shared_cam_storage));

        setRowState(
                AppPermissions.hasPermissions(this.getApplicationContext(), AppPermissions.STORAGE_PERMISSIONS),
                this.findViewById(R.id.item_file_transfer_storage),
                this.findViewById(R.id.state_file_transfer_storage),
                this.findViewById(R.id.check_file_transfer_storage),
                this.findViewById(R.id.arrow_file_transfer_storage));

        setRowState(
                AppPermissions.hasPermissions(this.getApplicationContext(), AppPermissions.galleryPermissions),
                this.findViewById(R.id.item_gallery_storage),
                this.findViewById(R.id.state_gallery_storage),
                this.findViewById(R.id.check_gallery_storage),
                this.findViewById(R.id.arrow_gallery_storage));

        setRowState(
                AppPermissions.hasPermissions(context, AppPermissions.microphonePermissions),
                this.findViewById(R.id.item_sharedcam_microphone),
                this.findViewById(R.id.state_sharedcam_microphone),
                this.findViewById(R.id.check_sharedcam_microphone),
                this.findViewById(R.id.arrow_sharedcam_microphone));

        setRowState(
                AppPermissions.hasPermissions(App.appContext, AppPermissions.LOCATION_PERMISSIONS),
                this.findViewById(R.id.item_file_transfer_location),
                this.findViewById(R.id.state_file_transfer_location),
                this.findViewById(R.id.check_file_transfer_location),
                this.findViewById(R.id.arrow_file_transfer_location));

        setRowState(
                AppPermissions.hasPermissions(App.appContext, AppPermissions.LOCATION_PERMISSIONS),
                this.findViewById(R.id.item_communication_location),
                this.findViewById(R.id.state_communication_location),
                this.findViewById(R.id.check_communication_location),
                this.findViewById(R.id.arrow_communication_location));

        setRowState(
                AppPermissions.hasPermissions(App.appContext, AppPermissions.LOCATION_PERMISSIONS),
                this.findViewById(R.id.item_qr_code_location),
                this.findViewById(R.id.state_qr_code_location),
                this.findViewById(R.id.check_qr_code_location),
                this.findViewById(R.id.arrow_qr_code_location));

        // These three rows reflect whether location is switched on, through
        // AppPermissions.isLocationEnabled(), which is separate from the location permission rows
        // above.
        setRowState(
                AppPermissions.isLocationEnabled(),
                this.findViewById(R.id.item_use_location),
                this.findViewById(R.id.state_use_location),
                this.findViewById(R.id.check_use_location),
                this.findViewById(R.id.arrow_use_location));

        setRowState(
                AppPermissions.isLocationEnabled(),
                this.findViewById(R.id.item_communication_use_location),
                this.findViewById(R.id.state_communication_use_location),
                this.findViewById(R.id.check_communication_use_location),
                this.findViewById(R.id.arrow_communication_use_location));

        setRowState(
                AppPermissions.isLocationEnabled(),
                this.findViewById(R.id.item_qr_code_use_location),
                this.findViewById(R.id.state_qr_code_use_location),
                this.findViewById(R.id.check_qr_code_use_location),
                this.findViewById(R.id.arrow_qr_code_use_location));

        boolean isNotificationListenerEnabled = AppPermissions.isNotificationCenterServiceEnabled(context);
        setRowState(
                isNotificationListenerEnabled,
                this.findViewById(R.id.item_notification_access),
                this.findViewById(R.id.state_notification_access),
                this.findViewById(R.id.check_notification_access),
                this.findViewById(R.id.arrow_notification_access));
    }

    /**
     * A granted row is disabled along with all its descendants and shows the check view. Its
     * status and arrow views become INVISIBLE rather than GONE, so the row keeps its size. An
     * ungranted row is enabled and shows status and arrow instead. targetView must be a ViewGroup,
     * and the cast happens here, outside setGroupEnabled's try block.
     */
    public static void setRowState(boolean accepted, View targetView, View statusView, View resultViewCheck, View navigateView) {
        setGroupEnabled((ViewGroup) targetView, !accepted);

        statusView.setVisibility(accepted ? View.INVISIBLE : View.VISIBLE);
        resultViewCheck.setVisibility(accepted ? View.VISIBLE : View.INVISIBLE);
        navigateView.setVisibility(accepted ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Applies the enabled state depth-first to the group and every descendant. Example: a row
     * holding a LinearLayout with two TextViews sets the row, the LinearLayout and both TextViews.
     * An exception is logged and ends the walk, leaving views visited so far already changed.
     */
    public static void setGroupEnabled(ViewGroup group, boolean status) {
        try {
            group.setEnabled(status);
            for (int i = 0; i < group.getChildCount(); ++i) {
                final View child = group.getChildAt(i);
                child.setEnabled(status);

                if (child instanceof ViewGroup) {
                    setGroupEnabled((ViewGroup) child, status);
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101437243625489928L), StringDecoder.decode(-1101437355294639624L), e);
        }
    }

    /**
     * launchIntent must be non-null here. A missing bundle extra is passed to sendResultBroadcast
     * as null.
     */
    public static void handleReturnBundle(PermissionManagerActivity activity) {
        Logger2.logMessage(StringDecoder.decode(-1101441001721873928L), StringDecoder.decode(-1101441113391023624L));
        Bundle extendedBundle = activity.launchIntent.getBundleExtra(StringDecoder.decode(-1101441225060173320L));
        AppPermissions.sendResultBroadcast(extendedBundle);
    }

    /**
     * Tells the coordinator through LocalBroadcast, with command 1 and sub-value 1, the type from
     * the launch intent, ExtraConstants.resultValue and the extended bundle when present. It then
     * opens the screen named by a decoded action. launchIntent is read before its null test, so a
     * null intent throws into the catch block and nothing is sent or started.
     */
    public static void finishWithStatusResult(PermissionManagerActivity activity) {
        Logger2.logMessage(StringDecoder.decode(-1101437484143658504L), StringDecoder.decode(-1101437595812808200L));
        try {
            String permissionType = activity.launchIntent.getStringExtra(StringDecoder.decode(-1101437767611500040L));

            Intent intent = new Intent();
            intent.setAction(CoordinatorBackgroundService.ACTION_COMMAND);
            intent.putExtra(CoordinatorBackgroundService.ACTION_COMMAND, 1);
            intent.putExtra(StringDecoder.decode(-1101437810561173000L), 1);
            intent.putExtra(StringDecoder.decode(-1101437905050453512L), permissionType);
            intent.putExtra(StringDecoder.decode(-1101437948000126472L), ExtraConstants.resultValue);

            if (activity.launchIntent != null && activity.launchIntent.hasExtra(StringDecoder.decode(-1101438068259210760L))) {
                Bundle extendedBundle = activity.launchIntent.getBundleExtra(StringDecoder.decode(-1101438257237771784L));
                intent.putExtra(StringDecoder.decode(-1101438162748491272L), extendedBundle);
            }

            LocalBroadcast.getInstance(App.appContext).send(intent);

            // FLAG_ACTIVITY_NO_HISTORY keeps the opened screen out of the back stack once the user
            // leaves it, and overridePendingTransition(0, 0) suppresses the switch animation.
            Intent settingsIntent = new Intent(StringDecoder.decode(-1101438351727052296L));
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            activity.startActivity(settingsIntent);
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101438587950253576L), StringDecoder.decode(-1101438699619403272L), e);
        }
    }

    /**
     * Follows the same steps as finishWithStatusResult but sends sub-value 5 with its own decoded
     * keys and action. Here launchIntent is used without any null test, so a null intent ends in
     * the catch block.
     */
    public static void finishWithStorageResult(PermissionManagerActivity activity) {
        Logger2.logMessage(StringDecoder.decode(-1101435826286282248L), StringDecoder.decode(-1101435937955431944L));
        try {
            // Everything below runs only while AppPermissions.isLocationEnabled() is false; when
            // location is on, this helper only logs its entry.
            if (!AppPermissions.isLocationEnabled()) {
                String permissionType = activity.launchIntent.getStringExtra(StringDecoder.decode(-1101436028149745160L));

                Intent intent = new Intent();
                intent.setAction(CoordinatorBackgroundService.ACTION_COMMAND);
                intent.putExtra(CoordinatorBackgroundService.ACTION_COMMAND, 1);
                intent.putExtra(StringDecoder.decode(-1101436071099418120L), 5);
                intent.putExtra(StringDecoder.decode(-1101436165588698632L), permissionType);
                intent.putExtra(StringDecoder.decode(-1101436208538371592L), ExtraConstants.resultValue);
                if (activity.launchIntent.hasExtra(StringDecoder.decode(-1101436328797455880L))) {
                    Bundle extendBundle = activity.launchIntent.getBundleExtra(StringDecoder.decode(-1101436534955886088L));
                    intent.putExtra(StringDecoder.decode(-1101436431876670984L), extendBundle);
                }

                LocalBroadcast.getInstance(App.appContext).send(intent);

                Intent goToControllerActivityIntent = new Intent(StringDecoder.decode(-1101436638035101192L));
                goToControllerActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                activity.startActivity(goToControllerActivityIntent);
                activity.overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101436818423727624L), StringDecoder.decode(-1101436930092877320L), e);
        }
    }

    /**
     * With app streaming supported, the user first sees a dialog whose title and text carry the
     * app name and whose listener is built with code 0. Without it, all-files access is requested
     * straight away with no dialog.
     */
    public static void showPermissionDialog(PermissionManagerActivity activity) {
        Logger2.logMessage(StringDecoder.decode(-1101440533570438664L), StringDecoder.decode(-1101440645239588360L));
        if (AppConstants.appStreamingSupported) {
            DialogStruct dialogStruct = new DialogStruct();
            dialogStruct.functionName = StringDecoder.decode(-1101440778383574536L);
            dialogStruct.title = AppUtils.replaceAll(activity.getString(R.string.glidex_15_27_153), new String[]{StringDecoder.decode(-1101440890052724232L)}, new String[]{AppUtils.getAppName()});
            dialogStruct.fileDescription = AppUtils.replaceAll(activity.getString(R.string.glidex_15_27_154), new String[]{StringDecoder.decode(-1101440945887299080L)}, new String[]{AppUtils.getAppName()});
            dialogStruct.positiveBtnTxt = activity.getString(R.string.glidex_6_1_21);
            dialogStruct.negativeBtnTxt = activity.getString(R.string.glidex_6_1_22);
            dialogStruct.extraObject = new PermissionDialogListener(activity, 0);

            new AlertDialogShower(activity, dialogStruct);
        } else {
            AppPermissions.requestAllFilesAccess(activity);
        }
    }

    /**
     * Sends command 1 with sub-value 2, then opens the screen named by a decoded action. It passes
     * this app's AccessControlService name, flattened to package/class form, both as a direct
     * extra and inside a nested bundle. FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps that screen out
     * of the recents list.
     */
    public static void requestAccessibilityService(PermissionManagerActivity activity) {
        Logger2.logMessage(StringDecoder.decode(-1101438905777833480L), StringDecoder.decode(-1101439017446983176L));
        try {
            // Unlike the other helpers, this one tolerates a null launchIntent: the remote id
            // becomes null and no bundle is attached, but the command is still sent.
            String selectedRemoteId = activity.launchIntent != null ? activity.launchIntent.getStringExtra(StringDecoder.decode(-1101439129116132872L)) : null;

            Intent intent = new Intent();
            intent.setAction(CoordinatorBackgroundService.ACTION_COMMAND);
            intent.putExtra(CoordinatorBackgroundService.ACTION_COMMAND, 1);
            intent.putExtra(StringDecoder.decode(-1101439172065805832L), 2);
            intent.putExtra(StringDecoder.decode(-1101439266555086344L), selectedRemoteId);
            intent.putExtra(StringDecoder.decode(-1101439309504759304L), ExtraConstants.resultValue);
            if (activity.launchIntent != null && activity.launchIntent.hasExtra(StringDecoder.decode(-1101439429763843592L))) {
                Bundle extendedBundle = activity.launchIntent.getBundleExtra(StringDecoder.decode(-1101439635922273800L));
                intent.putExtra(StringDecoder.decode(-1101439532843058696L), extendedBundle);
            }

            // Sends through the activity's application context, whereas the other helpers use
            // App.appContext.
            LocalBroadcast.getInstance(activity.getApplicationContext()).send(intent);

            // The component is built from this package name and the service class, so it names the
            // AccessControlService inside this app.
            ComponentName cName = new ComponentName(activity.getPackageName(), AccessControlService.class.getName());
            String service = cName.flattenToString();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(-1101439739001488904L), service);

            Intent intentAccessibility = new Intent(StringDecoder.decode(-1101439859260573192L));
            intentAccessibility.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intentAccessibility.putExtra(StringDecoder.decode(-1101440031059265032L), service);
            intentAccessibility.putExtra(StringDecoder.decode(-1101440151318349320L), bundle);
            activity.startActivity(intentAccessibility);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101440275872400904L), StringDecoder.decode(-1101440387541550600L), e);
        }
    }
}
