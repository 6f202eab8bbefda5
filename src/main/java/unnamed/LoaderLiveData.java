/*
 * Adapts an androidx Loader to LiveData. The constructor registers this object as the loader's
 * completion listener under id 0. Gaining an active observer starts the loader, losing the last
 * one stops it, and each completed load becomes the LiveData value. The owner and observer fields
 * hold one observer pair, which reattachObserver re-subscribes and removeObserver clears.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;

public final class LoaderLiveData extends MutableLiveData implements Loader.OnLoadCompleteListener {

   /**
    * Set from outside this class; reattachObserver does nothing until both this and observer are
    * non-null.
    */
   public LifecycleOwner owner;

   public LoaderObserver observer;

   public final Loader source;

   public LoaderLiveData(Loader source) {
      this.source = source;
      // Throws IllegalStateException("There is already a listener registered") when the loader
      // already has one.
      source.registerListener(0, this);
   }

   @Override
   public final void onActive() {
      // Marks the loader started (not reset, not abandoned) and lets it start loading.
      this.source.startLoading();
   }

   @Override
   public final void onInactive() {
      this.source.stopLoading();
   }

   /**
    * Clears the stored pair whichever observer is removed, so a later reattachObserver does
    * nothing.
    */
   @Override
   public final void removeObserver(Observer observer) {
      super.removeObserver(observer);
      this.owner = null;
      this.observer = null;
   }

   public final void reattachObserver() {
      LifecycleOwner owner = this.owner;
      LoaderObserver observer = this.observer;
      if(owner != null && observer != null) {
         // Removing before observing again lets the same observer be registered with the owner
         // anew.
         super.removeObserver(observer);
         this.observe(owner, observer);
      }
   }

   @Override
   public final void onLoadComplete(Loader loader, Object value) {
      // setValue may only run on the main thread, so a load that completes elsewhere goes through
      // postValue, which delivers on the main thread later.
      if(Looper.myLooper() == Looper.getMainLooper()) {
         super.setValue(value);
         return;
      }
      this.postValue(value);
   }

   @Override
   public final String toString() {
      // Uses the same "#0" id the constructor registered the listener with.
      StringBuilder builder = new StringBuilder(64).append("LoaderInfo{")
            .append(Integer.toHexString(System.identityHashCode(this))).append(" #0 : ");
      Class sourceClass = this.source.getClass();
      return builder.append(sourceClass.getSimpleName()).append("{")
            .append(Integer.toHexString(System.identityHashCode(sourceClass))).append("}}").toString();
   }
}
