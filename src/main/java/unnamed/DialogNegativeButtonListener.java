package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.PermissionManagerActivity;
import com.teltario.glidex.ui.camera.SharedCamActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Runs the action chosen by the struct's functionName when its dialog button is clicked. Every
 * action catches and logs its own exceptions, so none escape onClick.
 */
public final class DialogNegativeButtonListener implements View.OnClickListener {
	public final AlertDialogShower dialog;
	public final DialogStruct struct;
	public final Context context;


	public DialogNegativeButtonListener(AlertDialogShower dialog, DialogStruct struct, Context context) {
		this.dialog = dialog;
		this.struct = struct;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed first, whatever follows, even when the name matches no action.
		Dialog shown = (AlertDialog) dialog.commonDialog;
		if (shown != null && shown.isShowing()) {
			((AlertDialog) dialog.commonDialog).dismiss();
		}
		StringBuilder builder = new StringBuilder().append(StringDecoder.decode(-1101266613164754440L));
		LogHelper.appendAndLog(builder, struct.functionName, (String) dialog.tag);

		// Resolve the function name to an action index
		int action = -1;
		try {
			String functionName = struct.functionName;
			// Matching on hashCode and then on equals keeps two names with the same hash from
			// taking each other's action. A name that matches no case leaves action at -1, which
			// falls to the empty default.
			switch (functionName.hashCode()) {
				case -1900136112:
					if (functionName.equals(StringDecoder.decode(-1101269684066371080L))) {
						action = 31;
					}
					break;
				case -1881265346:
					if (functionName.equals(StringDecoder.decode(-1101270143627871752L))) {
						action = 36;
					}
					break;
				case -1616263014:
					if (functionName.equals(StringDecoder.decode(-1101268279612065288L))) {
						action = 16;
					}
					break;
				case -1607907170:
					if (functionName.equals(StringDecoder.decode(-1101268636094350856L))) {
						action = 20;
					}
					break;
				case -1605853568:
					if (functionName.equals(StringDecoder.decode(-1101269039821276680L))) {
						action = 25;
					}
					break;
				case -1416305653:
					if (functionName.equals(StringDecoder.decode(-1101266832208086536L))) {
						action = 1;
					}
					break;
				case -1106058437:
					if (functionName.equals(StringDecoder.decode(-1101268167942915592L))) {
						action = 15;
					}
					break;
				case -1015527051:
					if (functionName.equals(StringDecoder.decode(-1101268734878598664L))) {
						action = 21;
					}
					break;
				case -1009589701:
					if (functionName.equals(StringDecoder.decode(-1101267914539845128L))) {
						action = 12;
					}
					break;
				case -809979891:
					if (functionName.equals(StringDecoder.decode(-1101270173692642824L))) {
						action = 37;
					}
					break;
				case -750319142:
					if (functionName.equals(StringDecoder.decode(-1101269903109703176L))) {
						action = 34;
					}
					break;
				case -646754575:
					if (functionName.equals(StringDecoder.decode(-1101268958216898056L))) {
						action = 24;
					}
					break;
				case -644022599:
					if (functionName.equals(StringDecoder.decode(-1101268374101345800L))) {
						action = 17;
					}
					break;
				case -603637428:
					if (functionName.equals(StringDecoder.decode(-1101267601007232520L))) {
						action = 9;
					}
					break;
				case -555936524:
					if (functionName.equals(StringDecoder.decode(-1101266986826909192L))) {
						action = 3;
					}
					break;
				case -525018613:
					if (functionName.equals(StringDecoder.decode(-1101267987554289160L))) {
						action = 13;
					}
					break;
				case -308604297:
					if (functionName.equals(StringDecoder.decode(-1101267119970895368L))) {
						action = 4;
					}
					break;
				case -302698967:
					if (functionName.equals(StringDecoder.decode(-1101267347604162056L))) {
						action = 6;
					}
					break;
				case -213175409:
					if (functionName.equals(StringDecoder.decode(-1101266909517497864L))) {
						action = 2;
					}
					break;
				case -157361821:
					if (functionName.equals(StringDecoder.decode(-1101269434958267912L))) {
						action = 29;
					}
					break;
				case -131304415:
					if (functionName.equals(StringDecoder.decode(-1101267798575728136L))) {
						action = 11;
					}
					break;
				case -40029025:
					if (functionName.equals(StringDecoder.decode(-1101268082043569672L))) {
						action = 14;
					}
					break;
				case 123389064:
					if (functionName.equals(StringDecoder.decode(-1101268885202454024L))) {
						action = 23;
					}
					break;
				case 186223732:
					if (functionName.equals(StringDecoder.decode(-1101268451410757128L))) {
						action = 18;
					}
					break;
				case 199555061:
					if (functionName.equals(StringDecoder.decode(-1101267257409848840L))) {
						action = 5;
					}
					break;
				case 249488496:
					if (functionName.equals(StringDecoder.decode(-1101269782850618888L))) {
						action = 32;
					}
					break;
				case 347765042:
					if (functionName.equals(StringDecoder.decode(-1101267515107886600L))) {
						action = 8;
					}
					break;
				case 351273929:
					if (functionName.equals(StringDecoder.decode(-1101268554489972232L))) {
						action = 19;
					}
					break;
				case 510010617:
					if (functionName.equals(StringDecoder.decode(-1101270040548656648L))) {
						action = 35;
					}
					break;
				case 541312783:
					if (functionName.equals(StringDecoder.decode(-1101267412028671496L))) {
						action = 7;
					}
					break;
				case 612435111:
					if (functionName.equals(StringDecoder.decode(-1101267704086447624L))) {
						action = 10;
					}
					break;
				case 700865279:
					if (functionName.equals(StringDecoder.decode(-1101266763488609800L))) {
						action = 0;
					}
					break;
				case 751940893:
					if (functionName.equals(StringDecoder.decode(-1101269112835720712L))) {
						action = 26;
					}
					break;
				case 992626250:
					if (functionName.equals(StringDecoder.decode(-1101270220937283080L))) {
						action = 38;
					}
					break;
				case 1224826470:
					if (functionName.equals(StringDecoder.decode(-1103021261923993096L))) {
						action = 28;
					}
					break;
				case 1070446003:
					if (functionName.equals(StringDecoder.decode(-1101268812188009992L))) {
						action = 22;
					}
					break;
				case 1285046260:
					if (functionName.equals(StringDecoder.decode(-1101269615346894344L))) {
						action = 30;
					}
					break;
				case 1392348118:
					if (functionName.equals(StringDecoder.decode(-1101270302541661704L))) {
						action = 39;
					}
					break;
				case 1550531390:
					if (functionName.equals(StringDecoder.decode(-1101269855865062920L))) {
						action = 33;
					}
					break;
				case 1669593492:
					if (functionName.equals(StringDecoder.decode(-1101269220209903112L))) {
						action = 27;
					}
					break;
				default:
					break;
			}
		} catch (Exception e) {
			// A null functionName throws here. The click is logged and no action runs.
			Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), e);
			return;
		}

		LocalBroadcast localBroadcast;
		EditText et;
		Intent i;
		Intent intent;
		String en1;
		switch (action) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
				// Actions 0 to 21 behave identically. Each forwards the negative click when
				// extraObject is a DialogCallback and does nothing otherwise.
				try {
					if (struct.extraObject instanceof DialogCallback) {
						((DialogCallback) struct.extraObject).onNegativeClick();
					}
				} catch (Exception e) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), e);
				}
				break;

			case 22:
				try {
					// Any other extraObject, including null, is logged as a warning and the click
					// ends without sending.
					if (struct.extraObject instanceof String) {
						String tag = (String) struct.extraObject;
						LogUploader.getInstance(context).sendMessage(tag);
					} else {
						Logger2.warn((String) dialog.tag, StringDecoder.decode(-1101270401325909512L));
						return;
					}
				} catch (Exception e) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), e);
				}
				break;
			case 23:
				try {
					if (struct.extraObject instanceof String) {
						// extraObject must be JSON text. Malformed text throws JSONException,
						// which is caught and logged.
						JSONObject dataJson = new JSONObject((String) struct.extraObject);
						JSONObject param = new JSONObject();
						// Whether this key is present decides between a tagged log send and a
						// direct upload thread.
						if (dataJson.has(StringDecoder.decode(-1101270654728979976L))) {
							String tag = dataJson.getString(StringDecoder.decode(-1101270693383685640L));
							StringDecoder.decode(-1101270732038391304L);
							String memo;
							// memo is read from one of two keys depending on the tag. getString
							// throws JSONException when the chosen key is absent.
							if (StringDecoder.decode(-1101270736333358600L).equals(tag)) {
								memo = dataJson.getString(StringDecoder.decode(-1101270766398129672L));
							} else {
								memo = dataJson.getString(StringDecoder.decode(-1101270813642769928L));
							}
							ServerRequestLog.record(context, LogUploader.getInstance(App.appContext).isNetworkConnected, (String) dialog.tag, StringDecoder.decode(-1101270865182377480L));
							LogUploader.getInstance(context).sendTaggedLog(tag, memo);
						} else {
							String memo = dataJson.getString(StringDecoder.decode(-1101271015506232840L));
							String message2 = dataJson.getString(StringDecoder.decode(-1101271045571003912L));
							ServerRequestLog.record(context, LogUploader.getInstance(App.appContext).isNetworkConnected, (String) dialog.tag, StringDecoder.decode(-1101271088520676872L));
							LogUploader uploader = LogUploader.getInstance(context);
							Logger2.info(StringDecoder.decode(-1102660622110082568L), StringDecoder.decode(-1102660682239624712L));
							// When canUpload is false, nothing is uploaded and the click ends
							// quietly.
							if (uploader.canSend()) {
								OkHttpClient client = RelayClient.httpClient;
								Logger2.debug(StringDecoder.decode(-1101843186754438664L), StringDecoder.decode(-1101843242589013512L));
								// The third argument differs per caller: 0 here, 2 in case 36 and
								// 3 in case 37.
								new SyncThread(memo, message2, 0).start();
							}
						}
					} else {
						Logger2.warn((String) dialog.tag, StringDecoder.decode(-1101271234549564936L));
						return;
					}
				} catch (Exception e) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), e);
				}
				break;
			case 24:
				try {
					localBroadcast = LocalBroadcast.getInstance(context);
					en1 = StringDecoder.decode(-1101271487952635400L);
					intent = new Intent(en1);
					intent.putExtra(StringDecoder.decode(-1101271724175836680L), struct.qrCodeAction);
					localBroadcast.send(intent);
				} catch (Exception localEx5) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), localEx5);
				}
				break;
			case 25:
				try {
					en1 = StringDecoder.decode(-1101271810075182600L);
					intent = new Intent(en1);
					intent.putExtra(StringDecoder.decode(-1101271990463809032L), 1300);
					// Cases 25, 26, 29, 34, 35, 38 and 39 take their LocalBroadcast from the
					// fragment's context, not from this listener's context.
					localBroadcast = LocalBroadcast.getInstance(((AlertDialog.Builder) dialog.fragment).getContext());
					localBroadcast.send(intent);
				} catch (Exception localEx2) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), localEx2);
				}
				break;

			case 26:
				try {
					en1 = StringDecoder.decode(-1101272007643678216L);
					intent = new Intent(en1);
					localBroadcast = LocalBroadcast.getInstance(((AlertDialog.Builder) dialog.fragment).getContext());
					localBroadcast.send(intent);
				} catch (Exception localEx3) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), localEx3);
				}
				break;

			case 27:
				try {
					en1 = StringDecoder.decode(-1101272200917206536L);
					Uri uri = Uri.parse(AppConstants.externalUrl);
					i = new Intent(en1, uri);
					// context must be an Activity. Any other Context throws ClassCastException and
					// a null context fails requireNonNull; both are caught and logged.
					Activity activity = (Activity) context;
					Objects.requireNonNull(activity);
					activity.startActivity(i);
				} catch (Exception ex) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), ex);
				}
				break;

			case 28:
				try {
					// extraObject must be an Integer. Null or another type throws, and the
					// broadcast is not sent.
					int kideMode = ((Integer) struct.extraObject).intValue();
					AppCompatCheckBox checkBox = (AppCompatCheckBox) ((ConstraintLayout) this.dialog.rootLayout).findViewById(R.id.common_dialog_checkbox);

					en1 = StringDecoder.decode(-1101272316881323528L);
					i = new Intent(en1);
					i.putExtra(StringDecoder.decode(-1101265711221622280L), kideMode);
					Activity activity = (Activity) context;
					Objects.requireNonNull(activity);
					// This goes through Context.sendBroadcast, unlike the LocalBroadcast sends of
					// the other cases.
					activity.sendBroadcast(i);
				} catch (Exception ex) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), ex);
				}
				break;
			case 29:
				try {
					en1 = StringDecoder.decode(-1101272484385048072L);
					intent = new Intent(en1);
					localBroadcast = LocalBroadcast.getInstance(((AlertDialog.Builder) dialog.fragment).getContext());
					localBroadcast.send(intent);
				} catch (Exception localEx4) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), localEx4);
				}
				break;

			case 30:
				try {
					AppUtils.startAction((Activity) context, ActionConstants.mainAction);
				} catch (Exception e1) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), e1);
				}
				break;

			case 31:
				try {
					// A null extraObject leaves the dismissal as the only effect. A non-Bundle
					// value throws ClassCastException at the cast below.
					if (struct.extraObject != null) {
						Dialog dialog1 = (AlertDialog) this.dialog.commonDialog;
						if (dialog1 != null && dialog1.isShowing()) {
							dialog1.dismiss();
						}

						Bundle args = (Bundle) struct.extraObject;
						int errnoId = args.getInt(StringDecoder.decode(-1101272699133412872L));
						String errnoResult = args.getString(StringDecoder.decode(-1101272793622693384L));

						Intent fixErrnoIntent = new Intent(StringDecoder.decode(-1101272836572366344L));
						fixErrnoIntent.putExtra(StringDecoder.decode(-1101272965421385224L), errnoId);
						context.sendBroadcast(fixErrnoIntent);

						// The activity is started from the application context, which is not an
						// Activity, so FLAG_ACTIVITY_NEW_TASK is required. CLEAR_TOP reuses an
						// existing PermissionManagerActivity in that task and closes the
						// activities above it.
						Intent errnoIntent = new Intent(App.appContext, PermissionManagerActivity.class);
						errnoIntent.putExtra(StringDecoder.decode(-1101273059910665736L), errnoResult);
						errnoIntent.putExtra(StringDecoder.decode(-1101273102860338696L), args);
						errnoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						errnoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						App.appContext.startActivity(errnoIntent);
					}
				} catch (Exception ex) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), ex);
				}
				break;
			case 32:
				try {
					// The device update runs before the callback, so an exception from it skips
					// the callback.
					AppUpdateChecker.getInstance(context).openStorePage();
					if (struct.extraObject instanceof DialogCallback) {
						((DialogCallback) struct.extraObject).onNegativeClick();
					}
				} catch (Exception ex) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), ex);
				}
				break;
			case 33:
				try {
					ConstraintLayout view = (ConstraintLayout) dialog.rootLayout;
					AppCompatCheckBox cb = (AppCompatCheckBox) view.findViewById(R.id.common_dialog_checkbox);
					boolean check = cb.isChecked();
					// Only a checked box writes the preference. Leaving it unchecked never resets
					// an earlier true value.
					if (check) {
						int prefsMode = PrefsHelper.mode;
						PrefsHelper.setBooleanPref(context, com.teltario.glidex.common.Preference.PrefKey.DoNotAskAgainLINE, true);
					}
					if (struct.extraObject instanceof DialogCallback) {
						((DialogCallback) struct.extraObject).onNegativeClick();
					}
				} catch (Exception ex) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), ex);
				}
				break;
			case 34:
				try {
					en1 = SharedCamActivity.broadcastAction;
					intent = new Intent(en1);
					// The action string doubles as the extra key. Cases 34 and 35 differ only in
					// that value and in the flag key they send.
					intent.putExtra(en1, StringDecoder.decode(-1101273205939553800L));
					intent.putExtra(StringDecoder.decode(-1101273424982885896L), true);
					localBroadcast = LocalBroadcast.getInstance(((AlertDialog.Builder) dialog.fragment).getContext());
					localBroadcast.send(intent);
				} catch (Exception localEx) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), localEx);
				}
				break;

			case 35:
				try {
					en1 = SharedCamActivity.broadcastAction;
					intent = new Intent(en1);
					intent.putExtra(en1, StringDecoder.decode(-1101273510882231816L));
					intent.putExtra(StringDecoder.decode(-1101273729925563912L), true);
					localBroadcast = LocalBroadcast.getInstance(((AlertDialog.Builder) dialog.fragment).getContext());
					localBroadcast.send(intent);
				} catch (Exception localEx) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), localEx);
				}
				break;
			case 36:
				try {
					if (struct.extraObject != null) {
						String currentPath = (String) struct.extraObject;
						// An empty path throws StringIndexOutOfBoundsException here, which is
						// caught below. A path already ending in a backslash is used as is; any
						// other path gets the decoded suffix appended once.
						if (currentPath.charAt(currentPath.length() - 1) != '\\') {
							currentPath = currentPath.concat(StringDecoder.decode(-1101273820119877128L));
						}
						// filePath and editPath share the same prefix. They differ only in the
						// default name versus the name typed into the field.
						String filePath = currentPath + struct.fileDefaultEdit;
						et = ((TextInputLayout) this.dialog.inputLayout).getEditText();
						// getEditText may return null when the layout holds no EditText.
						// requireNonNull turns that into a NullPointerException, which is caught
						// below.
						Objects.requireNonNull(et);
						String editPath = currentPath + et.getText().toString();
						Logger2.debug((String) dialog.tag, StringDecoder.decode(-1101273828709811720L) + currentPath + StringDecoder.decode(-1101274103587718664L) + filePath + StringDecoder.decode(-1101274172307195400L) + editPath);

						FileTransferManager manager = FileTransferManager.getInstance(App.appContext);
						String logTag = StringDecoder.decode(-1102727670844540424L);
						StringBuilder message = new StringBuilder();
						LogHelper.appendDecoded(-1102727756743886344L, message, filePath);
						LogHelper.appendDecodedAndLog(-1102727851233166856L, message, editPath, logTag);
						// The upload starts only when the uploader allows it. Otherwise the paths
						// are only logged.
						if (manager.config.canSend()) {
							OkHttpClient client = RelayClient.httpClient;
							new SyncThread(filePath, editPath, 2).start();
						}
					}
				} catch (Exception ex) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), ex);
				}
				break;
			case 37:
				try {
					if (struct.extraObject != null) {
						et = ((TextInputLayout) dialog.inputLayout).getEditText();
						Objects.requireNonNull(et);
						// The typed name is used as it stands, so an empty field still leads to an
						// upload with an empty name.
						String fileName = et.getText().toString();
						// A non-String extraObject throws ClassCastException before anything is
						// logged or sent.
						String fileFolder = (String) struct.extraObject;
						Logger2.debug((String) dialog.tag, StringDecoder.decode(-1101274241026672136L) + fileName + StringDecoder.decode(-1101274498724709896L) + fileFolder);

						FileTransferManager manager = FileTransferManager.getInstance(App.appContext);
						String logTag = StringDecoder.decode(-1102727919952643592L);
						StringBuilder message = new StringBuilder();
						LogHelper.appendDecoded(-1102728005851989512L, message, fileName);
						LogHelper.appendDecodedAndLog(-1102728117521139208L, message, fileFolder, logTag);
						if (manager.config.canSend()) {
							OkHttpClient client = RelayClient.httpClient;
							new SyncThread(fileName, fileFolder, 3).start();
						}
					}
				} catch (Exception ex) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), ex);
				}
				break;
			case 38:
				try {
					en1 = StringDecoder.decode(-1101274563149219336L);
					intent = new Intent(en1);
					localBroadcast = LocalBroadcast.getInstance(((AlertDialog.Builder) dialog.fragment).getContext());
					localBroadcast.send(intent);
				} catch (Exception localEx1) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), localEx1);
				}
				break;
			case 39:
				try {
					en1 = StringDecoder.decode(-1101274640458630664L);
					intent = new Intent(en1);
					localBroadcast = LocalBroadcast.getInstance(((AlertDialog.Builder) dialog.fragment).getContext());
					localBroadcast.send(intent);
				} catch (Exception localEx) {
					Logger2.error((String) dialog.tag, StringDecoder.decode(-1101274833732158984L), localEx);
				}
				break;
			default:
				break;
		}
	}
}
