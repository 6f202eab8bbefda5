/*
 * ViewModel that keeps loader registrations in a sparse array. When cleared, it tears down each
 * registered loader and then empties the array.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.loader.content.Loader;

public class LoaderViewModel extends ViewModel {
   public static final MultiRoleFactory POOL = new MultiRoleFactory(16);
   public final SparseObjectArray listeners = new SparseObjectArray();
   public boolean released = false;

   @Override
   public final void onCleared() {
      SparseObjectArray listeners = this.listeners;
      int size = listeners.size;

      for(int i = 0; i < size; ++i) {
         LoaderLiveData liveData = (LoaderLiveData)listeners.values[i];
         Loader loader = liveData.source;
         // Each loader is cancelled and abandoned before its observer and listener are removed,
         // and it is reset only after that.
         loader.cancelLoad();
         loader.abandon();
         LoaderObserver observer = liveData.observer;
         if (observer != null) {
            liveData.removeObserver(observer);
         }

         // Throws IllegalStateException when no listener is registered and IllegalArgumentException
         // when another one is.
         loader.unregisterListener(liveData);
         if (observer != null) {
            boolean delivered = observer.delivered;
         }

         loader.reset();
      }

      int count = listeners.size;
      Object[] values = listeners.values;

      // Slots are nulled before size drops to 0, so the array keeps no references to torn-down
      // entries.
      for(int i = 0; i < count; ++i) {
         values[i] = null;
      }

      listeners.size = 0;
   }
}
