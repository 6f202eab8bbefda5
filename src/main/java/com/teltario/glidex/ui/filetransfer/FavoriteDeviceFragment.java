/*
 * Shows the saved favorite devices in a ListView. onCreate registers a local broadcast receiver
 * for one action and fills devices from the JSON array string held by PrefsHelper, so the list is
 * ready before onViewCreated passes it to FavoriteDeviceAdapter. onViewCreated shows the empty
 * view only when nothing was loaded. onDestroy unregisters the receiver.
 */
package com.teltario.glidex.ui.filetransfer;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.utils.Constants.NSDDeviceType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CommonUtils;
import unnamed.FileMetadata;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.PrefsHelper;
import unnamed.ReceiverDispatcher;
import unnamed.StringDecoder;

public class FavoriteDeviceFragment extends androidx.fragment.app.Fragment {
    public View emptyView;
    // The devices displayed on page.
    public final ArrayList<FileMetadata> devices = new ArrayList<>();
    public FavoriteDeviceAdapter deviceAdapter;
    /**
     * Registered in onCreate for a single action and unregistered in onDestroy.
     */
    public final ReceiverDispatcher deviceChangeReceiver = new ReceiverDispatcher(this, 20);

    static {
        StringDecoder.decode(-1101167115952375304L);
    }

    public interface FavoriteDeviceFragmentCallback {

    }

    public FavoriteDeviceFragment() {
        super(R.layout.layout_favorite_device_list);
    }

    // region Lifecycle

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logInfo(CommonUtils.logDebugAndGet(-1101165161742255624L, -1101165359310751240L, StringDecoder.decode(-1101165062958007816L)),
                StringDecoder.decode(-1101165458094999048L));
        // Listen to message.
        LocalBroadcast.getInstance(App.d).register(this.deviceChangeReceiver, new IntentFilter(StringDecoder.decode(-1101165479569835528L)));
        // Load the saved favorite devices.
        this.devices.clear();
        loadSavedDevices();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        LocalBroadcast.getInstance(App.d).unregister(this.deviceChangeReceiver);
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Logger2.logInfo(CommonUtils.logDebugAndGet(-1101165299181209096L, -1101166969923487240L, StringDecoder.decode(-1101165200396961288L)),
                StringDecoder.decode(-1101167068707735048L));
        this.emptyView = view.findViewById(R.id.no_device);
        ListView deviceList = (ListView) view.findViewById(R.id.device_list);

        // Set adapter.
        deviceAdapter = new FavoriteDeviceAdapter((unnamed.BaseActivity) this.requireActivity(), new FavoriteDeviceCallback(this), devices);
        deviceList.setAdapter(deviceAdapter);

        // Checked only once, at view creation; later changes to devices do not change the empty
        // view here.
        if (devices.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    // endregion

    public final void loadSavedDevices() {
        // A null or empty preference string leaves devices unchanged.
        if (TextUtils.isEmpty(PrefsHelper.getFavoriteDeviceList())) {
            Logger2.logInfo(StringDecoder.decode(-1101165629893690888L), StringDecoder.decode(-1101165728677938696L));
            return;
        }
        Logger2.logInfo(StringDecoder.decode(-1101165896181663240L), StringDecoder.decode(-1101165994965911048L));
        try {
            JSONArray array = new JSONArray(PrefsHelper.getFavoriteDeviceList());
            // An array with no entries also leaves devices unchanged.
            if (array.length() <= 0) {
                Logger2.logInfo(StringDecoder.decode(-1101166506067019272L), StringDecoder.decode(-1101166604851267080L));
                return;
            }

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                // Entries missing any one of the four keys are skipped, not treated as errors.
                if (!jsonObject.has(StringDecoder.decode(-1101166067980355080L)) || !jsonObject.has(StringDecoder.decode(-1101166115224995336L))
                        || !jsonObject.has(StringDecoder.decode(-1101166162469635592L))
                        || !jsonObject.has(StringDecoder.decode(-1101166235484079624L))) {
                    continue;
                }

                // Create a temp device for UI display.
                FileMetadata item = new FileMetadata();
                // These defaults are always overwritten at 466 to 469, because all four keys were
                // checked above; they matter only if one of those reads throws.
                item.flags = com.teltario.glidex.utils.Constants.NSDDeviceType.None.getType();
                item.name = StringDecoder.decode(-1101167214736623112L);
                StringDecoder.decode(-1101167219031590408L);
                item.size = 0;

                // Each get call throws JSONException when its value can't be converted, which
                // stops the loop at the catch below.
                item.flags = jsonObject.getInt(StringDecoder.decode(-1101166287023687176L));
                item.name = jsonObject.getString(StringDecoder.decode(-1101166334268327432L));
                jsonObject.getString(StringDecoder.decode(-1101166381512967688L));
                item.size = jsonObject.getLong(StringDecoder.decode(-1101166454527411720L));
                devices.add(item);
            }
        } catch (Exception e) {
            // Malformed JSON or a bad value ends the loading, but devices added before the failure
            // stay in the list.
            Logger2.logException(StringDecoder.decode(-1101166759470089736L), StringDecoder.decode(-1101166858254337544L), e);
        }
    }
}
