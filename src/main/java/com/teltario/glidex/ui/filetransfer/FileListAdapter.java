/*
 * Shows the files picked for a transfer in a RecyclerView and provides two static helpers for file
 * rows: one maps a file name to an icon resource, the other loads a downscaled bitmap from a URI.
 * The adapter reads its FileTransferInfo list by reference, so whoever changes that list must call
 * reset or another notify method. onCreateViewHolder inflates a row and caches its child views in
 * a FileViewHolder; onBindViewHolder then fills those views from the list entry and gives the
 * remove button a RemoveFileClickListener holding the holder. Because the holder is passed instead
 * of an index, the listener can read the row's current position when it is clicked.
 */
package com.teltario.glidex.ui.filetransfer;

import static unnamed.StringDecoder.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltario.glidex.R;
import com.teltario.glidex.filetransfer.FileTransferInfo;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.FileViewHolder;
import unnamed.Logger;

public final class FileListAdapter extends RecyclerView.Adapter {

    public final List<FileTransferInfo> files;
    public final FileListItemEventListener listener;
    public final LayoutInflater inflater;

    static {
        decode(-1101171136041764360L);
    }

    public FileListAdapter(BaseActivity context, ArrayList<FileTransferInfo> filesInfo, FileListItemEventListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.files = filesInfo;
        this.listener = listener;
    }

    // Picks an icon resource from the file name's extension
    public static int getFileIcon(String fileName) {
        // When the separator is not found, suffix keeps its initial value and the lookup below
        // falls through to the generic icon.
        int dotPos = fileName.lastIndexOf(decode(-1101170414487258632L));
        String suffix = decode(-1101170423077193224L);
        int resId = R.drawable.ico_file;
        if (dotPos != -1) {
            // Lowercasing uses the default locale, so suffixes that differ only in case map to the
            // same icon.
            suffix = fileName.substring(dotPos + 1).toLowerCase();
        }
        // c starts at a value that matches no case of the second switch, so any suffix without a
        // match returns the generic ico_file.
        char c = '\uffff';
        // First switch: the hash code narrows the suffix to one candidate, and equals confirms it
        // so an unrelated string with the same hash is not matched; the result is an index from 0
        // to 28, or c stays unchanged.
        switch (suffix.hashCode()) {
            case 1827:
                if (suffix.equals(decode(-1101170594875885064L))) {
                    c = 9;
                    break;
                }
                break;
            case 96980:
                if (suffix.equals(decode(-1101170801034315272L))) {
                    c = 21;
                    break;
                }
                break;
            case 97669:
                if (suffix.equals(decode(-1101170624940656136L))) {
                    c = 11;
                    break;
                }
                break;
            case 99640:
                if (suffix.equals(decode(-1101170466026866184L))) {
                    c = 2;
                    break;
                }
                break;
            case 101488:
                if (suffix.equals(decode(-1101170891228628488L))) {
                    c = 26;
                    break;
                }
                break;
            case 102340:
                if (suffix.equals(decode(-1101170697955100168L))) {
                    c = 15;
                    break;
                }
                break;
            case 104085:
                if (suffix.equals(decode(-1101170732314838536L))) {
                    c = 17;
                    break;
                }
                break;
            case 104987:
                if (suffix.equals(decode(-1101170607760786952L))) {
                    c = 10;
                    break;
                }
                break;
            case 105441:
                if (suffix.equals(decode(-1101170659300394504L))) {
                    c = 13;
                    break;
                }
                break;
            case 108272:
                if (suffix.equals(decode(-1101170749494707720L))) {
                    c = 18;
                    break;
                }
                break;
            case 108273:
                if (suffix.equals(decode(-1101170908408497672L))) {
                    c = 27;
                    break;
                }
                break;
            case 108308:
                if (suffix.equals(decode(-1101170874048759304L))) {
                    c = 25;
                    break;
                }
                break;
            case 108324:
                if (suffix.equals(decode(-1101170835394053640L))) {
                    c = 23;
                    break;
                }
                break;
            case 110834:
                if (suffix.equals(decode(-1101170543336277512L))) {
                    c = 6;
                    break;
                }
                break;
            case 111145:
                if (suffix.equals(decode(-1101170642120525320L))) {
                    c = 12;
                    break;
                }
                break;
            case 111220:
                if (suffix.equals(decode(-1101170504681571848L))) {
                    c = 4;
                    break;
                }
                break;
            case 112675:
                if (suffix.equals(decode(-1101170577696015880L))) {
                    c = 8;
                    break;
                }
                break;
            case 114833:
                if (suffix.equals(decode(-1101170715134969352L))) {
                    c = 16;
                    break;
                }
                break;
            case 117484:
                if (suffix.equals(decode(-1101170783854446088L))) {
                    c = 20;
                    break;
                }
                break;
            case 117835:
                if (suffix.equals(decode(-1101170766674576904L))) {
                    c = 19;
                    break;
                }
                break;
            case 117856:
                if (suffix.equals(decode(-1101170818214184456L))) {
                    c = 22;
                    break;
                }
                break;
            case 118783:
                if (suffix.equals(decode(-1101170427372160520L))) {
                    c = 0;
                    break;
                }
                break;
            case 120609:
                if (suffix.equals(decode(-1101170560516146696L))) {
                    c = 7;
                    break;
                }
                break;
            case 3088960:
                if (suffix.equals(decode(-1101170483206735368L))) {
                    c = 3;
                    break;
                }
                break;
            case 3268712:
                if (suffix.equals(decode(-1101170676480263688L))) {
                    c = 14;
                    break;
                }
                break;
            case 3358085:
                if (suffix.equals(decode(-1101170852573922824L))) {
                    c = 24;
                    break;
                }
                break;
            case 3447940:
                if (suffix.equals(decode(-1101170521861441032L))) {
                    c = 5;
                    break;
                }
                break;
            case 3645337:
                if (suffix.equals(decode(-1101170925588366856L))) {
                    c = 28;
                    break;
                }
                break;
            case 3682393:
                if (suffix.equals(decode(-1101170444552029704L))) {
                    c = 1;
                    break;
                }
                break;
        }
        // Second switch groups the 29 indices into icon families: 0-1 excel, 2-3 word, 4-5
        // powerpoint, 6 pdf, 7-10 zip, 11-17 image, 18-20 music, 21-28 video. For example, a
        // suffix with hash 99640 that passes its equals check sets c to 2 and returns
        // ico_file_word.
        switch (c) {
            case 0:
            case 1:
                return R.drawable.ico_file_excel;
            case 2:
            case 3:
                return R.drawable.ico_file_word;
            case 4:
            case 5:
                return R.drawable.ico_file_powerpoint;
            case 6:
                return R.drawable.ico_file_pdf;
            case 7:
            case 8:
            case 9:
            case 10:
                return R.drawable.ico_file_zip;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return R.drawable.ico_image;
            case 18:
            case 19:
            case 20:
                return R.drawable.ico_music;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return R.drawable.ico_file_video;
            default:
                return resId;
        }
    }

    // Reads the image bounds first, then decodes with a power-of-two sample size aimed at about 200px
    public static Bitmap decodeSampledBitmap(Context context, Uri uri) {
        Bitmap bmp = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight and returns no bitmap, so bmp
            // stays null after it.
            options.inJustDecodeBounds = true;
            // If the URI's string form is a path to an existing file, it is turned into a file URI
            // so the content resolver can open it; other URIs are used unchanged.
            File file = new File(uri.toString());
            if (file.exists()) {
                uri = Uri.fromFile(file);
            }
            // Each pass opens its own stream because the bounds pass consumes the first one;
            // try-with-resources closes both.
            try (InputStream boundsStream = context.getContentResolver().openInputStream(uri)) {
                bmp = BitmapFactory.decodeStream(boundsStream, null, options);
            }
            boolean shouldScaleHeight = true;
            // Height is used unless width is closer to 200, so the dimension further from 200 sets
            // the scale; ties use height.
            if (Math.abs(options.outHeight - 200) < Math.abs(options.outWidth - 200)) {
                shouldScaleHeight = false;
            }
            int scaleFactor = 1;
            // Images of under 20000 pixels keep a sample size of 1. Otherwise the chosen side is
            // divided by 200 with integer division and rounded down to a power of two. For example
            // 1600 wide by 1200 high picks width, 1600/200 = 8, and log2 8 = 3 gives 8, so the
            // result is about 200 by 150.
            if (options.outHeight * options.outWidth * 2 >= 40000) {
                double scaleMetric;
                if (shouldScaleHeight) {
                    scaleMetric = (double) (options.outHeight / 200);
                } else {
                    scaleMetric = (double) (options.outWidth / 200);
                }
                // A chosen side under 200 gives a metric of 0; log(0) is negative infinity, so the
                // power is 0 and the cast gives 0, which BitmapFactory treats like 1 (no
                // downsampling).
                scaleFactor = (int) Math.pow(2.0d, Math.floor(Math.log(scaleMetric) / Math.log(2.0d)));
            }
            options.inSampleSize = scaleFactor;
            options.inJustDecodeBounds = false;
            try (InputStream sampledStream = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(sampledStream, null, options);
            }
        } catch (Exception e) {
            Logger.logException(decode(-1101170947063203336L), decode(-1101171015782680072L), e);
            return bmp;
        }
    }

    // Shows the list held by reference again from its current content.
    public final void reset() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent still supplies the layout parameters.
        View convertView = this.inflater.inflate(R.layout.file_info_template, parent, false);
        FileViewHolder fileViewHolder = new FileViewHolder(convertView);
        // Looking up the child views once here saves onBindViewHolder from repeating findViewById
        // each time a row is rebound.
        fileViewHolder.imageView = (ImageView) convertView.findViewById(R.id.item_image);
        fileViewHolder.nameView = (TextView) convertView.findViewById(R.id.item_name);
        fileViewHolder.lengthView = (TextView) convertView.findViewById(R.id.item_length);
        fileViewHolder.removeButton = (ImageButton) convertView.findViewById(R.id.btn_remove);
        return fileViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        // Binding holds the adapter's monitor, so it cannot overlap other code that synchronizes
        // on this adapter.
        synchronized (this) {
            // Failures here, for example an index past the end after the list shrank, are logged
            // and leave the row partly filled instead of crashing the layout pass.
            try {
                fileViewHolder.nameView.setText(this.files.get(position).fileName);
                fileViewHolder.lengthView.setText(AppUtils.formatFileSize(this.files.get(position).fileSize));
                fileViewHolder.imageView.setImageBitmap(this.files.get(position).bitmap);
                // A new listener is attached on every bind, replacing the one left from the
                // holder's previous item.
                fileViewHolder.removeButton.setOnClickListener(new RemoveFileClickListener(this, fileViewHolder));
            } catch (Exception e) {
                Logger.logException(decode(-1101170234098632200L), decode(-1101170302818108936L), e);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return this.files != null ? this.files.size() : 0;
    }
}
