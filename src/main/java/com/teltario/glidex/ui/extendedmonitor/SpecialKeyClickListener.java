/*
 * Handles taps on the special keyboard and sends a single-code list to the layout's listener. Only
 * the escape key is recognized, sending code 41, and taps on any other view send nothing.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.view.View;

import com.teltario.glidex.R;

import java.util.ArrayList;

import unnamed.Logger2;
import unnamed.StringDecoder;

public final class SpecialKeyClickListener implements View.OnClickListener {
   public final SpecialKeyBoardLayout specialLayout;

   public SpecialKeyClickListener(SpecialKeyBoardLayout specialLayout) {
      this.specialLayout = specialLayout;
   }

   @Override
   public void onClick(View view) {
      ArrayList keyCodes = new ArrayList();
      if (view.getId() == R.id.special_key_esc) {
         Logger2.debug(StringDecoder.decode(-1103349440375080456L), StringDecoder.decode(-1103349534864360968L));
         keyCodes.add(Integer.valueOf(41));
      }

      // This step is skipped when no listener is set.
      if (this.specialLayout.clickListener != null && !keyCodes.isEmpty()) {
         this.specialLayout.clickListener.onKeyCodesSent(keyCodes);
      }

   }
}
