package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;

public final class LoaderLiveData extends ObservableData implements Loader.OnLoadCompleteListener {

   public LifecycleOwner owner;

   public LoaderObserver observer;

   public final LoaderBase source;

   public LoaderLiveData(LoaderBase source) {
      this.source = source;
      if(source.listener != null) {
         throw new IllegalStateException("There is already a listener registered");
      }
      source.listener = this;
   }

   @Override
   public final void onActive() {
      LoaderBase source = this.source;
      source.started = true;
      source.reset = false;
      source.abandoned = false;
      BlockingLoader loader = (BlockingLoader)source;
      loader.semaphore.drainPermits();
      loader.onStartLoading();
   }

   @Override
   public final void onInactive() {
      this.source.started = false;
   }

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
         super.removeObserver(observer);
         this.observe(owner, observer);
      }
   }

   public final void setValueSafely(Object value) {
      if(Looper.myLooper() == Looper.getMainLooper()) {
         super.setValue(value);
         return;
      }
      this.postValue(value);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(64).append("LoaderInfo{")
            .append(Integer.toHexString(System.identityHashCode(this))).append(" #0 : ");
      Class sourceClass = this.source.getClass();
      return builder.append(sourceClass.getSimpleName()).append("{")
            .append(Integer.toHexString(System.identityHashCode(sourceClass))).append("}}").toString();
   }
}
