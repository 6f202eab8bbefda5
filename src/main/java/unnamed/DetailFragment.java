package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.teltario.glidex.App;

/**
 * The login screen's account detail page for one account type (the "type" argument). Its action
 * button is driven by the account replies that ReceiverDispatcher (kind 1) receives while the
 * page is shown.
 */
public class DetailFragment extends Fragment {
    public Button actionButton;
    public LogUploader logUploader;
    public String sessionTag = "DetailFragment";
    public ReceiverDispatcher receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logUploader = LogUploader.getInstance(App.appContext);
        receiver = new ReceiverDispatcher(this, 1);
        LocalBroadcast.getInstance(App.appContext).registerReceiver(receiver,
                new IntentFilter(StringDecoder.decode(-1103213822487741960L)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView typeView = new TextView(requireContext());
        Bundle args = getArguments();
        if (args != null) {
            typeView.setText(args.getString(CommonUtils.decode(-1101342797294650888L)));
        }
        root.addView(typeView);
        actionButton = new Button(requireContext());
        root.addView(actionButton);
        return root;
    }

    @Override
    public void onDestroy() {
        LocalBroadcast.getInstance(App.appContext).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
