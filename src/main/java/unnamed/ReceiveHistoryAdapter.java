/*
 * Backs an expandable list of transfer history. groupedItems maps a Long key to a list of
 * HistoryFileInfo: each key is one group and each entry one file row. Group positions follow the
 * map's insertion order and are turned into keys by getGroupKey. Each group row takes its device,
 * time, result, function and direction from the first file of its list, and counts and sums sizes
 * over all files. Child rows show each file's name and completion state and start disabled until a
 * background task checks the file. In selection mode, group checkboxes reflect selectedIds.
 */
package unnamed;

import android.graphics.Paint;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.ui.receivehistory.HistoryFileInfo;
import com.teltario.glidex.utils.Constants.NSDDeviceType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class ReceiveHistoryAdapter extends BaseExpandableListAdapter {

    public LayoutInflater inflater;
    /**
     * Keys are Long group keys. Each value list must hold at least one HistoryFileInfo, since
     * group rows always read element 0.
     */
    public LinkedHashMap groupedItems;
    /**
     * Only controls checkbox visibility on group rows, and a row changes only when it is next
     * bound.
     */
    public boolean selectionMode;
    /**
     * Each group checkbox is checked against this list using the boxed Long group key.
     */
    public ArrayList selectedIds;
    public HistorySelectionHandler selectionListener;

    /**
     * Copies the key set into a new list on every call, so each lookup is linear in the number of
     * groups. For example, keys inserted as 300, 100, 200 give 100 for position 1.
     */
    public final long getGroupKey(final int groupPosition) {
        return (Long) new ArrayList(this.groupedItems.keySet()).get(groupPosition);
    }

    @Override
    public final Object getChild(final int groupPosition, final int childPosition) {
        return ((List) this.groupedItems.get(this.getGroupKey(groupPosition))).get(childPosition);
    }

    @Override
    public final long getChildId(final int groupPosition, final int childPosition) {
        // Child ids are just the position inside their group, so they repeat across groups; only
        // group ids are unique.
        return childPosition;
    }

    @Override
    public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        // A view is inflated and its holder stored as the tag only when there is nothing to
        // recycle; otherwise the holder saved with the recycled view is reused.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.expandable_child_list, null);
            viewHolder.primaryText = (TextView) convertView.findViewById(R.id.file_btn);
            viewHolder.secondaryText = (TextView) convertView.findViewById(R.id.txv_file_state);
            viewHolder.container = convertView.findViewById(R.id.divider_child);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final long groupKey = this.getGroupKey(groupPosition);
        viewHolder.primaryText.setText(((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(childPosition)).getFileName());
        final String fileTransferStatus = ((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(childPosition)).getFileTransferStatus();
        // The status is compared without regard to case. Any other status, including null, shows
        // the failure text in red.
        if (FileTransferSessionInfo.FileTransferState.Complete.value.equalsIgnoreCase(fileTransferStatus)) {
            viewHolder.secondaryText.setTextColor(ColorResources.getColor(App.instance, R.color.green_60_green_50));
            viewHolder.secondaryText.setText(R.string.glidex_2_11_12);
        }
        else {
            viewHolder.secondaryText.setTextColor(ColorResources.getColor(App.instance, R.color.red_60_red_50));
            viewHolder.secondaryText.setText(R.string.glidex_17_1_81);
        }
        final String filePath = ((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(childPosition)).getFilePath();
        final int sendReceiveType = ((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(childPosition)).getSendReceiveType();
        // Shown disabled and without underline until the background task has checked the file
        viewHolder.primaryText.setEnabled(false);
        viewHolder.primaryText.setPaintFlags(viewHolder.primaryText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.primaryText.setTextColor(ColorResources.getColor(App.instance, R.color.gray_70_gray_40));
        // A new task starts on every bind, including rebinds of a recycled view. It gets the path,
        // the direction and a listener wrapping this row's holder.
        final AsyncTask task = new DispatchTask3();
        task.execute(filePath, sendReceiveType, new HistoryCardEnabledListener(viewHolder));
        // The divider is shown only under the last child of each group.
        if (isLastChild) {
            viewHolder.container.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.container.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public final int getChildrenCount(final int groupPosition) {
        return ((List) this.groupedItems.get(this.getGroupKey(groupPosition))).size();
    }

    @Override
    public final Object getGroup(final int groupPosition) {
        // Returns the group's whole file list, not a single file.
        return this.groupedItems.get(this.getGroupKey(groupPosition));
    }

    @Override
    public final int getGroupCount() {
        return this.groupedItems.size();
    }

    @Override
    public final long getGroupId(final int groupPosition) {
        return this.getGroupKey(groupPosition);
    }

    @Override
    public final View getGroupView(final int groupPosition, final boolean expanded, final View convertView, final ViewGroup parent) {
        GroupViewHolder groupViewHolder = new GroupViewHolder();
        View groupView;
        if (convertView == null) {
            groupView = this.inflater.inflate(R.layout.expandable_group_list, null);
            groupViewHolder.checkbox = (CheckBox) groupView.findViewById(R.id.history_checkbox);
            groupViewHolder.deviceIcon = (ImageView) groupView.findViewById(R.id.device_icon);
            groupViewHolder.targetDeviceName = (TextView) groupView.findViewById(R.id.target_device_name);
            groupViewHolder.deviceNumber = (TextView) groupView.findViewById(R.id.tv_device_number);
            groupViewHolder.sessionStateLayout = (LinearLayout) groupView.findViewById(R.id.layout_session_state);
            groupViewHolder.sessionStateIcon = (ImageView) groupView.findViewById(R.id.img_view_session_state);
            groupViewHolder.sessionStateText = (TextView) groupView.findViewById(R.id.txv_session_state);
            groupViewHolder.functionType = (TextView) groupView.findViewById(R.id.txv_function_type);
            groupViewHolder.functionIcon = (ImageView) groupView.findViewById(R.id.transfer_function_icon);
            groupViewHolder.fileCount = (TextView) groupView.findViewById(R.id.txv_file_count);
            groupViewHolder.fileSize = (TextView) groupView.findViewById(R.id.txv_file_size);
            groupViewHolder.fileTime = (TextView) groupView.findViewById(R.id.txv_file_time);
            groupViewHolder.rowIcon = (ImageView) groupView.findViewById(R.id.row_icon);
            groupViewHolder.uploadDownloadIcon = (ImageView) groupView.findViewById(R.id.upload_download_icon);
            groupView.setTag(groupViewHolder);
        }
        else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
            groupView = convertView;
        }
        final long groupKey = this.getGroupKey(groupPosition);
        // Both formatters are fixed to Locale.US and are rebuilt on every bind.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(-1101483921330062856L), Locale.US);
        final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(StringDecoder.decode(-1101483955689801224L), Locale.US);
        StringDecoder.decode(-1101484037294179848L);
        String fileTime;
        // The group's time is the first file's timestamp. A timestamp from today goes through the
        // first formatter into the sync_15_20_163 template; older ones show the second formatter's
        // output alone.
        if (DateUtils.isToday(((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getFileTimestampInMillis())) {
            fileTime = String.format(Locale.US, App.instance.getString(R.string.sync_15_20_163), simpleDateFormat.format(((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getFileTimestampInMillis()));
        }
        else {
            fileTime = simpleDateFormat2.format(((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getFileTimestampInMillis());
        }
        String targetDeviceName = ((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getTargetDeviceName();
        StringDecoder.decode(-1101484041589147144L);
        String deviceNumber = StringDecoder.decode(-1101484045884114440L);
        // The last six characters of the device name are shown separately as its number
        if (targetDeviceName.length() > 6) {
            // For example, "Tab-123456" (10 characters) becomes name "Tab-" and number "123456".
            // Names of six characters or fewer stay whole, and the number keeps its initial value.
            final String namePrefix = targetDeviceName.substring(0, targetDeviceName.length() - 6);
            deviceNumber = targetDeviceName.substring(targetDeviceName.length() - 6);
            targetDeviceName = namePrefix;
        }
        groupViewHolder.targetDeviceName.setText(targetDeviceName);
        groupViewHolder.deviceNumber.setText(deviceNumber);
        final int failReason = ((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getFailReason();
        // Each known fail reason picks its own label; a value that matches none of them keeps the
        // initial text.
        String sessionState = StringDecoder.decode(-1101483917035095560L);
        if (failReason == FileTransferSessionInfo.FailReason.Success.type) {
            sessionState = App.instance.getString(R.string.glidex_2_11_12);
        }
        else if (failReason == FileTransferSessionInfo.FailReason.UserCancel.type) {
            sessionState = App.instance.getString(R.string.glidex_17_1_77);
        }
        else if (failReason == FileTransferSessionInfo.FailReason.StorageUnavailable.type) {
            sessionState = App.instance.getString(R.string.glidex_17_1_78);
        }
        else if (failReason == FileTransferSessionInfo.FailReason.InternetProblem.type) {
            sessionState = App.instance.getString(R.string.glidex_17_1_79);
        }
        else if (failReason == FileTransferSessionInfo.FailReason.FileInaccessible.type) {
            sessionState = App.instance.getString(R.string.glidex_17_1_80);
        }
        else if (failReason == FileTransferSessionInfo.FailReason.Unknown.type) {
            sessionState = App.instance.getString(R.string.glidex_17_1_81);
        }
        groupViewHolder.sessionStateText.setText(sessionState);
        // Colors and icon depend only on Success, so every other reason, listed or not, gets the
        // red warning style.
        if (((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getFailReason() == FileTransferSessionInfo.FailReason.Success.type) {
            groupViewHolder.sessionStateText.setTextColor(ColorResources.getColor(App.instance, R.color.green_60_green_50));
            groupViewHolder.sessionStateLayout.setBackgroundTintList(ColorResources.getColorStateList(App.instance, R.color.green_10_green_80));
            groupViewHolder.sessionStateIcon.setImageResource(R.drawable.ico_success);
            groupViewHolder.sessionStateIcon.setColorFilter(ColorResources.getColor(App.instance, R.color.green_60_green_50));
        }
        else {
            groupViewHolder.sessionStateText.setTextColor(ColorResources.getColor(App.instance, R.color.red_60_red_50));
            groupViewHolder.sessionStateLayout.setBackgroundTintList(ColorResources.getColorStateList(App.instance, R.color.red_10_red_80));
            groupViewHolder.sessionStateIcon.setImageResource(R.drawable.ico_warning);
            groupViewHolder.sessionStateIcon.setColorFilter(ColorResources.getColor(App.instance, R.color.red_60_red_50));
        }
        String functionType;
        // Function codes map to a label here and to an icon in the next switch, so the two case
        // lists must stay in step. Unlisted codes fall back to the generic transfer label and
        // icon.
        switch (((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getFileFromFunType()) {
            case 10:
                functionType = App.instance.getString(R.string.glidex_17_42_18);
                break;
            case 4:
                functionType = App.instance.getString(R.string.glidex_15_27_82);
                break;
            case 7:
                functionType = App.instance.getString(R.string.glidex_5_3_1);
                break;
            case 16:
                functionType = App.instance.getString(R.string.glidex_15_27_148);
                break;
            case 21:
                functionType = App.instance.getString(R.string.glidex_16_3_1);
                break;
            case -112:
                functionType = App.instance.getString(R.string.glidex_15_35_05);
                break;
            default:
                functionType = App.instance.getString(R.string.glidex_15_20_158);
                break;
        }
        groupViewHolder.functionType.setText(functionType);
        int functionIcon;
        switch (((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getFileFromFunType()) {
            case 10:
                functionIcon = R.drawable.ico_camera_16;
                break;
            case 4:
                functionIcon = R.drawable.ico_mirror_16;
                break;
            case 7:
                functionIcon = R.drawable.ico_unify_control_16;
                break;
            case 16:
                functionIcon = R.drawable.ico_app_16;
                break;
            case 21:
                functionIcon = R.drawable.ico_image_multiple_16;
                break;
            case -112:
                functionIcon = R.drawable.ico_remote_16;
                break;
            default:
                functionIcon = R.drawable.icon_transfer;
                break;
        }
        groupViewHolder.functionIcon.setImageResource(functionIcon);
        groupViewHolder.functionIcon.setColorFilter(ColorResources.getColor(App.instance, R.color.gray_70_gray_40));
        int fileCountFormat;
        // Two or more files use the plural string, otherwise the singular one. For example, 3
        // files format sync_15_20_166 with 3.
        if (this.getChildrenCount(groupPosition) > 1) {
            fileCountFormat = R.string.sync_15_20_166;
        }
        else {
            fileCountFormat = R.string.sync_15_20_165;
        }
        groupViewHolder.fileCount.setText(App.instance.getResources().getString(fileCountFormat, Integer.valueOf(this.getChildrenCount(groupPosition))));
        final long groupKey2 = this.getGroupKey(groupPosition);
        final List list = (List) this.groupedItems.get(groupKey2);
        long totalSize = 0L;
        // With no list the total stays 0. For example, files of 1000 and 2500 bytes give 3500 to
        // formatFileSize.
        if (list != null) {
            for (final HistoryFileInfo info : (List<HistoryFileInfo>) list) {
                totalSize += info.getFileSize();
            }
        }
        groupViewHolder.fileSize.setText(AppUtils.formatFileSize(totalSize));
        groupViewHolder.fileTime.setText(fileTime);
        final int targetDeviceType = ((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getTargetDeviceType();
        // None and Laptop share the notebook icon; for any other device type no icon is set during
        // this bind.
        if (com.teltario.glidex.utils.Constants.NSDDeviceType.None.getType() == targetDeviceType) {
            groupViewHolder.deviceIcon.setImageResource(R.drawable.ico_nb_deco_n);
        }
        else if (com.teltario.glidex.utils.Constants.NSDDeviceType.Mobile.getType() == targetDeviceType) {
            groupViewHolder.deviceIcon.setImageResource(R.drawable.ico_mobile_deco_n);
        }
        else if (com.teltario.glidex.utils.Constants.NSDDeviceType.Pad.getType() == targetDeviceType) {
            groupViewHolder.deviceIcon.setImageResource(R.drawable.ico_tablet_deco_n);
        }
        else if (com.teltario.glidex.utils.Constants.NSDDeviceType.Laptop.getType() == targetDeviceType) {
            groupViewHolder.deviceIcon.setImageResource(R.drawable.ico_nb_deco_n);
        }
        final int sendReceiveType = ((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(0)).getSendReceiveType();
        // 1 shows the upload icon and 0 the download icon, each with its own content description;
        // other values set neither.
        if (1 == sendReceiveType) {
            groupViewHolder.uploadDownloadIcon.setImageResource(R.drawable.ico_update);
            groupViewHolder.uploadDownloadIcon.setContentDescription(App.instance.getString(R.string.glidex_15_20_377));
        }
        else if (0 == sendReceiveType) {
            groupViewHolder.uploadDownloadIcon.setImageResource(R.drawable.ico_download);
            groupViewHolder.uploadDownloadIcon.setContentDescription(App.instance.getString(R.string.glidex_15_57_29));
        }
        // The icon and its accessibility text follow the expanded state passed in by the list.
        groupViewHolder.rowIcon.setImageResource(expanded ? R.drawable.ico_collapse : R.drawable.ico_expand);
        groupViewHolder.rowIcon.setContentDescription(App.instance.getString(expanded ? R.string.glidex_15_27_147 : R.string.glidex_15_27_146));
        // Visibility, checked state and click listener are all reset on each bind, so a recycled
        // row doesn't keep another group's key or selection.
        groupViewHolder.checkbox.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        groupViewHolder.checkbox.setChecked(this.selectedIds.contains(groupKey));
        groupViewHolder.checkbox.setOnClickListener(new SelectItemClickListener(this, groupKey));
        return groupView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are the map keys, which stay attached to their groups when positions shift.
        return true;
    }

    @Override
    public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Only files whose status is Complete can be selected, the same test that colors a child
        // row green.
        final long groupKey = this.getGroupKey(groupPosition);
        return FileTransferSessionInfo.FileTransferState.Complete.value.equalsIgnoreCase(((HistoryFileInfo) ((List) this.groupedItems.get(groupKey)).get(childPosition)).getFileTransferStatus());
    }

    static {
        StringDecoder.decode(-1101484050179081736L);
    }
}
