package unnamed;

public class ListenerRegistry2 extends CloseableEntry {
   public static final MultiRoleFactory POOL = new MultiRoleFactory(16);
   public final SparseObjectArray listeners = new SparseObjectArray();
   public boolean released = false;

   @Override
   public final void onCleared() {
      SparseObjectArray listeners = this.listeners;
      int size = listeners.size;

      for(int i = 0; i < size; ++i) {
         LoaderLiveData liveData = (LoaderLiveData)listeners.values[i];
         DataLoader loader = liveData.loader;
         loader.cancel();
         loader.abandoned = true;
         LoaderObserver observer = liveData.observer;
         if (observer != null) {
            liveData.removeObserver(observer);
         }

         LoaderLiveData registered = loader.listener;
         if (registered == null) {
            throw new IllegalStateException("No listener register");
         }

         if (registered != liveData) {
            throw new IllegalArgumentException("Attempting to unregister the wrong listener");
         }

         loader.listener = null;
         if (observer != null) {
            boolean delivered = observer.delivered;
         }

         loader.reset = true;
         loader.started = false;
         loader.abandoned = false;
         loader.contentChanged = false;
      }

      int count = listeners.size;
      Object[] values = listeners.values;

      for(int i = 0; i < count; ++i) {
         values[i] = null;
      }

      listeners.size = 0;
   }
}
