package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltario.glidex.R;

/**
 * Connect sheet shown from the drawer when no PC is paired over Bluetooth. Start makes the phone
 * discoverable (ButtonClickListener); once the sync completes, ReceiverDispatcher kind 11 swaps
 * cancel/start for OK and changes the title.
 */
public final class ConnectActivity extends BottomSheetDialogFragment {
    public static int STATE;
    public View rootView;
    public ReceiverDispatcher syncReceiver;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_connect_pc_bt, container, false);
        ButtonClickListener listener = new ButtonClickListener(this);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        rootView.findViewById(R.id.btn_start).setOnClickListener(listener);
        rootView.findViewById(R.id.btn_ok).setOnClickListener(listener);
        IntentFilter filter = new IntentFilter(StringDecoder.decode(-1101389810006672904L));
        LocalBroadcast.getInstance(requireContext()).registerReceiver(syncReceiver = new ReceiverDispatcher(this, 11), filter);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        LocalBroadcast.getInstance(requireContext()).unregisterReceiver(syncReceiver);
        super.onDestroyView();
    }
}
