/*
 * Forwards every touch event on the letter keys a to z as a key event to the listener held by the
 * letter keyboard layout. Each event becomes one two-element array holding a key code and the raw
 * MotionEvent action. Press, move and release therefore all reach the listener as separate events.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.view.MotionEvent;
import android.view.View;

import com.teltario.glidex.R;

import java.util.ArrayList;

public final class LetterKeyTouchListener implements View.OnTouchListener {
   /**
    * Owning layout whose clickListener receives the events. It may be null, and then touches are
    * swallowed with no effect.
    */
   public final LetterKeyBoardLayout letterLayout;

   public LetterKeyTouchListener(LetterKeyBoardLayout letterLayout) {
      this.letterLayout = letterLayout;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      ArrayList keyEvents = new ArrayList();
      // Codes run consecutively in alphabetical order, from 4 for key a to 29 for key z. For
      // example, a release on key c yields the pair {6, ACTION_UP}, that is {6, 1}.
      switch (view.getId()) {
         case R.id.key_26_a:
            keyEvents.add(new int[]{4, event.getAction()});
            break;
         case R.id.key_26_b:
            keyEvents.add(new int[]{5, event.getAction()});
            break;
         case R.id.key_26_c:
            keyEvents.add(new int[]{6, event.getAction()});
            break;
         case R.id.key_26_d:
            keyEvents.add(new int[]{7, event.getAction()});
            break;
         case R.id.key_26_e:
            keyEvents.add(new int[]{8, event.getAction()});
            break;
         case R.id.key_26_f:
            keyEvents.add(new int[]{9, event.getAction()});
            break;
         case R.id.key_26_g:
            keyEvents.add(new int[]{10, event.getAction()});
            break;
         case R.id.key_26_h:
            keyEvents.add(new int[]{11, event.getAction()});
            break;
         case R.id.key_26_i:
            keyEvents.add(new int[]{12, event.getAction()});
            break;
         case R.id.key_26_j:
            keyEvents.add(new int[]{13, event.getAction()});
            break;
         case R.id.key_26_k:
            keyEvents.add(new int[]{14, event.getAction()});
            break;
         case R.id.key_26_l:
            keyEvents.add(new int[]{15, event.getAction()});
            break;
         case R.id.key_26_m:
            keyEvents.add(new int[]{16, event.getAction()});
            break;
         case R.id.key_26_n:
            keyEvents.add(new int[]{17, event.getAction()});
            break;
         case R.id.key_26_o:
            keyEvents.add(new int[]{18, event.getAction()});
            break;
         case R.id.key_26_p:
            keyEvents.add(new int[]{19, event.getAction()});
            break;
         case R.id.key_26_q:
            keyEvents.add(new int[]{20, event.getAction()});
            break;
         case R.id.key_26_r:
            keyEvents.add(new int[]{21, event.getAction()});
            break;
         case R.id.key_26_s:
            keyEvents.add(new int[]{22, event.getAction()});
            break;
         case R.id.key_26_t:
            keyEvents.add(new int[]{23, event.getAction()});
            break;
         case R.id.key_26_u:
            keyEvents.add(new int[]{24, event.getAction()});
            break;
         case R.id.key_26_v:
            keyEvents.add(new int[]{25, event.getAction()});
            break;
         case R.id.key_26_w:
            keyEvents.add(new int[]{26, event.getAction()});
            break;
         case R.id.key_26_x:
            keyEvents.add(new int[]{27, event.getAction()});
            break;
         case R.id.key_26_y:
            keyEvents.add(new int[]{28, event.getAction()});
            break;
         case R.id.key_26_z:
            keyEvents.add(new int[]{29, event.getAction()});
            break;
         default:
      }

      // Views outside the letter set leave the list empty, so nothing is forwarded for them.
      if (this.letterLayout.clickListener != null && !keyEvents.isEmpty()) {
         this.letterLayout.clickListener.onTextEntered(keyEvents);
      }

      // Returning true for every view, including unmatched ones, consumes the gesture. This
      // listener then keeps receiving the later events of a touch that began with ACTION_DOWN, and
      // the view's own click handling never runs.
      return true;
   }
}
