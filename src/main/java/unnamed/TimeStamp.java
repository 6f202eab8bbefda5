/*
 * Wraps a single long copied from a ClippingStartBuilder's timeUs, with equals and hashCode based
 * only on that value.
 */
package unnamed;

public class TimeStamp {

	static {
		new TimeStamp( new ClippingStartBuilder() );
		androidx.media3.common.util.Util.intToStringMaxRadix( ( int ) 0 );
		androidx.media3.common.util.Util.intToStringMaxRadix( ( int ) 1 );
		androidx.media3.common.util.Util.intToStringMaxRadix( ( int ) 2 );
		androidx.media3.common.util.Util.intToStringMaxRadix( ( int ) 3 );
		androidx.media3.common.util.Util.intToStringMaxRadix( ( int ) 4 );
		androidx.media3.common.util.Util.intToStringMaxRadix( ( int ) 5 );
		androidx.media3.common.util.Util.intToStringMaxRadix( ( int ) 6 );
	}

	public final long timeUs;

	public TimeStamp(ClippingStartBuilder position) {
		final int sdkInt = androidx.media3.common.util.Util.SDK_INT;
		this.timeUs = position.timeUs;
	}

	@Override
	public final boolean equals(Object obj) {
		if( this == obj ) return true;

		if( !( obj instanceof TimeStamp ) ) return false;
		final TimeStamp other = ( TimeStamp ) obj;
		return this.timeUs == other.timeUs;
	}

	@Override
	public final int hashCode() {
		final long current = this.timeUs;
		// XORs the long's high and low 32 bits, then multiplies by 29791 (31³) with int
		// wraparound; the leading term is always 0, so timeUs 5 gives 5 * 29791 = 148955.
		return ( ( int ) 0L * 31 + ( int )( current ^ current >>> 32 ) ) * 29791;
	}
}
