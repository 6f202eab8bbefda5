/*
 * Handles broadcasts sent to the extended monitor screen and applies them to the activity passed
 * in at construction. onReceive logs the action, ignores every action except one, and reads an
 * integer command extra. Each command then changes a different part of the shared activity state:
 * closing or leaving the screen, starting the touch session, swapping the renderer and pause
 * views, showing banners, or resizing the texture view. A failure while reading the intent, or
 * inside any command branch, is caught and logged under one tag and message instead of being
 * thrown to the broadcast dispatcher.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.common.TargetDeviceInfo;

import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.TouchSender;

public final class ExtendedMonitorReceiver extends BroadcastReceiver {
   /**
    * Activity whose fields and views every command reads and writes; the receiver keeps no state
    * of its own.
    */
   public final ExtendedMonitorActivity activity;

   public ExtendedMonitorReceiver(ExtendedMonitorActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      int command;
      Exception error;
      try {
         String action = intent.getAction();
         String actionTag = StringDecoder.decode(-1103336856120903176L);
         StringBuilder actionMessage = new StringBuilder();
         actionMessage.append(StringDecoder.decode(-1103336959200118280L));
         actionMessage.append(action);
         Logger2.debug(actionTag, actionMessage.toString());
         // Only one action is handled, and any other action returns after being logged, so no
         // command branch runs. A null action makes equals throw, and the catch below logs it.
         if (!action.equals(StringDecoder.decode(-1102439542963488264L))) {
            return;
         }

         // A missing command extra yields -1, which matches no case and reaches the default return
         // without logging.
         command = intent.getIntExtra(StringDecoder.decode(-1102439714762180104L), -1);
         String commandTag = StringDecoder.decode(-1103337418761618952L);
         StringBuilder commandMessage = new StringBuilder();
         commandMessage.append(StringDecoder.decode(-1103337521840834056L));
         commandMessage.append(command);
         Logger2.debug(commandTag, commandMessage.toString());
      } catch (Exception e) {
         // An error at this stage ends the broadcast, because command is not yet known and no
         // branch can run.
         Logger2.logException(StringDecoder.decode(-1103339914137617928L), StringDecoder.decode(-1103340017216833032L), e);
         return;
      }

      // Starts true and is only cleared in the command-1 branch, when the close reason fails both
      // substring checks.
      boolean reasonMatches = true;
      if (command != 1) {
         switch (command) {
            case 4:
               try {
                  // A new session is built only when none exists and the texture view is present.
                  // Otherwise the info log below runs and any existing session stays untouched.
                  if (this.activity.remoteSession == null && this.activity.textureView != null) {
                     // If the surface is not ready yet, nothing is created, so a later command 4
                     // must arrive once the view is available.
                     if (!this.activity.textureView.isAvailable()) {
                        Logger2.info(StringDecoder.decode(-1103338891935401480L), StringDecoder.decode(-1103338995014616584L));
                        return;
                     } else {
                        Logger2.debug(StringDecoder.decode(-1103338423783966216L), StringDecoder.decode(-1103338526863181320L) + this.activity.textureView.getWidth() + StringDecoder.decode(-1103338844690761224L) + this.activity.textureView.getHeight());
                        // The order matters: the session is built with the activity's listener and
                        // packet info, then given the surface texture and the view's current pixel
                        // size, and only then started with the broadcast context.
                        this.activity.remoteSession = new TouchSender(this.activity.remoteListener, this.activity.packetInfo);
                        this.activity.remoteSession.onSurfaceAvailable(this.activity.surfaceTexture, this.activity.textureView.getWidth(), this.activity.textureView.getHeight());
                        this.activity.remoteSession.start4(context);
                        return;
                     }
                  }

                  Logger2.info(StringDecoder.decode(-1103339201173046792L), StringDecoder.decode(-1103339304252261896L));
                  return;
               } catch (Exception e) {
                  error = e;
               }
               // An exception stored in error leaves the switch and reaches the shared log call at
               // the end.
               break;
            case 5:
               try {
                  TextureView rendererView = (TextureView)this.activity.findViewById(R.id.renderer_texture_view);
                  // Visibility 0 is VISIBLE and 8 is GONE. Command 5 shows the renderer and
                  // removes the pause panel, and command 6 below does the reverse.
                  rendererView.setVisibility(0);
                  ((ConstraintLayout)this.activity.findViewById(R.id.pause_extended_content)).setVisibility(8);
                  return;
               } catch (Exception e) {
                  error = e;
               }
               break;
            case 6:
               try {
                  TextureView rendererView = (TextureView)this.activity.findViewById(R.id.renderer_texture_view);
                  rendererView.setVisibility(8);
                  ((ConstraintLayout)this.activity.findViewById(R.id.pause_extended_content)).setVisibility(0);
                  return;
               } catch (Exception e) {
                  error = e;
               }
               break;
            case 7:
               try {
                  // The last argument is the command number itself, passed with the banner to the
                  // activity's timed display helper.
                  ExtendedMonitorActivity.showLayoutWithTimeout(this.activity, this.activity.trialEndedBanner, 7);
                  return;
               } catch (Exception e) {
                  error = e;
               }
               break;
            case 8:
               try {
                  // When the boolean extra is true, the stored connection mode is kept and only
                  // the banner is refreshed. Otherwise the mode is replaced, defaulting to 0.
                  if (!intent.getBooleanExtra(StringDecoder.decode(-1103339570540234248L), false)) {
                     this.activity.connectionMode = intent.getIntExtra(StringDecoder.decode(-1103339630669776392L), 0);
                  }

                  TextView channelText = (TextView)this.activity.findViewById(R.id.text_content_extended_wifi_usb_channel);
                  // Modes 3, 2 and 1 each pick their own text for the shared banner. Any other
                  // mode, such as the default 0, returns without showing the banner.
                  if (this.activity.connectionMode == 3) {
                     channelText.setText(this.activity.getText(R.string.glidex_2_6_6));
                     ExtendedMonitorActivity.showLayoutWithTimeout(this.activity, this.activity.wifiUsbChannelBanner, 8);
                     return;
                  }

                  if (this.activity.connectionMode == 2) {
                     channelText.setText(this.activity.getText(R.string.glidex_2_6_5));
                     ExtendedMonitorActivity.showLayoutWithTimeout(this.activity, this.activity.wifiUsbChannelBanner, 8);
                     return;
                  }

                  if (this.activity.connectionMode == 1) {
                     channelText.setText(this.activity.getText(R.string.glidex_2_6_4));
                     ExtendedMonitorActivity.showLayoutWithTimeout(this.activity, this.activity.wifiUsbChannelBanner, 8);
                     return;
                  }
                  return;
               } catch (Exception e) {
                  error = e;
                  break;
               }
            case 9:
               try {
                  if (this.activity.textureView != null) {
                     // A missing scale extra defaults to 1.0, leaving the zoom controller unscaled
                     // on that axis.
                     float scaleX = intent.getFloatExtra(StringDecoder.decode(-1102439946690414088L), 1.0F);
                     float scaleY = intent.getFloatExtra(StringDecoder.decode(-1102440015409890824L), 1.0F);
                     MatrixTouchHandler zoomController = this.activity.textureView.zoomController;
                     // The scales are written before the size extra is read. If the Point extra is
                     // absent, the dereference below throws after the new scales are already in
                     // place.
                     zoomController.viewScaleX = scaleX;
                     zoomController.viewScaleY = scaleY;
                     Point viewSize = (Point)intent.getParcelableExtra(StringDecoder.decode(-1102439886560871944L));
                     ViewGroup.LayoutParams layoutParams = this.activity.textureView.getLayoutParams();
                     // The view is resized to the exact pixel size in the Point; for example, a
                     // Point of 1920 by 1080 sets width 1920 and height 1080.
                     layoutParams.width = viewSize.x;
                     layoutParams.height = viewSize.y;
                     this.activity.textureView.setLayoutParams(layoutParams);
                  }

                  return;
               } catch (Exception e) {
                  error = e;
               }
               break;
            default:
               return;
         }
      } else {
         try {
            // A true finish flag closes the activity at once and skips the close-reason handling.
            boolean shouldFinish = intent.getBooleanExtra(StringDecoder.decode(-1103337654984820232L), false);
            Logger2.debug(StringDecoder.decode(-1103337710819395080L), StringDecoder.decode(-1103337813898610184L) + shouldFinish);
            if (shouldFinish) {
               this.activity.finish();
               return;
            }

            String deviceInfoKey = StringDecoder.decode(-1103338015762073096L);
            // The device info extra is optional, and without it the close reason is null.
            TargetDeviceInfo deviceInfo = (TargetDeviceInfo)intent.getSerializableExtra(deviceInfoKey);
            String closeReason;
            if (deviceInfo == null) {
               closeReason = null;
            } else {
               closeReason = deviceInfo.closeReason;
            }

            Logger2.debug(StringDecoder.decode(-1103338123136255496L), StringDecoder.decode(-1103338226215470600L) + closeReason);
            ThreadLocal threadLocal = AppUtils.cipherCache;
            ExtendedMonitorActivity target = this.activity;
            // The flag stays true only if the reason contains either of two substrings. A null
            // reason, or one containing neither, sets it false, so navigateHome(false) is called.
            if (closeReason == null || !closeReason.contains(StringDecoder.decode(-1101688318823679496L)) && !closeReason.contains(StringDecoder.decode(-1101688387543156232L))) {
               reasonMatches = false;
            }

            boolean foregroundActive = ExtendedMonitorActivity.foregroundActive;
            target.navigateHome(reasonMatches);
            return;
         } catch (Exception e) {
            error = e;
         }
      }

      // Shared failure log for every command branch, using the same tag and message as the parsing
      // failure above.
      Logger2.logException(StringDecoder.decode(-1103339914137617928L), StringDecoder.decode(-1103340017216833032L), error);
   }
}
