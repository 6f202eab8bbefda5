package com.teltario.glidex.ui.receivehistory;

import android.view.View;

import unnamed.StringDecoder;

/**
 * Done button of the filter sheet: hands the chosen device and type filters to the history
 * screen, reloads it with them and closes the sheet.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final FilterBottomSheetDialog dialog;

    public DoneClickListener(FilterBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FileTransferHistoryActivity activity = dialog.doneListener.activity;
        activity.checkedStates.clear();
        activity.checkedStates.putAll(dialog.deviceFilters);
        activity.typeFilters.clear();
        activity.typeFilters.putAll(dialog.filterStates);
        FileTransferHistoryActivity.updateFilterDot(activity);
        activity.loadRecords(StringDecoder.decode(-1101470469492491784L));
        dialog.dismiss();
    }
}
