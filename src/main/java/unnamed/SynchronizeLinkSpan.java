/*
 * Clickable text span that opens a fixed decoded link through AppUtils.openUrl, using the owning
 * SynchronizeWindowsActivity and ignoring the clicked view.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.teltario.glidex.ui.SynchronizeWindowsActivity;

public final class SynchronizeLinkSpan extends ClickableSpan {
  public final SynchronizeWindowsActivity activity;
  public SynchronizeLinkSpan(SynchronizeWindowsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(@NonNull View view) {
    String link = StringDecoder.decode(-1101556918594225672L);
    AppUtils.openUrl(activity, link);
  }
}
