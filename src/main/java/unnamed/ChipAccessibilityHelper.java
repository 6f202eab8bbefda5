package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

/**
 * Reports a Chip to accessibility services, with its close icon exposed as its own focusable,
 * clickable virtual view.
 */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
   public final Chip chip;

   public ChipAccessibilityHelper(Chip chip, Chip host) {
      super(host);
      this.chip = chip;
   }

   // Virtual view 0 is the chip itself, 1 is its close icon
   @Override
   public final int getVirtualViewAt(float x, float y) {
      Chip chip = this.chip;
      // A point maps to 1 only when the chip has a close icon and it falls inside the icon's touch bounds; every other
      // point, even one outside the chip, maps to 0.
      return hasCloseIcon(chip) && ((RectF) HiddenMembers.call(chip, Chip.class, "getCloseIconTouchBounds")).contains(x, y) ? 1 : 0;
   }

   @Override
   public final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
      boolean hasCloseIcon;
      // View 0 is always listed; view 1 only when the chip has a close icon, its drawable exists,
      // the close icon is visible and a close icon click listener is set.
      virtualViewIds.add(Integer.valueOf(0));
      Chip chip = this.chip;
      if(hasCloseIcon(chip)) {
         ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
         if(drawable != null) {
            if(drawable.isCloseIconVisible() && closeIconClickListener(chip) != null) {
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
   public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
      boolean handled = false;
      // 16 is AccessibilityNodeInfo.ACTION_CLICK; every other action returns false.
      if(action == 16) {
         Chip chip = this.chip;
         if(virtualViewId == 0) {
            return chip.performClick();
         }

         if(virtualViewId == 1) {
            // The click sound plays even without a close icon listener, but true is returned only if one ran.
            chip.playSoundEffect(0);
            View.OnClickListener closeIconClickListener = closeIconClickListener(chip);
            if(closeIconClickListener != null) {
                closeIconClickListener.onClick(chip);
                handled = true;
            }

            if((Boolean) HiddenMembers.get(chip, Chip.class, "touchHelperEnabled")) {
                ((ExploreByTouchHelper) HiddenMembers.get(chip, Chip.class, "touchHelper")).sendEventForVirtualView(1, 1);
            }

            return handled;
        }
      }

      return handled;
   }

   @Override
   public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat node) {
      boolean checkable = false;
      AccessibilityNodeInfo info = node.unwrap();
      Chip chip = this.chip;
      ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
      // A chip with no drawable is never reported as checkable.
      if(drawable != null && (drawable.isCheckable())) {
         checkable = true;
      }

      info.setCheckable(checkable);
      info.setClickable(chip.isClickable());
      node.setClassName(chip.getAccessibilityClassName());
      info.setText(chip.getText());
   }

   @Override
   public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
      AccessibilityNodeInfo info = node.unwrap();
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

            node.setContentDescription(context.getString(com.google.android.material.R.string.mtrl_chip_close_icon_content_description, label).trim());
         }

         info.setBoundsInParent((Rect) HiddenMembers.call(chip, Chip.class, "getCloseIconTouchBoundsInt"));
         node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
         info.setEnabled(chip.isEnabled());
         return;
      }

      // Any id other than 1 gets an empty description and the chip's empty bounds.
      node.setContentDescription("");
      info.setBoundsInParent((Rect) HiddenMembers.get(null, Chip.class, "EMPTY_BOUNDS"));
   }

   @Override
   public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
      if(virtualViewId == 1) {
         Chip chip = this.chip;
         // Only focus changes on the close icon are stored; refreshDrawableState redraws the chip
         // with the new value.
         HiddenMembers.set(chip, Chip.class, "closeIconFocused", hasFocus);
         chip.refreshDrawableState();
      }
   }

   // The chip keeps these private.
   private static boolean hasCloseIcon(Chip chip) {
      return (Boolean) HiddenMembers.call(chip, Chip.class, "hasCloseIcon");
   }

   private static View.OnClickListener closeIconClickListener(Chip chip) {
      return (View.OnClickListener) HiddenMembers.get(chip, Chip.class, "onCloseIconClickListener");
   }
}
