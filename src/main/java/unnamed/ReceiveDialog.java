/*
 * Dialog fragment that shows a bind code as a QR code with a countdown, switching between loading,
 * QR code and error states. On first creation it calls the binding store's sendBundle. On
 * recreation it instead restores state, bind code, timeout and hint visibility from the saved
 * bundle, then either restarts the countdown or redraws the saved state. Each creation registers
 * an ActionReceiver for two local broadcast actions. showState swaps which views are visible and
 * locks or frees screen orientation, and onDismiss unregisters the receiver, cancels the timer and
 * frees the orientation.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference;

public class ReceiveDialog extends BaseDialogFragment {
    public static final int INITIAL_STATE = 0;
    public View dialogView;
    public String bindCode;
    public ConstraintLayout hintViewGroup;
    /**
     * Both stores are fetched as singletons in onCreateDialog, so they are null before the dialog
     * is created.
     */
    public IabProviderImpl preferenceStore;
    /**
     * Created and registered in onCreateDialog; onDismiss unregisters it and sets it back to null.
     */
    public ActionReceiver receiver = null;
    public TextView timeText;
    /**
     * Set only by startCountdown and cancelled in onDismiss.
     */
    public CountdownTimerTask expiryTimer;
    /**
     * Seconds handed to startCountdown when a saved QR state is restored; startCountdown caps the
     * value at 360.
     */
    public int timeoutSeconds;
    /**
     * Starts as LOADING; showState overwrites it, and onSaveInstanceState stores it so a recreated
     * dialog can redraw the same state.
     */
    public String state = ReceiveState.LOADING;

    public Button positiveButton;
    public FileTransferManager bindingStore;

    /**
     * One listener instance handles the negative, positive, warning close and warning update
     * clicks.
     */
    public final ReceiveDialogClickListener clickListener = new ReceiveDialogClickListener(this);

    static {
        StringDecoder.decode(-1101218552480712200L);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        String tag = StringDecoder.decode(-1101217032062289416L);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1101217092191831560L));
        LogLines.appendStringWithLabel(builder, state, -1101217242515686920L);
        LogLines.appendStringWithLabel(builder, bindCode, -1101217302645229064L);
        LogFields.appendIntWithLabel(timeoutSeconds, -1101217384249607688L, builder);
        // hintViewGroup is set in onCreateDialog, which has to have run before state is saved
        // here.
        Logger2.logMessage(tag, builder.append(hintViewGroup.getVisibility() == View.VISIBLE).toString());
        // Saves the state, bind code, timeout and hint visibility; onCreateDialog reads four
        // values of these kinds back when savedInstanceState is non-null.
        outState.putString(StringDecoder.decode(-1101217452969084424L), state);
        outState.putString(StringDecoder.decode(-1101217508803659272L), bindCode);
        outState.putInt(StringDecoder.decode(-1101217551753332232L), timeoutSeconds);
        outState.putBoolean(StringDecoder.decode(-1101217616177841672L), hintViewGroup.getVisibility() == View.VISIBLE);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger2.logMessage(StringDecoder.decode(-1101215636197918216L), StringDecoder.decode(-1101215696327460360L));
        // Inflated with no parent because the AlertDialog built below hosts the view through
        // setView.
        dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_receive_bindcode, null);
        Logger2.logInfo(StringDecoder.decode(-1101217667717449224L), StringDecoder.decode(-1101217727846991368L));
        Button negativeButton = dialogView.findViewById(R.id.receive_dialog_negative);
        negativeButton.setOnClickListener(this.clickListener);
        positiveButton = dialogView.findViewById(R.id.receive_dialog_positive);
        positiveButton.setOnClickListener(this.clickListener);
        timeText = dialogView.findViewById(R.id.receive_dialog_time);
        ((ImageView) dialogView.findViewById(R.id.warning_close_icon)).setOnClickListener(clickListener);
        ((TextView) dialogView.findViewById(R.id.warning_textview)).setText(AppUtils.replaceAll(getString(R.string.glidex_2_4_1),
                new String[]{StringDecoder.decode(-1101217775091631624L)}, new String[]{ AppUtils.getAppName()}));
        ((Button) dialogView.findViewById(R.id.warning_update)).setOnClickListener(clickListener);
        hintViewGroup = dialogView.findViewById(R.id.receive_hint_view_group);
        // The hint group is shown when the stored target protocol version is above 20; a missing
        // value counts as 0 and leaves the visibility unchanged, though a restored flag overrides
        // it further down.
        if(App.appContext.getSharedPreferences(StringDecoder.decode(-1102336734331323912L), Context.MODE_PRIVATE).getInt(Preference.PrefKey.TargetProtocolVersion.name(), 0) > 20){
            hintViewGroup.setVisibility(View.VISIBLE);
        }

        // Marks the fragment, and any dialog that already exists, as not cancelable.
        this.cancelable = false;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        final AlertDialog dialog2 = new AlertDialog.Builder(getActivity(), R.style.TransparentDialogStyle).create();
        dialog2.setView(dialogView);
        // Locks to the sensor variant of the current orientation, which allows only 180-degree
        // flips; showState frees it again for the QR and error states.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        preferenceStore = IabProviderImpl.getInstance(App.appContext);
        bindingStore = FileTransferManager.getInstance(App.appContext);

        if (savedInstanceState != null) {
            state = savedInstanceState.getString(StringDecoder.decode(-1101215760751969800L));
            bindCode = savedInstanceState.getString(StringDecoder.decode(-1101215816586544648L));
            timeoutSeconds = savedInstanceState.getInt(StringDecoder.decode(-1101215859536217608L));
            final boolean visibleHint = savedInstanceState.getBoolean(StringDecoder.decode(-1101215923960727048L));
            // An empty saved state skips redrawing and leaves the views as inflated, while hint
            // visibility is still restored below.
            if(!state.isEmpty()){
                String tag = StringDecoder.decode(-1101215975500334600L);
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(-1101216035629876744L));
                LogLines.appendStringWithLabel(builder, state, -1101216164478895624L);
                LogLines.appendStringWithLabel(builder, bindCode, -1101216224608437768L);
                Logger2.logMessage(tag, builder.append(timeoutSeconds).append(StringDecoder.decode(-1101216306212816392L)).append(visibleHint).toString());

                // A saved QR state with a bind code restarts the countdown from the saved timeout,
                // which also rebuilds the QR bitmap since bitmaps are not saved; any other state
                // is drawn without a bitmap.
                if (ReceiveState.QR_CODE.equals(state) && !bindCode.isEmpty()) {
                    startCountdown(timeoutSeconds);
                } else {
                    showState(state, null);
                }
            }
            hintViewGroup.setVisibility(!visibleHint ? View.GONE : View.VISIBLE);
        } else {
            // Only a freshly created dialog calls sendBundle; a recreated one works from the
            // restored values.
            bindingStore.sendBundle(StringDecoder.decode(-1101216374932293128L), StringDecoder.decode(-1101216430766867976L), null);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(-1101216435061835272L));
        filter.addAction(StringDecoder.decode(-1101216645515232776L));

        // Registered on every creation; onDismiss removes it.
        receiver = new ActionReceiver(this, 20);
        LocalBroadcast.getInstance(App.appContext).registerReceiver(receiver, filter);

        return dialog2;
    }

    @Override
    public final void show(androidx.fragment.app.FragmentManager manager, String tag) {
        try {
            // Container id 0 adds the fragment without placing it in a view container, and
            // committing with state loss allowed keeps the call from throwing after the activity
            // has saved its state.
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(0, this, "ReceiveDialog");
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the dialog just does not appear.
            Logger2.logException(StringDecoder.decode(-1101216813018957320L), StringDecoder.decode(-1101216873148499464L), e);
        }
    }

    public final void startCountdown(int time) {
        DeepLinkHandler.getInstance();
        String path = StringDecoder.decode(-1102688212979992072L);
        StringDecoder.decode(-1102688419138422280L);
        // The QR content is one of two base strings, picked by HostSelector.useAlternate, followed
        // by the path and the bind code.
        Bitmap qrCode = AppUtils.createQrCodeBitmap((HostSelector.useAlternate() ? StringDecoder.decode(-1102688423433389576L)
                : StringDecoder.decode(-1102688569462277640L)) + path + bindCode);
        // If no bitmap could be built, the error state is shown and no timer starts.
        if(qrCode != null) {
            showState(ReceiveState.QR_CODE, qrCode);
        } else {
            showState(ReceiveState.ERROR, null);
            return;
        }

        // The value is in seconds and capped at 360, e.g. 500 becomes 360 and 90 stays 90; the
        // timer receives it times 1000, so 90 gives 90000 ms.
        int millis = Math.min(time, 360);
        String tag = StringDecoder.decode(-1101217826631239176L);
        StringBuilder builder = new StringBuilder();
        LogLines.appendIntWithLabel(time, -1101217886760781320L, builder);
        LogLines.appendIntAndLog(-1101218062854440456L, builder, millis, tag);

        // Cancels any running timer first, so only one countdown drives the dialog at a time.
        if (expiryTimer != null) {
            expiryTimer.cancel();
            expiryTimer = null;
        }
        expiryTimer = new CountdownTimerTask(this, millis * 1000L);
        expiryTimer.start();
    }

    public final void showState(String curState, Bitmap qrcode) {
        // An unrecognised state string leaves all three flags false, so the branches below change
        // no view and only the stored state is updated.
        boolean isLoading = ReceiveState.LOADING.equals(curState);
        boolean isError = ReceiveState.ERROR.equals(curState);
        boolean isQrcode = ReceiveState.QR_CODE.equals(curState);
        String tag = StringDecoder.decode(-1101218127278949896L);
        StringBuilder builder = new StringBuilder();
        LogLines.appendLabeledString(-1101218187408492040L, builder, curState);
        LogLines.appendLabeledFlag(-1101218324847445512L, builder, isLoading);
        LogLines.appendLabeledFlag(-1101218402156856840L, builder, isError);
        LogFields.appendLabeledFlagAndLog(-1101218470876333576L, builder, isQrcode, tag);
        // create local vars for dialog components
        state = curState;
        TextView code = dialogView.findViewById(R.id.receive_dialog_code);
        TextView desc = dialogView.findViewById(R.id.receive_error_description);
        ImageView qr_view = dialogView.findViewById(R.id.receive_qrcode);
        ImageView error_view = dialogView.findViewById(R.id.receive_error_image);
        ProgressBar loading_view = dialogView.findViewById(R.id.row_loading_icon);
        // The QR state shows the bitmap, code and timer, hides the rest and frees orientation.
        if (isQrcode) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            qr_view.setImageBitmap(qrcode);
            qr_view.setVisibility(View.VISIBLE);
            code.setText(bindCode);
            code.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);

            loading_view.setVisibility(View.GONE);
            error_view.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
            positiveButton.setVisibility(View.GONE);
        } else if (isLoading) {
            // Loading re-locks to the sensor variant of the current orientation, as onCreateDialog
            // does.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            qr_view.setVisibility(View.GONE);
            code.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);

            loading_view.setVisibility(View.VISIBLE);
            error_view.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
            positiveButton.setVisibility(View.GONE);
        } else if (isError) {
            // The error state is the only one that shows the positive button, alongside the error
            // image and description.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            qr_view.setVisibility(View.GONE);
            code.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);

            loading_view.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            desc.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Logger2.logMessage(StringDecoder.decode(-1101216928983074312L), StringDecoder.decode(-1101216989112616456L));
        // Frees any orientation lock the loading state set, so the activity can rotate again after
        // the dialog closes.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // The null check and reset keep a repeated dismiss from unregistering the receiver a
        // second time.
        if (receiver != null) {
            LocalBroadcast.getInstance(App.appContext).unregisterReceiver(receiver);
            receiver = null;
        }
        if (this.expiryTimer != null) {
            this.expiryTimer.cancel();
        }
        super.onDismiss(dialog);
    }
}
