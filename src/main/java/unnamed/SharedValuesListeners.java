/*
 * Keeps weak references to SharedValues listeners grouped by integer id.
 */
package unnamed;

import androidx.constraintlayout.widget.SharedValues;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class SharedValuesListeners {
	public HashMap<Integer, HashSet<WeakReference<SharedValues.SharedValuesListener>>> listenersById;

	public final void addListener(int id, SharedValues.SharedValuesListener listener) {
		HashMap listenerMap = listenersById;
		HashSet listenerSet = ( HashSet ) listenerMap.get( Integer.valueOf( id ) );
		// An id's set is created on its first add.
		if( listenerSet == null ) {
			listenerSet = new HashSet();
			listenerMap.put( Integer.valueOf( id ), listenerSet );
		}
		// WeakReference keeps identity equals, so adding one listener twice stores two references.
		listenerSet.add( new WeakReference( listener ) );
	}
}
