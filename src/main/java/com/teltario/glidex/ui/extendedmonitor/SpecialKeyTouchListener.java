/*
 * Handles touches on the special keyboard's modifier and editing keys, reading and changing the
 * pressed and enabled state of the buttons held by the owning layout. Modifier keys toggle only on
 * ACTION_DOWN and then notify the layout's listener. Backspace and delete forward every touch
 * action as key events, the same way the letter keys do. The fn key toggles a mode that releases
 * and locks the other four modifiers, and onTouch returns true for every view and action, so each
 * touch is consumed whether or not a listener exists.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.view.MotionEvent;
import android.view.View;

import com.teltario.glidex.R;

import java.util.ArrayList;

public final class SpecialKeyTouchListener implements View.OnTouchListener {
   public final SpecialKeyBoardLayout specialLayout;

   public SpecialKeyTouchListener(SpecialKeyBoardLayout specialLayout) {
      this.specialLayout = specialLayout;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (view.getId()) {
         case R.id.special_key_alt:
            // Action 0 is ACTION_DOWN, so one tap toggles the key once rather than again on
            // release. XOR with true flips the pressed state.
            if (event.getAction() == 0) {
               this.specialLayout.altButton.setPressed(this.specialLayout.altButton.isPressed() ^ true);
               // Runs after each modifier toggle, so the layout works from the updated pressed
               // state.
               SpecialKeyBoardLayout.updateDelEnabled(this.specialLayout);
               if (this.specialLayout.clickListener != null) {
                  this.specialLayout.clickListener.onKeyPressed();
                  return true;
               }
            }
            break;
         case R.id.special_key_backspace:
            ArrayList backspaceEvents = new ArrayList();
            // Every action, not only down, produces a {42, action} pair, so the listener receives
            // both press and release. Delete below does the same with code 76.
            backspaceEvents.add(new int[]{42, event.getAction()});
            if (this.specialLayout.clickListener != null && !backspaceEvents.isEmpty()) {
               this.specialLayout.clickListener.onTextEntered(backspaceEvents);
               return true;
            }
            break;
         case R.id.special_key_ctrl:
            if (event.getAction() == 0) {
               this.specialLayout.ctrlButton.setPressed(this.specialLayout.ctrlButton.isPressed() ^ true);
               SpecialKeyBoardLayout.updateDelEnabled(this.specialLayout);
               if (this.specialLayout.clickListener != null) {
                  this.specialLayout.clickListener.onKeyPressed();
                  return true;
               }
            }
            break;
         case R.id.special_key_del:
            ArrayList deleteEvents = new ArrayList();
            deleteEvents.add(new int[]{76, event.getAction()});
            if (this.specialLayout.clickListener != null && !deleteEvents.isEmpty()) {
               this.specialLayout.clickListener.onTextEntered(deleteEvents);
               return true;
            }
            break;
         case R.id.special_key_fn:
            if (event.getAction() == 0) {
               // Turning fn off only re-enables the four modifiers. Their pressed states stay
               // cleared from when fn was turned on.
               if (this.specialLayout.fnButton.isPressed()) {
                  this.specialLayout.fnButton.setPressed(false);
                  this.specialLayout.shiftButton.setEnabled(true);
                  this.specialLayout.ctrlButton.setEnabled(true);
                  this.specialLayout.altButton.setEnabled(true);
                  this.specialLayout.windowButton.setEnabled(true);
               } else {
                  // Turning fn on releases and disables shift, ctrl, alt and window, so none can
                  // be combined with fn until fn is turned off. Unlike the other modifier
                  // branches, this path does not call updateDelEnabled.
                  this.specialLayout.fnButton.setPressed(true);
                  this.specialLayout.shiftButton.setPressed(false);
                  this.specialLayout.ctrlButton.setPressed(false);
                  this.specialLayout.altButton.setPressed(false);
                  this.specialLayout.windowButton.setPressed(false);
                  this.specialLayout.shiftButton.setEnabled(false);
                  this.specialLayout.ctrlButton.setEnabled(false);
                  this.specialLayout.altButton.setEnabled(false);
                  this.specialLayout.windowButton.setEnabled(false);
               }

               if (this.specialLayout.clickListener != null) {
                  this.specialLayout.clickListener.onKeyPressed();
                  // After the generic key-pressed notification, fn's new pressed state is reported
                  // through onShiftChanged.
                  this.specialLayout.clickListener.onShiftChanged(this.specialLayout.fnButton.isPressed());
                  return true;
               }
            }
            break;
         case R.id.special_key_shift:
            if (event.getAction() == 0) {
               this.specialLayout.shiftButton.setPressed(this.specialLayout.shiftButton.isPressed() ^ true);
               SpecialKeyBoardLayout.updateDelEnabled(this.specialLayout);
               if (this.specialLayout.clickListener != null) {
                  this.specialLayout.clickListener.onKeyPressed();
                  return true;
               }
            }
            break;
         case R.id.special_key_window:
            if (event.getAction() == 0) {
               this.specialLayout.windowButton.setPressed(this.specialLayout.windowButton.isPressed() ^ true);
               SpecialKeyBoardLayout.updateDelEnabled(this.specialLayout);
               if (this.specialLayout.clickListener != null) {
                  this.specialLayout.clickListener.onKeyPressed();
                  return true;
               }
            }
      }

      // Unmatched views, and non-down actions on modifier keys, also end here and still consume
      // the event.
      return true;
   }
}
