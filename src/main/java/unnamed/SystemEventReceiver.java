/*
 * One BroadcastReceiver class whose behavior depends on receiverType. Type 0 sends two specific
 * actions to the callbacks in FileTransferService.tasks. Type 1 updates the stored country and
 * rebuilds shortcuts on one action. Type 2 logs an extra together with two device states. Any
 * other type rebuilds Joda's default time zone.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.teltario.glidex.App;
import com.teltario.glidex.filetransfer.service.FileTransferService;
import com.teltario.glidex.utils.interfacemanager.NotificationCallbackInterface;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public final class SystemEventReceiver extends BroadcastReceiver {
  public final int receiverType;

  public SystemEventReceiver(final int receiverType) {
    this.receiverType = receiverType;
  }

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    int i = 0;
    switch (this.receiverType) {
      case 0: {
        final String action = intent.getAction();
        final String tag = StringDecoder.decode(-1102488840598111752L);
        StringBuilderUtils.appendStringAndLog(-1102488926497457672L, new StringBuilder(), action, tag);
        intent.getExtras();
        // The hash is checked first and equals confirms it, so a hash match with a different
        // string falls to -1. For any other action, branch stays -1 and nothing is notified.
        final int hashCode = action.hashCode();
        int branch;
        if (hashCode != -1906209210) {
          if (hashCode == 1759940051 && action.equals(StringDecoder.decode(-1102489012396803592L))) {
            branch = 0;
          } else {
            branch = -1;
          }
        } else if (action.equals(StringDecoder.decode(-1102489167015626248L))) {
          branch = 1;
        } else {
          branch = -1;
        }
        // Branch 0 passes the whole intent to onIntentReceived on each callback; branch 1 calls
        // onEventReceived with no argument.
        if (branch != 0) {
          if (branch == 1) {
            final ArrayList callbacks = FileTransferService.tasks;
            // A null task list means nothing to notify and nothing is logged.
            if (callbacks != null) {
              Logger2.logInfo(StringDecoder.decode(-1102489579332486664L), StringDecoder.decode(-1102489665231832584L) + callbacks.size());
              // The loop reads FileTransferService.tasks and its size again on each step, not the
              // local reference. The counter i starts at 0, and only one branch uses it.
              while (i < FileTransferService.tasks.size()) {
                ((NotificationCallbackInterface) FileTransferService.tasks.get(i)).onEventReceived();
                ++i;
              }
            }
          }
        } else {
          final ArrayList callbacks = FileTransferService.tasks;
          if (callbacks != null) {
            Logger2.logInfo(StringDecoder.decode(-1102489330224383496L), StringDecoder.decode(-1102489416123729416L) + callbacks.size());
            while (i < FileTransferService.tasks.size()) {
              ((NotificationCallbackInterface) FileTransferService.tasks.get(i)).onIntentReceived(intent);
              ++i;
            }
          }
        }
        return;
      }
      case 1: {
        final String action = intent.getAction();
        // A null action is only logged as a warning.
        if (action == null) {
          Logger2.logWarning(StringDecoder.decode(-1102652556161500680L), StringDecoder.decode(-1102652616291042824L));
        } else {
          Logger2.logMessage(StringDecoder.decode(-1102652865399145992L), StringDecoder.decode(-1102652925528688136L).concat(action));
          intent.getExtras();
          if (action.hashCode() == -19011148 && action.equals(StringDecoder.decode(-1102653093032412680L))) {
            // The old country is kept only for the log line. The field now holds the country of
            // the current default locale before the shortcuts are rebuilt.
            final String previousCountry = AppConstants.constantStringR;
            AppConstants.constantStringR = Locale.getDefault().getCountry();
            Logger2.logInfo(StringDecoder.decode(-1102653251946202632L),
                StringDecoder.decode(-1102653312075744776L) + AppConstants.constantStringR + StringDecoder.decode(-1102653569773782536L) + previousCountry);
            AppUtils.createShortcuts();
          }
        }
        return;
      }
      case 2: {
        try {
          // An intent with no extras makes getExtras return null, and the resulting
          // NullPointerException goes to the catch below.
          final boolean extraFlag = intent.getExtras().getBoolean(StringDecoder.decode(-1102793418203907592L));
          final Context appContext = App.appContext;
          final ThreadLocal threadLocalCache = AppUtils.threadLocalCache;
          // A missing setting defaults to 0; only the value 1 counts as on.
          final boolean secureSettingOn = Settings.Secure.getInt(appContext.getContentResolver(), StringDecoder.decode(-1101635443481298440L), 0) == 1;
          final boolean deviceState = AppUtils.checkDeviceState(App.appContext);
          Logger2.logMessage(StringDecoder.decode(-1102793461153580552L),
              StringDecoder.decode(-1102793508398220808L) + extraFlag + StringDecoder.decode(-1102793697376781832L) + secureSettingOn
              + StringDecoder.decode(-1102793821930833416L) + deviceState);
        } catch (Exception ex) {
          // Any failure while reading is logged, and the receiver returns normally.
          Logger2.logException(StringDecoder.decode(-1102793912125146632L), StringDecoder.decode(-1102793959369786888L), ex);
        }
        return;
      }
      default: {
        // The extra is read and thrown away. Joda's default is rebuilt from the JVM's current
        // default TimeZone.
        intent.getStringExtra("time-zone");
        try {
          DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        } catch (IllegalArgumentException ex) {
          // zone not known to Joda; the previous default stays
        }
        return;
      }
    }
  }
}
