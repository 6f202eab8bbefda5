/*
 * Runs an action mode on a WindowDecorActionBar, reading and writing the owner's private fields
 * and context bar through HiddenMembers. The mode counts as active only while the owner's
 * mActionMode field points at it, and finish and invalidate check this first. Menu events from the
 * MenuBuilder arrive in onMenuItemSelected and onMenuModeChange and go to the callback until
 * finish clears it. Title, subtitle and custom view are read from and written to the owner's
 * context bar view.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
   public final Context context;
   public ActionMode.Callback callback;
   public final MenuBuilder menu;
   public final WindowDecorActionBar owner;
   /**
    * Held weakly so the mode does not keep the custom view alive; it is null until setCustomView
    * is called.
    */
   public WeakReference customViewRef;

   public ToolbarActionMode(WindowDecorActionBar owner, Context context, ActionMode.Callback callback) {
      this.owner = owner;
      this.context = context;
      this.callback = callback;
      MenuBuilder menu = new MenuBuilder(context);
      // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items without their own setting go to the bar
      // when there is room.
      menu.setDefaultShowAsAction(1);
      this.menu = menu;
      // Routes menu selection and change events back to onMenuItemSelected and onMenuModeChange.
      menu.setCallback(this);
   }

   @Override
   public final void finish() {
      WindowDecorActionBar owner = this.owner;
      // A mode the owner no longer tracks, such as one already finished, is left alone.
      if(HiddenMembers.get(owner, WindowDecorActionBar.class, "mActionMode") == this) {
         boolean hiddenByApp = (Boolean) HiddenMembers.get(owner, WindowDecorActionBar.class, "mHiddenByApp");
         boolean hiddenBySystem = (Boolean) HiddenMembers.get(owner, WindowDecorActionBar.class, "mHiddenBySystem");
         // While the bar is hidden, destruction is deferred: this mode and its callback are stored
         // on the owner instead of calling onDestroyActionMode now.
         if(!hiddenByApp && !hiddenBySystem) {
            this.callback.onDestroyActionMode(this);
         } else {
            HiddenMembers.set(owner, WindowDecorActionBar.class, "mDeferredDestroyActionMode", this);
            // The callback must be stored here, before the next step clears it.
            HiddenMembers.set(owner, WindowDecorActionBar.class, "mDeferredModeDestroyCallback", this.callback);
         }

         // Clearing the callback makes onMenuItemSelected and onMenuModeChange ignore menu events that arrive after finish.
         this.callback = null;
         owner.animateToMode(false);
         ActionBarContextView contextView = ((ActionBarContextView) HiddenMembers.get(owner, WindowDecorActionBar.class, "mContextView"));
         // When there is no close button, the context bar's mode is killed at once.
         if(HiddenMembers.get(contextView, ActionBarContextView.class, "mClose") == null) {
            contextView.killMode();
         }

         ((ActionBarOverlayLayout) HiddenMembers.get(owner, WindowDecorActionBar.class, "mOverlayLayout")).setHideOnContentScrollEnabled((Boolean) HiddenMembers.get(owner, WindowDecorActionBar.class, "mHideOnContentScroll"));
         // Clearing the owner's reference ends the mode; later finish and invalidate calls then do
         // nothing.
         HiddenMembers.set(owner, WindowDecorActionBar.class, "mActionMode", null);
      }
   }

   @Override
   public final View getCustomView() {
      WeakReference customViewRef = this.customViewRef;
      return customViewRef != null?(View)customViewRef.get():null;
   }

   @Override
   public final MenuBuilder getMenu() {
      return this.menu;
   }

   @Override
   public final MenuInflater getMenuInflater() {
      // A new inflater is created on each call, bound to the context this mode was created with.
      return new SupportMenuInflater(this.context);
   }

   @Override
   public final CharSequence getSubtitle() {
      return ((ActionBarContextView) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContextView")).getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return ((ActionBarContextView) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContextView")).getTitle();
   }

   @Override
   public final void invalidate() {
      // After finish, mActionMode no longer points here, so the cleared callback is never called.
      if(HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mActionMode") == this) {
         MenuBuilder menu = this.menu;
         // Item-change notifications are held back while the callback edits the menu, and the
         // finally block resumes them even if onPrepareActionMode throws.
         menu.stopDispatchingItemsChanged();

         try {
            this.callback.onPrepareActionMode(this, menu);
         } finally {
            menu.startDispatchingItemsChanged();
         }

      }
   }

   @Override
   public final boolean isTitleOptional() {
      return ((ActionBarContextView) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContextView")).isTitleOptional();
   }

   @Override
   public final void setCustomView(View view) {
      ((ActionBarContextView) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContextView")).setCustomView(view);
      // The view goes to the context bar first; the weak reference only serves getCustomView.
      this.customViewRef = new WeakReference(view);
   }

   @Override
   public final void setSubtitle(int resId) {
      // The resource id is resolved through the owner's context, not this mode's context.
      this.setSubtitle(((Context) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContext")).getResources().getString(resId));
   }

   @Override
   public final void setSubtitle(CharSequence subtitle) {
      ((ActionBarContextView) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContextView")).setSubtitle(subtitle);
   }

   @Override
   public final void setTitle(int resId) {
      this.setTitle(((Context) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContext")).getResources().getString(resId));
   }

   @Override
   public final void setTitle(CharSequence title) {
      ((ActionBarContextView) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContextView")).setTitle(title);
   }

   @Override
   public final void setTitleOptionalHint(boolean titleOptional) {
      // The base class keeps the hint, and the hint is also pushed to the context bar view.
      super.setTitleOptionalHint(titleOptional);
      ((ActionBarContextView) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContextView")).setTitleOptional(titleOptional);
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      ActionMode.Callback callback = this.callback;
      // Returns false once the mode is finished.
      // The callback is the delegate's wrapper, which hands the click to the callback it wraps.
      return callback != null?callback.onActionItemClicked(this, item):false;
   }

   @Override
   public final void onMenuModeChange(MenuBuilder menu) {
      if(this.callback != null) {
         // Refreshes the menu through onPrepareActionMode before the overflow is shown.
         this.invalidate();
         ActionBarContextView contextView = ((ActionBarContextView) HiddenMembers.get(this.owner, WindowDecorActionBar.class, "mContextView"));
         // The presenter and its class are package-private in the library.
         Object presenter = HiddenMembers.get(contextView, ActionBarContextView.class.getSuperclass(), "mActionMenuPresenter");
         // Nothing is shown when the context bar has no presenter; the field is looked up on
         // ActionBarContextView's superclass, where it is declared.
         if(presenter != null) {
            HiddenMembers.call(presenter, presenter.getClass(), "showOverflowMenu");
         }
      }

   }
}
