/*
 * Wraps the history activity as the filter sheet's done listener; it holds only that reference.
 */
package com.teltario.glidex.ui.receivehistory;

public final class FilterDoneHandler implements FilterBottomSheetDialog.OnFilterDoneListener {
	public final FileTransferHistoryActivity activity;
	
	public FilterDoneHandler(FileTransferHistoryActivity activity) {
		this.activity = activity;
	}
}
