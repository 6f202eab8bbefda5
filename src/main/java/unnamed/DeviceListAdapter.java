/*
 * Adapter behind a list of discovered devices: it holds a map of devices keyed by string, a status
 * map with the same keys, and the list of keys currently shown. updateDevices swaps in a new map
 * and rebuilds the key lists, either at once or through deviceFilter when filter text is set.
 * getCount and getItem read visibleKeys. getView looks each key up in both maps and builds a row
 * from the device type, the transfer-type bits and the status. isEnabled decides whether a row is
 * usable, and getView reuses it to choose normal or dimmed colours.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.transfer.SearchServiceInfo;
import com.teltario.glidex.ui.filetransfer.DeviceListAdapter$DeviceListPageCallback;
import com.teltario.glidex.utils.Constants.NSDDeviceType;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DeviceListAdapter extends BaseAdapter implements Filterable {
    public final LayoutInflater inflater;
    public final DeviceListAdapter$DeviceListPageCallback callback;

    /**
     * Can be replaced by updateDevices, so visibleKeys may hold a key that is no longer here;
     * getView and isEnabled both handle that case.
     */
    public LinkedHashMap<String, SearchServiceInfo> devices;
    /**
     * Both key lists start empty, and only updateDevices fills them, so getCount is 0 until the
     * first call even when the constructor's map already has entries.
     */
    public ArrayList<String> allKeys = new ArrayList<>();
    public List<String> visibleKeys = new ArrayList<>();
    /**
     * When null or empty, updateDevices shows every key; any other text makes it go through
     * deviceFilter.
     */
    public String filterText;
    /**
     * A key with no entry here gets no status text, no icon and no progress, and isEnabled treats
     * its row as enabled.
     */
    public final LinkedHashMap<String, DeviceState> statuses;
    // shows the debug line with transfer types and port
    public final boolean flags;
    /**
     * When true, isEnabled returns false for devices whose only transfer bit among 4, 1 and 2 is
     * 2, the bit shown with the Bluetooth label.
     */
    public boolean hideDisabled = false;
    /** Set while a transfer to a listed device is under way. */
    public boolean busy = false;
    /** The transfer manager's state when the list last heard of a change. */
    public int lastUpdate;

    public final DeviceFilter deviceFilter;

    static {
        StringDecoder.decode(-1101141891609445896L);
    }

    public DeviceListAdapter(Context context, LinkedHashMap<String, SearchServiceInfo> devices, LinkedHashMap<String,
        DeviceState> statuses, boolean flags, CallbackHub callback) {
        super();

        this.flags = flags;
        this.inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);

        this.devices = devices;
        this.statuses = statuses;
        this.callback = callback;
        this.deviceFilter = new DeviceFilter(this);
    }

    /**
     * The key lists copy the map's iteration order, and visibleKeys is a separate copy, so
     * filtering it leaves allKeys unchanged. The filter branch does not call notifyDataSetChanged
     * here; it passes the text to deviceFilter.
     */
    public final void updateDevices(LinkedHashMap<String, SearchServiceInfo> devices) {
        this.devices = devices;
        this.allKeys = new ArrayList<>(this.devices.keySet());

        if (TextUtils.isEmpty(this.filterText)) {
            this.visibleKeys = new ArrayList<>(this.allKeys);
            this.notifyDataSetChanged();
        } else {
            this.deviceFilter.filter(this.filterText);
        }
    }

    @Override
    public final int getCount() {
        return this.visibleKeys.size();
    }

    @Override
    public final Filter getFilter() {
        return this.deviceFilter;
    }

    @Override
    public final Object getItem(int index) {
        return this.visibleKeys.get(index);
    }

    @Override
    public final long getItemId(int index) {
        // The id is just the position, so ids are not stable when the list changes.
        return (long) index;
    }

    @Override
    public final View getView(int i, View view2, ViewGroup view3) {
        LayoutInflater layoutInflater = this.inflater;

        View itemView = layoutInflater.inflate(R.layout.device_list_view_item, view3, false);

        // Returns the blank row when i is past the last visible key or the key has left the
        // devices map.
        if (i > this.visibleKeys.size() - 1) {
            return itemView;
        }

        String key = (String) this.visibleKeys.get(i);
        if (!this.devices.containsKey(key)) {
            return itemView;
        }

        SearchServiceInfo searchServiceInfo = (SearchServiceInfo) this.devices.get(key);

        // Despite its name, statusFlags holds the device type and is compared with NSDDeviceType
        // values below; statusTargetDeviceType holds the transfer-type bits 4, 1 and 2.
        int statusFlags = searchServiceInfo.deviceType;
        int statusTargetDeviceType = searchServiceInfo.transferType;

        boolean isEnabled = isEnabled(i);
        // color of the status text and the status icon
        int statusColor = isEnabled ? R.color.gray_70_gray_40 : R.color.gray_40_gray_70;
        // color of the connection label
        int imgViewColor = isEnabled ? R.color.blue_60_blue_40 : R.color.gray_40_gray_70;
        String statusMessage = StringDecoder.decode(-1101141281724089864L);

        // Zero means no status icon; the check further down leaves the icon view as the layout has
        // it.
        int iconRes = 0;
        // indeterminate progress while connecting or refreshing
        boolean isProgressing = false;
        // determinate progress once accepted
        boolean showProgressBar = false;
        int titleColor = statusColor;

        // Null status, None and UserCancel keep the defaults. Connecting and Refreshing get blue
        // text and spinning progress. Accepted gets a determinate bar. Complete gets a green
        // complete icon. Every other status gets a red warning icon and, when listed below, its
        // own message.
        DeviceState deviceState = statuses.get(key);
        if (deviceState != null) {
            com.teltario.glidex.utils.Constants.TargetDeviceStatus status = deviceState.status;
            if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.None != status
                && com.teltario.glidex.utils.Constants.TargetDeviceStatus.UserCancel != status) {
                if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.Connecting == status
                    || com.teltario.glidex.utils.Constants.TargetDeviceStatus.Refreshing == status) {
                    if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.Connecting == status) {
                        statusMessage = App.appContext.getString(R.string.glidex_15_56_25);
                    } else {
                        statusMessage = App.appContext.getString(R.string.glidex_15_60_14);
                    }
                    statusColor = R.color.blue_60_blue_40;
                    titleColor = R.color.gray_70_gray_40;
                    isProgressing = true;
                } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.Accepted == status) {
                    titleColor = R.color.gray_70_gray_40;
                    showProgressBar = true;
                } else {
                    int colorRes;
                    if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.Complete == status) {
                        colorRes = isEnabled ? R.color.green_60_green_50 : R.color.gray_40_gray_70;
                        iconRes = R.drawable.ic_complete;
                    } else {
                        // Set before the chain so that a status the chain does not list still
                        // replaces the default text.
                        statusMessage = StringDecoder.decode(-1101141393393239560L);
                        if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.Refused == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_15_56_22);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.UpdateTargetDevice == status) {
                            // Both update cases fill the same decoded token in their template with
                            // one of two strings, chosen by AppAccountManager.isSpecialRegion().
                            statusMessage = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_2_4_8),
                                new String[]{StringDecoder.decode(-1101141397688206856L)},
                                new String[]{App.appContext.getString(AppAccountManager.isSpecialRegion() ?
                                    R.string.glidex_10_1_2 : R.string.glidex_10_1_1)}
                            );
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.UpdateLocalDevice == status) {
                            statusMessage = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_2_4_1),
                                new String[]{StringDecoder.decode(-1101141449227814408L)},
                                new String[]{App.appContext.getString(AppAccountManager.isSpecialRegion() ?
                                    R.string.glidex_10_1_2 : R.string.glidex_10_1_1)}
                            );
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.NotificationDisabled == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_15_56_21);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.NoResponse == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_15_56_23);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.ConnectionFailed == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_15_56_24);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.DataTrafficExceed == status
                            || com.teltario.glidex.utils.Constants.TargetDeviceStatus.DataSizeExceed == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_15_60_19);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.BleNoResponse == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_15_60_17);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.BleCheckInternet == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_15_60_18);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.IntroNotResponded == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_2_9_1);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.StorageUnavailable == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_17_1_78);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.InternetProblem == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_17_1_79);
                        } else if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.FileInaccessible == status) {
                            statusMessage = App.appContext.getString(R.string.glidex_17_1_80);
                        }
                        colorRes = isEnabled ? R.color.red_60_red_50 : R.color.gray_40_gray_70;
                        iconRes = R.drawable.ic_warning;
                    }
                    // statusColor tints both the status text and the status icon.
                    statusColor = colorRes;
                }
            }
        }

        // device type icon
        ImageView imgView = (ImageView) itemView.findViewById(R.id.deviceImgView);

        // Mobile and Pad each get their own icon; any other type value falls back to
        // ico_nb_deco_n.
        if (statusFlags == com.teltario.glidex.utils.Constants.NSDDeviceType.Mobile.getType()) {
            imgView.setImageResource(R.drawable.ico_mobile_deco_n);
        } else if (statusFlags == com.teltario.glidex.utils.Constants.NSDDeviceType.Pad.getType()) {
            imgView.setImageResource(R.drawable.ico_tablet_deco_n);
        } else {
            imgView.setImageResource(R.drawable.ico_nb_deco_n);
        }

        float imgAlpha;
        // isEnabled returns false for Connecting and Accepted, so this check is what keeps rows
        // with progress fully opaque. For example, a Connecting row is disabled but isProgressing,
        // so its alpha is 1.0.
        if (isEnabled || isProgressing || showProgressBar) {
            imgAlpha = 1.0F;
        } else {
            imgAlpha = 0.4F;
        }

        imgView.setAlpha(imgAlpha);

        // device name
        TextView physicalErrorName = (TextView) itemView.findViewById(R.id.txtView);
        physicalErrorName.setText(searchServiceInfo.getDisplayName());
        physicalErrorName.setTextColor(ColorResources.getColor(App.appContext, titleColor));

        // status text
        TextView statusTv = (TextView) itemView.findViewById(R.id.statusTv);
        statusTv.setText(statusMessage);
        statusTv.setTextColor(App.appContext.getColor(statusColor));

        // With a status line shown, the name moves down by 9 dp in pixels, truncated (27 px at
        // density 3.0). The cast needs the name's parent to be a ConstraintLayout.
        if (!TextUtils.isEmpty(statusMessage)) {
            statusTv.setVisibility(View.VISIBLE);
            android.view.ViewGroup.LayoutParams layoutParams = physicalErrorName.getLayoutParams();
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams newParams =
                (ConstraintLayout.LayoutParams) layoutParams;
            ThreadLocal threadLocal = AppUtils.threadLocal;
            newParams.topMargin =
                ((int) (App.appContext.getResources().getDisplayMetrics().density * 9.0F));
            physicalErrorName.setLayoutParams((ViewGroup.LayoutParams) newParams);
        }

        // status icon and progress
        ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.loadingIcon);
        ImageView imageStatusIcon_icon = (ImageView) itemView.findViewById(R.id.image_status_icon);
        if (iconRes != 0) {
            imageStatusIcon_icon.setImageResource(iconRes);
            ImageViewCompat.setImageTintList(imageStatusIcon_icon,
                ColorResources.getColorStateList(App.appContext, statusColor));
            imageStatusIcon_icon.setVisibility(View.VISIBLE);
        }

        // deviceState is non-null in the Accepted branch, because showProgressBar is only set when
        // a status exists. INVISIBLE hides the bar but keeps its layout space.
        if (isProgressing) {
            progressBar.setIndeterminate(true);
        } else if (showProgressBar) {
            progressBar.setIndeterminate(false);
            progressBar.setProgress(deviceState.state);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }

        // transfer type label and cancel button
        ImageView image_btWifiConnectionLabel =
            (ImageView) itemView.findViewById(R.id.image_btWifiConnectionLabel);
        MaterialButton btn_cancel = (MaterialButton) itemView.findViewById(R.id.btn_cancel);

        // Bit 4 takes priority over 1, and 1 over 2, so transferType 3 shows the Wi-Fi icon. With
        // none of these bits set, the layout's default image stays.
        if ((statusTargetDeviceType & 4) == 4) {
            image_btWifiConnectionLabel.setImageResource(R.drawable.ic_usb);
        } else if ((statusTargetDeviceType & 1) == 1) {
            image_btWifiConnectionLabel.setImageResource(R.drawable.ico_wifi);
        } else if ((statusTargetDeviceType & 2) == 2) {
            image_btWifiConnectionLabel.setImageResource(R.drawable.ico_bluetooth);
        }

        ImageViewCompat.setImageTintList(image_btWifiConnectionLabel,
            ColorResources.getColorStateList(App.appContext, imgViewColor));

        // deviceState is null for a device with no status and is passed that way to the listener.
        btn_cancel.setOnClickListener(new ItemClickListener(this, deviceState, key));

        // 1 when either kind of progress is showing; the cancel button then appears and the
        // transfer-type label is hidden, and the reverse when there is no progress.
        int visibleGoneFlags;
        if (!isProgressing && !showProgressBar) {
            visibleGoneFlags = 0;
        } else {
            visibleGoneFlags = 1;
        }

        if (visibleGoneFlags != 0) {
            btn_cancel.setVisibility(View.VISIBLE);
        } else {
            btn_cancel.setVisibility(View.INVISIBLE);
        }

        if (visibleGoneFlags != 0) {
            image_btWifiConnectionLabel.setVisibility(View.INVISIBLE);
        } else {
            image_btWifiConnectionLabel.setVisibility(View.VISIBLE);
        }

        // Builds a debug line from a decoded prefix, adds a decoded label for each set bit in the
        // order 4, 1, 2, then a decoded separator and the port when nsdServiceInfo exists.
        if (this.flags) {
            TextView txtViewDebug = (TextView) itemView.findViewById(R.id.txtViewDebug);
            txtViewDebug.setVisibility(View.VISIBLE);

            String debugTypes = StringDecoder.decode(-1101141286019057160L);
            if ((searchServiceInfo.transferType & 4) == 4) {
                debugTypes = debugTypes.concat(StringDecoder.decode(-1101141290314024456L));
            }
            if ((searchServiceInfo.transferType & 1) == 1) {
                debugTypes = CommonUtils.appendAndGet(-1101141311788860936L,
                    StringBuilderUtils.wrap(debugTypes));
            }
            if ((searchServiceInfo.transferType & 2) == 2) {
                debugTypes = CommonUtils.appendAndGet(-1101141333263697416L,
                    StringBuilderUtils.wrap(debugTypes));
            }
            if (searchServiceInfo.nsdServiceInfo != null) {
                debugTypes = StringBuilderUtils.wrap(debugTypes)
                    .append(StringDecoder.decode(-1101141354738533896L))
                    .append(searchServiceInfo.nsdServiceInfo.getPort())
                    .toString();
            }
            txtViewDebug.setText(debugTypes);
        }

        return itemView;
    }

    @Override
    public final boolean isEnabled(int position) {
        // position must be an index into visibleKeys.
        String key = visibleKeys.get(position);
        SearchServiceInfo searchServiceInfo = devices.get(key);

        // A key missing from devices is logged with its position and key, and the row counts as
        // enabled.
        if (searchServiceInfo == null) {
            String TAG = StringDecoder.decode(-1101141500767421960L);
            StringBuilder sb = new StringBuilder();
            StringBuilderUtils.appendLabeledInt(position, -1101141578076833288L, sb);
            StringBuilderUtils.appendLabeledString(-1101141668271146504L, sb, key);
            Logger2.warn(TAG, sb.append(StringDecoder.decode(-1101141719810754056L)).toString());
            return true;
        }

        // True only when bit 2 is set without 4 or 1: transferType 2 gives true, while 3 and 6
        // give false.
        boolean isClassicBluetooth = false;
        if ((searchServiceInfo.transferType & 4) != 4
            && (searchServiceInfo.transferType & 1) != 1
            && (searchServiceInfo.transferType & 2) == 2) {
            isClassicBluetooth = true;
        }

        if (this.hideDisabled && isClassicBluetooth) {
            return false;
        }

        DeviceState clVar = this.statuses.get(key);
        if (clVar == null) {
            return true;
        }

        // Only Connecting and Accepted disable a row; Refreshing, Complete and every error status
        // leave it enabled.
        com.teltario.glidex.utils.Constants.TargetDeviceStatus tds = clVar.status;
        if (tds != com.teltario.glidex.utils.Constants.TargetDeviceStatus.Connecting &&
            tds != com.teltario.glidex.utils.Constants.TargetDeviceStatus.Accepted) {
            return true;
        }

        return false;
    }
}
