/*
 * Shows the notification and do-not-disturb settings rows, greying out or checking each one from
 * the current channel state. onCreateView inflates the layout passed to the constructor. It also
 * registers settingsReceiver on the application context for two actions and wires click listeners
 * to both rows. onDestroyView unregisters the receiver, so the two lifecycle methods must stay
 * paired. refreshStates reads views through rootView, so it can only run after onCreateView;
 * onResume calls it each time the fragment resumes.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;

public class NotificationSettingsFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_VALUE;

    public View rootView;

    /**
     * Registered on the application context, so it has to be removed in onDestroyView or it stays
     * registered after the view is gone.
     */
    public final IndexedReceiver settingsReceiver = new IndexedReceiver(this, 15);

    public NotificationSettingsFragment() {
        super(R.layout.layout_notification_settings);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Logger2.logInfo(StringDecoder.decode(-1101404520269661704L), StringDecoder.decode(-1101404644823713288L));
        // The base Fragment inflates the layout id given to the constructor. rootView must be set
        // here before any findViewById below.
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        Logger2.logInfo(StringDecoder.decode(-1101405048550639112L), StringDecoder.decode(-1101405173104690696L));
        final IntentFilter intentFilter = new IntentFilter();
        // Adds one action through StringBuilderUtils, and the next line adds a second, so the
        // receiver hears both.
        StringBuilderUtils.appendAction(-1101405194579527176L, intentFilter, -1101405396442990088L);
        intentFilter.addAction(StringDecoder.decode(-1101405581126583816L));
        // Uses the application context, not the activity, so the registration isn't tied to the
        // host activity and must be undone explicitly.
        App.appContext.registerReceiver(this.settingsReceiver, intentFilter);
        Logger2.logInfo(StringDecoder.decode(-1101405838824621576L), StringDecoder.decode(-1101405963378673160L));
        final ViewGroup viewGroup2 = (ViewGroup)this.rootView.findViewById(R.id.notificationItem);
        final ViewGroup viewGroup3 = (ViewGroup)this.rootView.findViewById(R.id.dndItem);
        viewGroup2.setOnClickListener(new NotificationItemClickListener(this));
        viewGroup3.setOnClickListener(new DndItemClickListener(this));
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        Logger2.logMessage(StringDecoder.decode(-1101404700658288136L), StringDecoder.decode(-1101404825212339720L));
        // Pairs with the registration in onCreateView; Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that isn't registered.
        App.appContext.unregisterReceiver(this.settingsReceiver);
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logInfo(StringDecoder.decode(-1101404885341881864L), StringDecoder.decode(-1101405009895933448L));
        // Runs on every resume so the rows follow channel settings that changed while the fragment
        // was in the background.
        this.refreshStates();
    }

    public final void refreshStates() {
        Logger2.logInfo(StringDecoder.decode(-1101406010623313416L), StringDecoder.decode(-1101406135177365000L));
        final ViewGroup viewGroup = (ViewGroup)this.rootView.findViewById(R.id.notificationItem);
        final ViewGroup viewGroup2 = (ViewGroup)this.rootView.findViewById(R.id.dndItem);
        // When every channel is already enabled, the row is disabled and shows the check instead
        // of the state text and arrow.
        final boolean allChannelsEnabled = AppUtils.allChannelsEnabled(App.appContext);
        viewGroup.setEnabled(!allChannelsEnabled);
        ((TextView)this.rootView.findViewById(R.id.notificationTitle)).setEnabled(!allChannelsEnabled);
        ((TextView)this.rootView.findViewById(R.id.notificationDescription)).setEnabled(!allChannelsEnabled);
        ((ImageView)this.rootView.findViewById(R.id.notificationIcon)).setEnabled(!allChannelsEnabled);
        final TextView textView = (TextView)this.rootView.findViewById(R.id.state_notification);
        final ImageView imageView = (ImageView)this.rootView.findViewById(R.id.notificationArrow);
        final ImageView imageView2 = (ImageView)this.rootView.findViewById(R.id.notificationCheck);
        int visibility;
        if (allChannelsEnabled) {
            // 4 is View.INVISIBLE and 0 is View.VISIBLE. Invisible views keep their space, so the
            // row layout doesn't shift between states.
            visibility = 4;
        }
        else {
            visibility = 0;
        }
        textView.setVisibility(visibility);
        int visibility2;
        if (allChannelsEnabled) {
            visibility2 = 4;
        }
        else {
            visibility2 = 0;
        }
        imageView.setVisibility(visibility2);
        int visibility3;
        if (allChannelsEnabled) {
            visibility3 = 0;
        }
        else {
            visibility3 = 4;
        }
        imageView2.setVisibility(visibility3);
        // The DND row works the other way round. It is enabled, with state text and arrow, only
        // when some channel may bypass DND, and otherwise it is disabled and shows the check.
        final boolean hasBypassDndChannel = AppUtils.hasBypassDndChannel(App.appContext);
        viewGroup2.setEnabled(hasBypassDndChannel);
        ((TextView)this.rootView.findViewById(R.id.dndTitle)).setEnabled(hasBypassDndChannel);
        ((TextView)this.rootView.findViewById(R.id.dndDescription)).setEnabled(hasBypassDndChannel);
        ((ImageView)this.rootView.findViewById(R.id.dndIcon)).setEnabled(hasBypassDndChannel);
        // Looked up inside the DND row rather than rootView, which only narrows the search.
        final TextView textView2 = (TextView)viewGroup2.findViewById(R.id.state_dnd);
        final ImageView imageView3 = (ImageView)viewGroup2.findViewById(R.id.dndArrow);
        final ImageView imageView4 = (ImageView)viewGroup2.findViewById(R.id.dndCheck);
        int visibility4;
        if (hasBypassDndChannel) {
            visibility4 = 0;
        }
        else {
            visibility4 = 4;
        }
        textView2.setVisibility(visibility4);
        int visibility5;
        if (hasBypassDndChannel) {
            visibility5 = 0;
        }
        else {
            visibility5 = 4;
        }
        imageView3.setVisibility(visibility5);
        int visibility6;
        if (hasBypassDndChannel) {
            visibility6 = 4;
        }
        else {
            visibility6 = 0;
        }
        imageView4.setVisibility(visibility6);
    }

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(-1101406268321351176L);
    }
}
