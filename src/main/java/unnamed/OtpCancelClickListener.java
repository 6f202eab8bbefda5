/*
 * Click handler for a cancel control: it logs, sends the service-stop intent through AppUtils,
 * then has the owning fragment dismiss itself and finish.
 */
package unnamed;

import android.view.View;

public final class OtpCancelClickListener implements View.OnClickListener {
  public final OtpDialogFragment owner;

  public OtpCancelClickListener(OtpDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    Logger2.logDebug(StringDecoder.decode(-1101412517498766856L), StringDecoder.decode(-1101412581923276296L));
    AppUtils.sendServiceStopIntent();

    owner.dismissAndFinish();
  }
}
