/*
 * Mutable holder for one IUiListener, null until something assigns it.
 */
package unnamed;

import com.tencent.tauth.IUiListener;

public final class UiListenerHolder {
    public IUiListener listener;
}
