/*
 * Asks the user to confirm removing one entry from a FavoriteDeviceAdapter. On click it reads the
 * entry at the stored position and fills a DialogStruct with localized title, message and button
 * texts. It adds a RemoveItemCallback wrapping this listener and passes the struct to a new
 * ConfirmDialog.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.filetransfer.FavoriteDeviceAdapter;
import com.teltario.glidex.ui.filetransfer.RemoveItemCallback;

public final class FileOptionClickListener implements View.OnClickListener {
    public final int position;
    public final FavoriteDeviceAdapter adapter;

    /**
     * position is fixed at construction and indexes adapter.devices as that list stands when the
     * click happens.
     */
    public FileOptionClickListener(FavoriteDeviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FileMetadata item = (FileMetadata) adapter.devices.get(position);

        DialogStruct remove = new DialogStruct();
        remove.functionName = StringDecoder.decode(-1101163916201739784L);
        remove.title = App.appContext.getString(R.string.glidex_17_1_56);
        // AppUtils.replaceAll swaps one decoded placeholder in the message string for the entry's
        // name.
        remove.fileDescription =
                AppUtils.replaceAll(
                        App.appContext.getString(R.string.glidex_17_1_57),
                        new String[] {StringDecoder.decode(-1101164014985987592L)},
                        new String[] {item.name});
        remove.negativeBtnTxt = App.appContext.getString(R.string.glidex_16_2_36);
        remove.positiveBtnTxt = App.appContext.getString(R.string.glidex_15_1_1);
        remove.extraObject = new RemoveItemCallback(this);
        new ConfirmDialog(adapter.context, remove);
    }
}
