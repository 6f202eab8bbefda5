package com.teltario.glidex.ui.receivehistory;

import android.view.View;

import com.teltario.glidex.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.StringDecoder;

/**
 * Buttons of the history screen: the filter row opens the filter sheet, edit enters selection
 * mode, cancel leaves it and clear deletes the selected sessions.
 */
public final class ClickListener implements View.OnClickListener {
    public final FileTransferHistoryActivity activity;

    public ClickListener(FileTransferHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FileTransferHistoryActivity activity = this.activity;
        int id = v.getId();
        if (id == R.id.filter_layout) {
            // The sheet works on copies; its done button writes them back to the activity.
            FilterBottomSheetDialog dialog = new FilterBottomSheetDialog();
            dialog.filterStates = new LinkedHashMap<>(activity.typeFilters);
            dialog.deviceFilters = new LinkedHashMap<>(activity.checkedStates);
            dialog.doneListener = activity.filterDoneListener;
            dialog.show(activity.getSupportFragmentManager(), StringDecoder.decode(-1101465092193437192L));
        } else if (id == R.id.edit_btn) {
            activity.historyAdapter.selectedIds = new ArrayList<>();
            activity.historyAdapter.selectionMode = true;
            activity.historyAdapter.notifyDataSetChanged();
            activity.editButton.setVisibility(View.GONE);
            activity.filterLayout.setVisibility(View.GONE);
            activity.buttonsBlock.setVisibility(View.VISIBLE);
            activity.totalCheckBox.setVisibility(View.VISIBLE);
            activity.totalCheckBox.setCheckedState(0);
            FileTransferHistoryActivity.setClearButtonEnabled(activity, false);
        } else if (id == R.id.cancel_btn) {
            FileTransferHistoryActivity.exitEditMode(activity);
        } else if (id == R.id.clear_btn) {
            FileTransferHistoryActivity.deleteSelected(activity);
        }
    }
}
