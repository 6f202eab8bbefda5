/*
 * Broadcast receiver tied to a RemoteFileExploreActivity, with kind choosing its behavior. Kind 0
 * watches one action. When the event's destination is the folder being shown, it queues a
 * PendingDownload in the activity's state and reposts the queue so observers run. Every other kind
 * matches up to four actions and handles remote command results, video streaming requests, a
 * notice dialog shown only in the foreground, and a file option chooser. Both paths read only the
 * intent's action and extras, and log a warning when either is missing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.RemoteFileAccessActivity;
import com.teltario.glidex.ui.RemoteFileExploreActivity;
import com.teltario.glidex.ui.VideoStreamingActivity;
import com.teltario.glidex.ui.component.DialogStruct;

import java.util.Queue;

public final class ActivityReceiver extends BroadcastReceiver {
   /**
    * Fixed at construction: 0 selects the single-action path and any other value selects the
    * multi-action dispatch.
    */
   public final int kind;
   public final RemoteFileExploreActivity activity;

   public ActivityReceiver(RemoteFileExploreActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      int kind = this.kind;
      RemoteFileExploreActivity activity = this.activity;
      switch(kind) {
      case 0: {
         String s = intent.getAction();
         Bundle bundle = intent.getExtras();
         if (s != null && bundle != null) {
            // The hash check is a cheap prefilter before the full equals, as in a string switch.
            // An unmatched action is ignored silently, because the warning below fires only for a
            // missing action or missing extras.
            if (s.hashCode() == 375096656 && s.equals(StringDecoder.decode(-1101520389897373192L))) {
               String dstPath = bundle.getString(StringDecoder.decode(-1101520548811163144L), StringDecoder.decode(-1101520621825607176L));
               String fileName = bundle.getString(StringDecoder.decode(-1101520626120574472L), StringDecoder.decode(-1101520656185345544L));
               String srcPath = bundle.getString(StringDecoder.decode(-1101520660480312840L), StringDecoder.decode(-1101520699135018504L));
               String downloadIDStr = Long.toString(bundle.getLong(StringDecoder.decode(-1101520703429985800L), 0L));
               // Defaults to true, so a broadcast without this flag never queues anything.
               boolean bool = bundle.getBoolean(StringDecoder.decode(-1101520742084691464L), true);
               // currentPath must be non-empty, because charAt(length - 1) throws
               // StringIndexOutOfBoundsException on an empty string.
               String pathToCompare = activity.currentPath;
               // the current path is compared with a trailing separator unless it already ends with a backslash
               if (dstPath.equals(pathToCompare.charAt(pathToCompare.length() - 1) != '\\'
                     ? pathToCompare.concat(StringDecoder.decode(-1101520789329331720L)) : pathToCompare)
                     && fileName.equals(StringDecoder.decode(-1101520797919266312L)) && !bool) {
                  String suffix = StringDecoder.decode(-1101527094341322248L);
                  StringBuilder sb = new StringBuilder();
                  TextBuilders.appendDecoded(-1101527206010471944L, sb, srcPath);
                  TextBuilders.appendDecodedPair(-1101527360629294600L, sb, dstPath, suffix);
                  StateHolder state = activity.state;
                  ((Queue) state.third.getValue()).offer(new PendingDownload(srcPath, dstPath, downloadIDStr));
                  MutableLiveData downloads = state.third;
                  downloads.postValue((Queue) downloads.getValue());
               }
            }
         } else {
            LogUtils.warn(StringDecoder.decode(-1101520007645283848L), StringDecoder.decode(-1101520119314433544L));
         }
         return;
      }
      default: {
         String action = intent.getAction();
         Bundle bundle = intent.getExtras();
         if (action != null && bundle != null) {
            // Stays -1 when no action matches, which skips every case of the second switch.
            byte index = -1;
            switch(action.hashCode()) {
            case -1617132658:
               if (action.equals(StringDecoder.decode(-1101521210236126728L))) {
                  index = 0;
               }
               break;
            case 269704869:
               if (action.equals(StringDecoder.decode(-1101521377739851272L))) {
                  index = 1;
               }
               break;
            case 1703576190:
               if (action.equals(StringDecoder.decode(-1101521515178804744L))) {
                  index = 2;
               }
               break;
            case 2027646473:
               if (action.equals(StringDecoder.decode(-1101521665502660104L))) {
                  index = 3;
               }
               break;
            }
            switch(index) {
            case 0: {
               // A missing command or result reads as -1, which matches no branch. A missing
               // success flag reads as false, which leads to the failure branches.
               int command = bundle.getInt(StringDecoder.decode(-1101521828711417352L), -1);
               int result = bundle.getInt(StringDecoder.decode(-1101521845891286536L), -1);
               boolean success = bundle.getBoolean(StringDecoder.decode(-1101521867366123016L), false);
               if (command == 3) {
                  if (result == 3) {
                     if (success) {
                        // After a successful result 3 or 4, the folder at the path held in
                        // state.first is requested again.
                        RemoteFileExploreActivity.requestFolderList(activity, (String) activity.state.first.getValue());
                     } else {
                        DebugLog.log(StringDecoder.decode(-1101522790784091656L), StringDecoder.decode(-1101522902453241352L));
                     }
                  } else if (result == 4) {
                     if (success) {
                        RemoteFileExploreActivity.requestFolderList(activity, (String) activity.state.first.getValue());
                     } else {
                        DebugLog.log(StringDecoder.decode(-1101523044187162120L), StringDecoder.decode(-1101523155856311816L));
                     }
                  } else if (result == 7) {
                     if (success) {
                        int errorCode = bundle.getInt(CommonUtils.logInfoAndGet(-1101522056344684040L,
                              -1101522129359128072L, StringDecoder.decode(-1101521944675534344L)), -1);
                        // Only these four error codes bring up the toast and the log entry; any
                        // other code, including the default -1, is ignored.
                        if (errorCode == 1 || errorCode == 2 || errorCode == 6 || errorCode == 112) {
                           Toast.makeText(activity, activity.getResources().getString(R.string.glidex_15_18_21), 1).show();
                           DebugLog.log(StringDecoder.decode(-1101522210963506696L), StringDecoder.decode(-1101522322632656392L) + errorCode);
                        }
                     } else {
                        // A failed result 7 shows a toast, resets the path and label in state, and
                        // then returns to RemoteFileAccessActivity.
                        Toast.makeText(activity, activity.getResources().getString(R.string.glidex_15_18_20), 1).show();
                        StateHolder state = activity.state;
                        String newPath = StringDecoder.decode(-1101522554560890376L);
                        state.first.setValue(newPath);
                        activity.state.setLabel(StringDecoder.decode(-1101522558855857672L));
                        Intent accessIntent = new Intent(activity, RemoteFileAccessActivity.class);
                        // clear the activities above the target
                        accessIntent.addFlags(67108864);
                        activity.startActivity(accessIntent);
                        DebugLog.log(StringDecoder.decode(-1101522563150824968L), StringDecoder.decode(-1101522674819974664L));
                     }
                  }
               } else if ((command == 98 || command == 21) && !success) {
                  DebugLog.log(StringDecoder.decode(-1101523310475134472L), StringDecoder.decode(-1101523422144284168L));
               }
               break;
            }
            case 1: {
               DebugLog.log(StringDecoder.decode(-1101523658367485448L), StringDecoder.decode(-1101523770036635144L));
               // getInt without a default gives 0 for a missing key, so only an explicit 4 opens
               // the video screen.
               if (bundle.getInt(StringDecoder.decode(-1101523864525915656L)) == 4) {
                  int videoId = bundle.getInt(StringDecoder.decode(-1101523911770555912L));
                  String videoTitle = bundle.getString(StringDecoder.decode(-1101523950425261576L), StringDecoder.decode(-1101523989079967240L));
                  Context appContext = activity.getApplicationContext();
                  // Built from the application context but started from the activity, with the id
                  // and title passed as extras.
                  Intent videoIntent = new Intent(appContext, VideoStreamingActivity.class);
                  videoIntent.putExtra(StringDecoder.decode(-1101523993374934536L), videoId);
                  videoIntent.putExtra(StringDecoder.decode(-1101524044914542088L), videoTitle);
                  activity.startActivity(videoIntent);
               }
               break;
            }
            case 2: {
               LogUtils.info(StringDecoder.decode(-1101524083569247752L), StringDecoder.decode(-1101524195238397448L));
               int initialValue = RemoteFileExploreActivity.initialValue;
               // The dialog is built only while App.inForeground is set; otherwise the broadcast
               // is only logged.
               if (App.inForeground) {
                  DialogStruct struct = new DialogStruct();
                  struct.title = activity.getResources().getString(R.string.glidex_17_36_01);
                  struct.functionName = StringDecoder.decode(-1101535160289904136L);
                  struct.fileDescription = activity.getResources().getString(R.string.glidex_15_45_33)
                        + StringDecoder.decode(-1101535246189250056L)
                        + activity.getResources().getString(R.string.glidex_15_45_34);
                  struct.positiveBtnTxt = activity.getString(R.string.glidex_15_20_173);
                  new AlertDialogShower(activity, struct);
               }
               break;
            }
            case 3: {
               // A missing option falls back to a default string, and values that match neither
               // branch do nothing.
               String option = bundle.getString(StringDecoder.decode(-1101524452936435208L), StringDecoder.decode(-1101524487296173576L));
               if (option.equals(StringDecoder.decode(-1101524491591140872L))) {
                  Intent pickIntent = new Intent(StringDecoder.decode(-1101524577490486792L));
                  pickIntent.setType(StringDecoder.decode(-1101524732109309448L));
                  pickIntent.putExtra(StringDecoder.decode(-1101524749289178632L), true);
                  pickIntent.addCategory(StringDecoder.decode(-1101524903908001288L));
                  // Request code 110 lets the activity's result handler tell this pick apart from
                  // its other requests.
                  activity.startActivityForResult(pickIntent, 110);
               } else if (option.equals(StringDecoder.decode(-1101525045641922056L))) {
                  DialogStruct struct = new DialogStruct();
                  struct.title = activity.getResources().getString(R.string.glidex_15_18_15);
                  struct.functionName = StringDecoder.decode(-1101525148721137160L);
                  struct.fileDefaultEdit = StringDecoder.decode(-1101525195965777416L);
                  struct.negativeBtnTxt = activity.getString(R.string.glidex_1_1_47);
                  struct.positiveBtnTxt = activity.getString(R.string.glidex_15_20_173);
                  // The dialog carries the current path from state.first as its extra object.
                  struct.extraObject = activity.state.first.getValue();
                  struct.editTextHint = activity.getString(R.string.glidex_16_35_08);
                  new AlertDialogShower(activity, struct);
               }
               break;
            }
            }
         } else {
            // Reached only when the action or the extras are null.
            LogUtils.warn(StringDecoder.decode(-1101520832279004680L), StringDecoder.decode(-1101520943948154376L));
         }
         return;
      }
      }
   }
}
