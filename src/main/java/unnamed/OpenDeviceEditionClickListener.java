/*
 * Opens the device edition screen from the home activity when a view is clicked, with a
 * slide-in-from-bottom animation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.billing.DeviceEditionActivity;
import com.teltario.glidex.ui.HomeActivity2;

public final class OpenDeviceEditionClickListener implements View.OnClickListener {

   public final HomeActivity2 activity;


   public OpenDeviceEditionClickListener(HomeActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent();
      Activity activity = this.activity;
      intent.setClass(activity, DeviceEditionActivity.class);
      activity.startActivity(intent);
      // This call must come after startActivity so that it replaces the default transition for
      // that launch.
      activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
   }
}
