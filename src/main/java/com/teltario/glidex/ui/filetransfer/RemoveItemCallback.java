/*
 * Acts as a dialog callback that deletes one entry from a favorite-device list when the negative
 * button is pressed; the positive button does nothing. It takes the adapter and index from the
 * FileOptionClickListener it was built with. It removes the item, refreshes the list and reveals
 * the fragment's empty view once nothing is left. It then rewrites the whole persisted list as
 * indented JSON.
 */
package com.teltario.glidex.ui.filetransfer;

import com.teltario.glidex.ui.DialogCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FileMetadata;
import unnamed.FileOptionClickListener;
import unnamed.Logger2;
import unnamed.PrefsHelper;
import unnamed.StringDecoder;

public final class RemoveItemCallback implements DialogCallback {
    public final FileOptionClickListener pendingRemoval;

    public RemoveItemCallback(FileOptionClickListener fileOptionClickListener) {
        this.pendingRemoval = fileOptionClickListener;
    }

    @Override
    public final void onPositiveClick() {
    }

    @Override
    public final void onNegativeClick() {
        FileOptionClickListener fileOptionClickListener = this.pendingRemoval;
        FavoriteDeviceAdapter favoriteDeviceAdapter = fileOptionClickListener.adapter;
        // remove(int) shifts later entries down, so the stored position must still match the entry
        // the user chose.
        favoriteDeviceAdapter.devices.remove(fileOptionClickListener.position);
        favoriteDeviceAdapter.notifyDataSetChanged();
        if (favoriteDeviceAdapter.devices.isEmpty()) {
            // 0 is View.VISIBLE; the empty view is only shown, never hidden here.
            favoriteDeviceAdapter.callback.fragment.emptyView.setVisibility(0);
        }
        try {
            JSONArray jSONArray = new JSONArray();
            // Every remaining entry is written with its flags, name and size fields, and the
            // preference is replaced in full. A JSON failure is only logged, leaving memory and
            // storage out of step.
            for (FileMetadata next : (List<FileMetadata>) favoriteDeviceAdapter.devices) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decode(-1101163606964094472L), next.flags);
                jSONObject.put(StringDecoder.decode(-1101163628438930952L), next.name);
                jSONObject.put(StringDecoder.decode(-1101163649913767432L), next.size);
                jSONArray.put(jSONObject);
            }
            PrefsHelper.setFavoriteDeviceList(jSONArray.toString(2));
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101163701453374984L), StringDecoder.decode(-1101163795942655496L), e);
        }
    }
}
