/*
 * Handles a click on one history row by toggling that row's id in the adapter's shared selected-id
 * list. Then, if a selection handler is attached, it sets the activity's header checkbox state and
 * the clear button from the new count.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;

import java.util.ArrayList;

public final class SelectItemClickListener implements View.OnClickListener {
   public final ReceiveHistoryAdapter adapter;
   public final long id;

   public SelectItemClickListener(ReceiveHistoryAdapter adapter, long id) {
      super();
      this.adapter = adapter;
      this.id = id;
   }

   @Override
   public void onClick(View view) {
      ReceiveHistoryAdapter adapter = this.adapter;
      ArrayList selectedIds = adapter.selectedIds;
      long id = this.id;
      // The boxed Long selects remove(Object), so the id itself is removed rather than an element
      // at some index.
      if(selectedIds.contains(Long.valueOf(id))) {
         selectedIds.remove(Long.valueOf(id));
      }
      else {
         selectedIds.add(Long.valueOf(id));
      }

      HistorySelectionHandler listener = adapter.selectionListener;
      if(listener != null) {
         int selectedCount = selectedIds.size();
         int totalCount = adapter.groupedItems.size();
         FileTransferHistoryActivity activity = listener.activity;
         // Header checkbox: 0 = none, 1 = all, 2 = some selected
         if(selectedCount == 0) {
            activity.totalCheckBox.setCheckedState(0);
            FileTransferHistoryActivity.setClearButtonEnabled(activity, false);
         }
         else if(selectedCount == totalCount) {
            activity.totalCheckBox.setCheckedState(1);
            FileTransferHistoryActivity.setClearButtonEnabled(activity, true);
         }
         else {
            activity.totalCheckBox.setCheckedState(2);
            FileTransferHistoryActivity.setClearButtonEnabled(activity, true);
         }
      }
   }
}
