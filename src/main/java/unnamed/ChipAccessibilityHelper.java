package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

/**
 * Reports a Chip to accessibility services, with its close icon exposed as its own focusable,
 * clickable virtual view.
 */
public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {
   public final Chip chip;

   public ChipAccessibilityHelper(Chip chip, Chip host) {
      super(host);
      this.chip = chip;
   }

   // Virtual view 0 is the chip itself, 1 is its close icon
   @Override
   public final int findVirtualViewAt(float x, float y) {
      Chip chip = this.chip;
      // A point maps to 1 only when chip.e() holds and it falls inside Chip.b(chip); every other
      // point, even one outside the chip, maps to 0.
      return chip.e() && Chip.b(chip).contains(x, y) ? 1 : 0;
   }

   @Override
   public final void collectVirtualViews(ArrayList virtualViewIds) {
      boolean hasCloseIcon;
      // View 0 is always listed; view 1 only when chip.e() holds, drawable e exists, its close
      // icon is visible and H is non-null.
      virtualViewIds.add(Integer.valueOf(0));
      Chip chip = this.chip;
      if(chip.e()) {
         ChipOutlineShape drawable = chip.e;
         if(drawable != null) {
            if(drawable.closeIconVisible && chip.H != null) {
               hasCloseIcon = true;
               if(hasCloseIcon) {
                  virtualViewIds.add(Integer.valueOf(1));
               }

               return;
            }
         }
      }

      hasCloseIcon = false;
      if(hasCloseIcon) {
         virtualViewIds.add(Integer.valueOf(1));
      }

      return;
   }

   @Override
   public final boolean performVirtualViewAction(int virtualViewId, int action, Bundle arguments) {
      boolean handled = false;
      // 16 is AccessibilityNodeInfo.ACTION_CLICK; every other action returns false.
      if(action == 16) {
         Chip chip = this.chip;
         if(virtualViewId == 0) {
            return chip.performClick();
         }

         if(virtualViewId == 1) {
            // The click sound plays even when H is null, but true is returned only if H ran.
            chip.playSoundEffect(0);
            if(chip.H != null) {
                chip.H.onClick(chip);
                handled = true;
            }

            if(chip.q0) {
                chip.p0.sendVirtualViewEvent(1, 1);
            }

            return handled;
        }
      }

      return handled;
   }

   @Override
   public final void populateHostNode(FocusBoundsHolder node) {
      boolean checkable = false;
      AccessibilityNodeInfo info = node.nodeInfo;
      Chip chip = this.chip;
      ChipOutlineShape drawable = chip.e;
      // A chip with no drawable is never reported as checkable.
      if(drawable != null && (drawable.checkable)) {
         checkable = true;
      }

      info.setCheckable(checkable);
      info.setClickable(chip.isClickable());
      node.setClassName(chip.getAccessibilityClassName());
      info.setText(chip.getText());
   }

   @Override
   public final void populateVirtualViewNode(int virtualViewId, FocusBoundsHolder node) {
      AccessibilityNodeInfo info = node.nodeInfo;
      // Stays empty when the chip text is empty, and trim then drops the spacing left around the
      // missing text.
      CharSequence label = "";
      if(virtualViewId == 1) {
         Chip chip = this.chip;
         CharSequence description = chip.getCloseIconContentDescription();
         if(description != null) {
            node.setContentDescription(description);
         }
         else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            if(!TextUtils.isEmpty(text)) {
               label = text;
            }

            node.setContentDescription(context.getString(StringResources.mtrl_chip_close_icon_content_description, label).trim());
         }

         info.setBoundsInParent(Chip.c(chip));
         node.addAction(NodeAction.CLICK);
         info.setEnabled(chip.isEnabled());
         return;
      }

      // Any id other than 1 gets an empty description and bounds Chip.v0.
      node.setContentDescription("");
      info.setBoundsInParent(Chip.v0);
   }

   @Override
   public final void onVirtualViewFocusChanged(int virtualViewId, boolean hasFocus) {
      if(virtualViewId == 1) {
         Chip chip = this.chip;
         // Only focus changes on the close icon are stored; refreshDrawableState redraws the chip
         // with the new value.
         chip.k0 = hasFocus;
         chip.refreshDrawableState();
      }
   }
}
