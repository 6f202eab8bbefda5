/*
 * Turns a tap on a function-row button into a list of key codes and hands it to the listener held
 * by the owning function keyboard layout. Copy, cut and paste send two codes: the shared code 224
 * followed by a second code. Every other recognized button sends one code, and taps on
 * unrecognized views build an empty list that is never forwarded.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.view.View;

import com.teltario.glidex.R;

import java.util.ArrayList;

public final class FnKeyClickListener implements View.OnClickListener {
   public final FnKeyBoardLayout fnLayout;

   public FnKeyClickListener(FnKeyBoardLayout fnLayout) {
      this.fnLayout = fnLayout;
   }

   @Override
   public void onClick(View view) {
      // The listener receives the codes in the order they are added, so 224 comes before the
      // second code in the two-code entries.
      ArrayList keyCodes = new ArrayList();
      switch (view.getId()) {
         case R.id.key_fn_copy:
            // For example, the copy button yields [224, 6], and cut and paste differ only in the
            // second code.
            keyCodes.add(224);
            keyCodes.add(6);
            break;
         case R.id.key_fn_cut:
            keyCodes.add(224);
            keyCodes.add(27);
            break;
         case R.id.key_fn_f1:
            keyCodes.add(58);
            break;
         case R.id.key_fn_f10:
            keyCodes.add(67);
            break;
         case R.id.key_fn_f11:
            keyCodes.add(68);
            break;
         case R.id.key_fn_f12:
            keyCodes.add(69);
            break;
         case R.id.key_fn_f2:
            keyCodes.add(59);
            break;
         case R.id.key_fn_f3:
            keyCodes.add(60);
            break;
         case R.id.key_fn_f4:
            keyCodes.add(61);
            break;
         case R.id.key_fn_f5:
            keyCodes.add(62);
            break;
         case R.id.key_fn_f6:
            keyCodes.add(63);
            break;
         case R.id.key_fn_f7:
            keyCodes.add(64);
            break;
         case R.id.key_fn_f8:
            keyCodes.add(65);
            break;
         case R.id.key_fn_f9:
            keyCodes.add(66);
            break;
         case R.id.key_fn_home:
            keyCodes.add(74);
            break;
         case R.id.key_fn_ins:
            keyCodes.add(73);
            break;
         case R.id.key_fn_paste:
            keyCodes.add(224);
            keyCodes.add(25);
            break;
         case R.id.key_fn_pg_dn:
            keyCodes.add(78);
            break;
         case R.id.key_fn_pg_up:
            keyCodes.add(75);
            break;
         case R.id.key_fn_prt_sc:
            keyCodes.add(70);
            break;
         case R.id.key_fn_tab:
            keyCodes.add(43);
            break;
         case R.id.key_fn_window:
            keyCodes.add(227);
            break;
         default:
      }

      // Nothing is sent when the layout has no listener attached or when the tapped view matched
      // no case.
      if (this.fnLayout.keyBoardLayoutClickListener != null && !keyCodes.isEmpty()) {
         this.fnLayout.keyBoardLayoutClickListener.onKeyCodesSent(keyCodes);
      }

   }
}
