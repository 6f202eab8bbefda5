/*
 * Edge-specific geometry for a side sheet: edge 0 anchors the sheet at the left and any other
 * value anchors it at the right. Each method switches on edge to choose offsets, margins and drag
 * tests. parentWidth, childWidth, innerMargin and parentInnerEdge are read from the behavior
 * through HiddenMembers on every call, so results follow the behavior's latest layout.
 * getExpandedOffset and getHiddenOffset bound the sheet's travel, and calculateSlideOffset,
 * isPastMidpoint and getMinOffset build on them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends EdgeDelegate {
   public final int edge;
   public final SideSheetBehavior behavior;

   public SideSheetDragCallback(SideSheetBehavior behavior, int edge) {
      this.edge = edge;
      this.behavior = behavior;
   }

   @Override
   public final boolean matchesDirection(float velocity) {
      switch(this.edge) {
      case 0:
         return velocity > 0.0F;
      default:
         return velocity < 0.0F;
      }
   }

   @Override
   public final boolean isPastMidpoint(View view) {
      switch(this.edge) {
      case 0:
         // For edge 0 the sheet's right side is compared with half the travel; for example, hidden
         // -316 and expanded 16 give 166.
         return view.getRight() < (this.getExpandedOffset() - this.getHiddenOffset()) / 2;
      default:
         int left = view.getLeft();
         int parentWidth = ((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "parentWidth"));
         // For the right edge, with expanded 764 and parentWidth 1080, a left side beyond 922
         // counts as past the midpoint.
         return left > (this.getExpandedOffset() + parentWidth) / 2;
      }
   }

   @Override
   public final boolean isHorizontalFling(float velocityX, float velocityY) {
      switch(this.edge) {
      case 0:
         // Both edges apply the same test: horizontal speed must exceed vertical speed and must
         // also exceed 500.
         return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
      default:
         return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
      }
   }

   @Override
   public final boolean shouldHide(View view, float velocity) {
      float position;
      switch(this.edge) {
      case 0:
         position = (float)view.getLeft();
         SideSheetBehavior leftBehavior = this.behavior;
         // The position is projected by velocity times the hide friction, and the sheet hides when
         // the magnitude of the result exceeds 0.5.
         return Math.abs(velocity * leftBehavior.getHideFriction() + position) > 0.5F;
      default:
         position = (float)view.getRight();
         SideSheetBehavior rightBehavior = this.behavior;
         return Math.abs(velocity * rightBehavior.getHideFriction() + position) > 0.5F;
      }
   }

   @Override
   public final void setMargin(ViewGroup.MarginLayoutParams params, int margin) {
      switch(this.edge) {
      case 0:
         params.leftMargin = margin;
         break;
      default:
         params.rightMargin = margin;
      }
   }

   @Override
   public final void updateMargin(ViewGroup.MarginLayoutParams params, int position, int margin) {
      switch(this.edge) {
      case 0:
         // For edge 0 the margin argument is applied as-is when position is within the parent
         // width.
         if (position <= ((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "parentWidth"))) {
            params.leftMargin = margin;
         }
         break;
      default:
         int parentWidth = ((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "parentWidth"));
         if (position <= parentWidth) {
            // The right margin comes from position, not from the margin argument; parentWidth 1080
            // and position 900 give 180.
            params.rightMargin = parentWidth - position;
         }
      }
   }

   @Override
   public final int getMargin(ViewGroup.MarginLayoutParams params) {
      switch(this.edge) {
      case 0:
         return params.leftMargin;
      default:
         return params.rightMargin;
      }
   }

   @Override
   public final float calculateSlideOffset(int position) {
      float base;
      switch(this.edge) {
      case 0:
         base = (float)this.getHiddenOffset();
         // Maps hidden to 0 and expanded to 1; with hidden -316 and expanded 16, position -150
         // gives 166/332 = 0.5.
         return ((float)position - base) / ((float)this.getExpandedOffset() - base);
      default:
         base = (float)((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "parentWidth"));
         // Measured from parentWidth: with 1080 and expanded 764, position 922 gives 158/316 =
         // 0.5.
         return (base - (float)position) / (base - (float)this.getExpandedOffset());
      }
   }

   @Override
   public final int getAdjacentMargin(ViewGroup.MarginLayoutParams params) {
      switch(this.edge) {
      case 0:
         return params.leftMargin;
      default:
         return params.rightMargin;
      }
   }

   @Override
   public final int getExpandedOffset() {
      SideSheetBehavior behavior;
      switch(this.edge) {
      case 0:
         behavior = this.behavior;
         // Clamped at 0, so a negative inner edge plus margin never places the expanded sheet left
         // of the parent.
         return Math.max(0, ((Integer) HiddenMembers.get(behavior, SideSheetBehavior.class, "parentInnerEdge")) + ((Integer) HiddenMembers.get(behavior, SideSheetBehavior.class, "innerMargin")));
      default:
         behavior = this.behavior;
         // parentWidth 1080, childWidth 300 and innerMargin 16 give 764; a sheet wider than the
         // parent clamps to 0.
         return Math.max(0, ((Integer) HiddenMembers.get(behavior, SideSheetBehavior.class, "parentWidth")) - ((Integer) HiddenMembers.get(behavior, SideSheetBehavior.class, "childWidth")) - ((Integer) HiddenMembers.get(behavior, SideSheetBehavior.class, "innerMargin")));
      }
   }

   @Override
   public final int getHiddenOffset() {
      SideSheetBehavior behavior;
      switch(this.edge) {
      case 0:
         behavior = this.behavior;
         // Fully off-screen to the left, margin included: childWidth 300 and innerMargin 16 give
         // -316.
         return -((Integer) HiddenMembers.get(behavior, SideSheetBehavior.class, "childWidth")) - ((Integer) HiddenMembers.get(behavior, SideSheetBehavior.class, "innerMargin"));
      default:
         // The right sheet hides with its left side at the parent's right edge.
         return ((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "parentWidth"));
      }
   }

   @Override
   public final int getInnerEdge() {
      switch(this.edge) {
      case 0:
         return ((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "innerMargin"));
      default:
         return ((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "parentWidth"));
      }
   }

   @Override
   public final int getMinOffset() {
      switch(this.edge) {
      case 0:
         // The edge 0 minimum is minus childWidth, without the margin that getHiddenOffset also
         // subtracts.
         return -((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "childWidth"));
      default:
         return this.getExpandedOffset();
      }
   }

   @Override
   public final int getOuterEdge(View view) {
      switch(this.edge) {
      case 0:
         // The outer edge lies one innerMargin beyond the sheet side that faces the content.
         return view.getRight() + ((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "innerMargin"));
      default:
         return view.getLeft() - ((Integer) HiddenMembers.get(this.behavior, SideSheetBehavior.class, "innerMargin"));
      }
   }

   @Override
   public final int getParentEdge(CoordinatorLayout layout) {
      switch(this.edge) {
      case 0:
         return layout.getLeft();
      default:
         return layout.getRight();
      }
   }

   @Override
   public final int getSheetEdge() {
      switch(this.edge) {
      case 0:
         return 1;
      default:
         return 0;
      }
   }
}
