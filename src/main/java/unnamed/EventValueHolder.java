/*
 * Holds one value and serves it in two roles: create returns it as a Firebase component, and
 * invoke acts as a media3 listener event that does nothing with it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet.Event;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class EventValueHolder implements ComponentFactory, Event {
    public final Object value;

    /**
     * The event time and time arguments are ignored; only the value is kept.
     */
    public EventValueHolder(AnalyticsListener.EventTime eventTime, Object obj, long time) {
        this.value = obj;
    }

    public EventValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object create(ComponentContainer localBroadcast) {
        return this.value;
    }

    /**
     * Only dereferences the listener, so a null throws NullPointerException and any other listener
     * is left untouched.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
