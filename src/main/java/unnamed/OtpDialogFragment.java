/*
 * A dialog fragment. In B it makes the dialog non-cancelable, registers a receiver for OTP_ACTION
 * on the local broadcast instance, and generates a four-digit code. It then sends the code in a
 * JSON packet on a background thread. X shows that code with a cancel button, and D unregisters
 * the receiver. If building the packet fails, or the dialog is cancelled, the host activity is
 * finished.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.json.JSONObject;

public class OtpDialogFragment extends BaseDialogFragment {
  /**
   * The class name plus a decoded suffix; it is the only action the receiver's filter accepts.
   */
  public static final String OTP_ACTION;

  /**
   * X shows whatever value is here when it runs, so B must set it first.
   */
  public String otpCode;

  /**
   * Registered in B and unregistered in D, both on the shared LocalBroadcast instance.
   */
  public final ActionReceiver otpReceiver = new ActionReceiver(this, 17);

  static {
    StringDecoder.decode(-1101414682162284040L);
    StringDecoder.decode(-1101414746586793480L);
    OTP_ACTION = OtpDialogFragment.class.getName().concat(StringDecoder.decode(-1101414802421368328L));
  }

  @Override
  public final void B(Bundle bundle) {
    super.B(bundle);
    Logger2.logInfo(EncodedStrings.join(-1101413518226146824L, -1101413994967516680L, StringDecoder.decode(-1101413453801637384L)),
        StringDecoder.decode(-1101414059392026120L));
    this.V0 = false;
    Dialog dialog = this.a1;
    if (dialog != null) {
      dialog.setCancelable(false);
    }
    LocalBroadcast.getInstance(App.appContext).registerReceiver(this.otpReceiver, new IntentFilter(OTP_ACTION));
    // The generator is created once and then shared. Its builder is reused, which is why it is
    // cleared before each code.
    if (RandomCodeGenerator.instance == null) {
      RandomCodeGenerator created = new RandomCodeGenerator();
      created.builder = new StringBuilder();
      created.random = new SecureRandom();
      RandomCodeGenerator.instance = created;
    }
    RandomCodeGenerator generator = RandomCodeGenerator.instance;
    StringBuilder builder = generator.builder;
    // Without clearing, digits from the previous code would stay, and the new code would grow
    // beyond four characters.
    builder.delete(0, builder.length());
    // four random decimal digits
    for (int i = 0; i < 4; i++) {
      // nextInt(10) gives 0 to 9, and leading zeros stay because the code is a string, for example
      // "0472".
      builder.append(generator.random.nextInt(10));
    }
    this.otpCode = builder.toString();
    Logger2.logInfo(StringDecoder.decode(-1101414080866862600L), StringDecoder.decode(-1101414145291372040L));
    JSONObject jSONObject = new JSONObject();
    try {
      jSONObject.put(StringDecoder.decode(-1101414214010848776L), 0);
      jSONObject.put(StringDecoder.decode(-1101414244075619848L), this.otpCode);
      // The payload is the UTF-8 bytes of a JSON object with two fields: an int 0 and the code.
      byte[] bytes = jSONObject.toString().getBytes(StandardCharsets.UTF_8);
      PacketInfo packetInfo = new PacketInfo(false, (byte) 17, (byte) 5, bytes);
      // Runs on a new thread, so B returns without waiting. Exceptions thrown on that thread are
      // not caught by the catch below.
      new Thread(new PacketSendTask(packetInfo, 6)).start();
    } catch (Exception e) {
      Logger2.logException(StringDecoder.decode(-1101414261255489032L), StringDecoder.decode(-1101414325679998472L), e);
      LocalBroadcast.getInstance(App.appContext).sendBroadcast(new Intent(StringDecoder.decode(-1101414480298821128L)));
      dismissAndFinish();
    }
  }

  @Override
  public final void D() {
    Logger2.logMessage(StringDecoder.decode(-1101413556880852488L), StringDecoder.decode(-1101413621305361928L));
    LocalBroadcast.getInstance(App.appContext).unregisterReceiver(this.otpReceiver);
    this.w0 = true;
  }

  @Override
  public final Dialog X(Bundle bundle) {
    Logger2.logMessage(StringDecoder.decode(-1101413664255034888L), StringDecoder.decode(-1101413728679544328L));
    // The layout is inflated with the activity's inflater and shown in a dialog with a transparent
    // style.
    AlertDialog.Builder builder = new AlertDialog.Builder(i(), R.style.TransparentDialogStyle);
    View inflate = P().getLayoutInflater().inflate(R.layout.dialog_otp, null);
    Logger2.logInfo(StringDecoder.decode(-1101414570493134344L), StringDecoder.decode(-1101414634917643784L));
    ((TextView) inflate.findViewById(R.id.tv_opt)).setText(this.otpCode);
    ((Button) inflate.findViewById(R.id.btn_cancel)).setOnClickListener(new OtpCancelClickListener(this));
    builder.setView(inflate);
    return builder.create();
  }

  public final void dismissAndFinish() {
    // W is called before the activity finishes.
    W(false, false);
    Logger2.logMessage(StringDecoder.decode(-1101413896183268872L), StringDecoder.decode(-1101413960607778312L));
    P().finish();
  }

  @Override // android.content.DialogInterface.OnCancelListener
  public final void onCancel(DialogInterface dialogInterface) {
    Logger2.logInfo(StringDecoder.decode(-1101413793104053768L), StringDecoder.decode(-1101413857528563208L));
    // Cancelling finishes the host activity directly; dismissAndFinish is not used here.
    P().finish();
  }
}
