/*
 * Backs a non-selectable list of favorite devices, turning each FileMetadata entry into a row with
 * a type icon, a name and a creation time. The list passed to the constructor is kept by
 * reference, so getCount, getItem and getView always read its current content. getView reuses a
 * recycled row when the list widget offers one, fills it from the entry at that position, and
 * attaches a FileOptionClickListener built from this adapter and the row position to the row's
 * remove button.
 */
package com.teltario.glidex.ui.filetransfer;

import static unnamed.StringDecoder.decode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.FileMetadata;
import unnamed.FileOptionClickListener;
import unnamed.Logger;

public final class FavoriteDeviceAdapter extends BaseAdapter {

    public final FavoriteDeviceCallback callback;
    public final LayoutInflater inflater;
    public final BaseActivity context;
    public final List devices;

    static {
        decode(-1101164414417946120L);
    }

    public FavoriteDeviceAdapter(BaseActivity context, FavoriteDeviceCallback callback, ArrayList devices) {
        this.context = context;
        this.callback = callback;
        // The inflater comes from the activity's own system services, so inflated rows use that
        // activity's theme.
        this.inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
        this.devices = devices;
    }

    @Override
    public final int getCount() {
        return this.devices.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.devices.get(position);
    }

    /**
     * Ids are just positions, so a row's id changes when an earlier entry is removed.
     */
    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Every row reports itself disabled, so the list ignores taps on a row as a whole and only the
     * remove button inside it reacts.
     */
    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflating only when no recycled row is offered keeps scrolling cheap; a recycled row
        // still carries the previous entry's icon and text until they are set below.
        if (view == null) {
            view = this.inflater.inflate(R.layout.favorite_device_item, parent, false);
        }
        ImageView ico_device_type = (ImageView) view.findViewById(R.id.ico_device_type);
        TextView tv_device_name = (TextView) view.findViewById(R.id.tv_device_name);
        TextView tv_create_time = (TextView) view.findViewById(R.id.tv_create_time);
        FileMetadata deviceInfo = (FileMetadata) this.devices.get(position);
        // The flags field is compared against three device types; any other value sets no icon, so
        // the row keeps whatever icon the layout or a recycled row already had.
        if (deviceInfo.flags == Constants.NSDDeviceType.Mobile.getType()) {
            ico_device_type.setImageResource(R.drawable.ico_mobile_deco_n);
        } else {
            if (deviceInfo.flags == Constants.NSDDeviceType.Pad.getType()) {
                ico_device_type.setImageResource(R.drawable.ico_tablet_deco_n);
            } else {
                if (deviceInfo.flags == Constants.NSDDeviceType.Laptop.getType()) {
                    ico_device_type.setImageResource(R.drawable.ico_nb_deco_n);
                }
            }
        }
        tv_device_name.setText(deviceInfo.name);
        String createTime = App.appContext.getString(R.string.glidex_16_2_25) + decode(-1101164130950104584L);
        // The size field is read here as a timestamp in seconds, so it is multiplied by 1000 for
        // Date; for example a value of 90 becomes 90000 milliseconds.
        long timeStamp = deviceInfo.size;
        Logger.debug(decode(-1101164139540039176L), decode(-1101164234029319688L) + timeStamp);
        // The stored time is in seconds
        Date date = new Date(timeStamp * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat(decode(-1101164367173305864L), Locale.getDefault());
        createTime = createTime + sdf.format(date);
        tv_create_time.setText(createTime);
        ((ImageButton) view.findViewById(R.id.btn_remove)).setOnClickListener(new FileOptionClickListener(this, position));
        return view;
    }
}
