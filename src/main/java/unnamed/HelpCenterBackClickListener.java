/*
 * Treats a click on a view as a back press on the help center activity, so a button behaves like
 * system back.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.HelpCenterActivity;

public final class HelpCenterBackClickListener implements View.OnClickListener {

   public final HelpCenterActivity activity;


   public HelpCenterBackClickListener(HelpCenterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.onBackPressed();
   }
}
