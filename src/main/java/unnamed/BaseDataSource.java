/*
 * Lets a DataSource keep a list of TransferListener objects and send each of them transfer events.
 * transferStarted stores the DataSpec, bytesTransferred and transferEnded pass it on, and
 * transferEnded clears it. Because of that, a transfer must start before bytes or its end are
 * reported. Each event is sent to listeners in the order they were added.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.util.ArrayList;

public abstract class BaseDataSource implements DataSource {
  /**
   * Goes up by one for each listener that is actually added, so it matches the list size; the
   * notify loops stop at this count.
   */
  public int listenerCount;
  public DataSpec dataSpec;
  public final boolean isNetwork;
  public final ArrayList transferListeners;

  public BaseDataSource(boolean isNetwork) {
    this.isNetwork = isNetwork;
    this.transferListeners = new ArrayList(1);
  }

  @Override // androidx.media3.datasource.DataSource
  public final void addTransferListener(TransferListener transferListener) {
    // A null listener throws NullPointerException here, before it can be stored.
    transferListener.getClass();
    ArrayList arrayList = this.transferListeners;
    // A listener that is already in the list is ignored, so it never gets the same event twice.
    if (arrayList.contains(transferListener)) {
      return;
    }
    arrayList.add(transferListener);
    this.listenerCount++;
  }

  public final void bytesTransferred(int bytes) {
    DataSpec dataSpec = this.dataSpec;
    int sdkInt = Util2.SDK_INT;
    for (int i = 0; i < this.listenerCount; i++) {
      ((TransferListener) this.transferListeners.get(i)).onBytesTransferred(this, dataSpec, this.isNetwork, bytes);
    }
  }

  public final void transferEnded() {
    DataSpec dataSpec = this.dataSpec;
    int sdkInt = Util2.SDK_INT;
    for (int i = 0; i < this.listenerCount; i++) {
      ((TransferListener) this.transferListeners.get(i)).onTransferEnd(this, dataSpec, this.isNetwork);
    }
    // After this line, a bytesTransferred call made before the next transferStarted passes a null
    // DataSpec.
    this.dataSpec = null;
  }

  public final void transferInitializing(DataSpec dataSpec) {
    // The loop only reads each listener; it calls no callback on it.
    for (int i = 0; i < this.listenerCount; i++) {
      ((TransferListener) this.transferListeners.get(i)).getClass();
    }
  }

  public final void transferStarted(DataSpec dataSpec) {
    this.dataSpec = dataSpec;
    for (int i = 0; i < this.listenerCount; i++) {
      ((TransferListener) this.transferListeners.get(i)).onTransferStart(this, dataSpec, this.isNetwork);
    }
  }
}
