/*
 * Abstract Binder base implementing IImsCrossDeviceService, for subclasses to complete.
 */
package unnamed;

import android.os.Binder;

import com.teltario.ims.virtualdevice.IImsCrossDeviceService;

public abstract class ImsCrossDeviceStub extends Binder implements IImsCrossDeviceService {
  public static final int DEFAULT_CODE = 0;
}
