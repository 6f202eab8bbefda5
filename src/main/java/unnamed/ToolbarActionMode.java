package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder.Callback;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuBuilder$Callback {
   public final Context context;
   public ComponentDiscovery callback;
   public final SubMenuPresenter menu;
   public final DecorActionBar owner;
   public WeakReference customViewRef;

   public ToolbarActionMode(DecorActionBar owner, Context context, ComponentDiscovery callback) {
      this.owner = owner;
      this.context = context;
      this.callback = callback;
      SubMenuPresenter menu = new SubMenuPresenter(context);
      // Items default to show-as-action 1, the value of MenuItem.SHOW_AS_ACTION_IF_ROOM.
      menu.defaultShowAsAction = 1;
      this.menu = menu;
      // Routes menu selection and change events back to S and L.
      menu.callback = this;
   }

   @Override
   public final void finish() {
      DecorActionBar owner = this.owner;
      // Only the owner's current mode is torn down, so a second call, or a call on a replaced
      // mode, does nothing.
      if(owner.actionMode == this) {
         boolean hiddenByApp = owner.hiddenByApp;
         boolean hiddenBySystem = owner.hiddenBySystem;
         if(!hiddenByApp && !hiddenBySystem) {
            this.callback.onDestroyActionMode(this);
         } else {
            // While the bar is hidden, destruction is deferred by storing this mode and its
            // callback on the owner.
            owner.deferredDestroyActionMode = this;
            owner.deferredModeDestroyCallback = this.callback;
         }

         // Clearing the callback makes S and L ignore menu events that arrive after finish.
         this.callback = null;
         owner.animateToMode(false);
         ActionBarContextView contextView = owner.contextView;
         if(contextView.Q == null) {
            contextView.e();
         }

         owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
         owner.actionMode = null;
      }
   }

   @Override
   public final View getCustomView() {
      WeakReference customViewRef = this.customViewRef;
      // Weak reference: returns null once the view has been collected.
      return customViewRef != null?(View)customViewRef.get():null;
   }

   @Override
   public final SubMenuPresenter getMenu() {
      return this.menu;
   }

   @Override
   public final MenuInflater getMenuInflater() {
      return new CompatMenuInflater(this.context);
   }

   @Override
   public final CharSequence getSubtitle() {
      return this.owner.contextView.getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return this.owner.contextView.getTitle();
   }

   @Override
   public final void invalidate() {
      // After finish the owner no longer points here, so the null callback is never reached.
      if(this.owner.actionMode == this) {
         SubMenuPresenter menu = this.menu;
         // Suspends change dispatch so edits made during prepare are reported together. The
         // finally block resumes dispatch even if the callback throws.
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
      return this.owner.contextView.p0;
   }

   @Override
   public final void setCustomView(View view) {
      this.owner.contextView.setCustomView(view);
      // Held weakly, so this mode does not keep the view alive.
      this.customViewRef = new WeakReference(view);
   }

   @Override
   public final void setSubtitle(int resId) {
      this.setSubtitle(this.owner.context.getResources().getString(resId));
   }

   @Override
   public final void setSubtitle(CharSequence subtitle) {
      this.owner.contextView.setSubtitle(subtitle);
   }

   @Override
   public final void setTitle(int resId) {
      this.setTitle(this.owner.context.getResources().getString(resId));
   }

   @Override
   public final void setTitle(CharSequence title) {
      this.owner.contextView.setTitle(title);
   }

   @Override
   public final void setTitleOptional(boolean titleOptional) {
      this.titleOptionalHint = titleOptional;
      this.owner.contextView.setTitleOptional(titleOptional);
   }

   @Override
   public final boolean S(SubMenuPresenter menu, MenuItem item) {
      ComponentDiscovery callback = this.callback;
      // Returns false once the mode is finished.
      return callback != null?((ComponentRuntimeBuilder)callback.delegate).onActionItemClicked(this, item):false;
   }

   @Override
   public final void L(SubMenuPresenter menu) {
      if(this.callback != null) {
         this.invalidate();
         androidx.appcompat.widget.c presenter = this.owner.contextView.d;
         if(presenter != null) {
            presenter.j();
         }
      }

   }
}
