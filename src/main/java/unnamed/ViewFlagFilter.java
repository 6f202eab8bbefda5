/*
 * Advancing changes nothing; advance only returns the inherited stillRunning flag.
 */
package unnamed;

import android.view.View;

public final class ViewFlagFilter
extends WaveKeyCycle {
    @Override
    public final boolean advance(float f, long l, Resolver resolver, View view) {
        return this.stillRunning;
    }
}
