/*
 * Extends TrackSelectionParameters with seven boolean flags, a SparseBooleanArray of disabled
 * types and a SparseArray of per-key override maps, all copied from a
 * TrackSelectionOptionsBuilder. equals compares the base parameters, the flags, the disabled-type
 * keys and every override map entry by entry. hashCode mixes only the base hash and the flags,
 * which keeps it consistent with equals.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.TrackGroupArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TrackSelectionOptions extends TrackSelectionParameters {
	public static final int VERSION;

	static {
		VERSION = 0;
		new TrackSelectionOptions( new TrackSelectionOptionsBuilder() );
		Util.intToStringMaxRadix( ( int ) 1000 );
		Util.intToStringMaxRadix( ( int ) 1001 );
		Util.intToStringMaxRadix( ( int ) 1002 );
		Util.intToStringMaxRadix( ( int ) 1003 );
		Utils.defineFields( 1004, 1005, 1006, 1007, 1008 );
		Utils.defineFields( 1009, 1010, 1011, 1012, 1013 );
		Utils.defineFields( 1014, 1015, 1016, 1017, 1018 );
	}

	public final boolean preferAudio;
	public final boolean preferVideo;
	public final boolean preferText;
	public final boolean allowMixedMime;
	public final boolean forceLowestBitrate;
	public final boolean allowNonSeamless;
	public final boolean allowAdaptive;
	public final SparseBooleanArray disabledTypes;
	// Each value is a Map of overrides keyed by TrackGroupArray.
	public final SparseArray overridesByGroup;

	/**
	 * The two sparse arrays are stored as the builder's own objects, not copies.
	 */
	public TrackSelectionOptions(TrackSelectionOptionsBuilder builder) {
		super( builder );
		this.preferAudio = builder.preferAudio;
		this.preferVideo = builder.preferVideo;
		this.preferText = builder.preferText;
		this.allowMixedMime = builder.allowMixedMime;
		this.forceLowestBitrate = builder.forceLowestBitrate;
		this.allowNonSeamless = builder.allowNonSeamless;
		this.allowAdaptive = builder.allowAdaptive;
		this.overridesByGroup = builder.overridesByGroup;
		this.disabledTypes = builder.disabledTypes;
	}

	@Override
	public final boolean equals(Object obj) {
		final boolean areEqual = this == obj;
		boolean equals = areEqual;
		if( areEqual ) return equals;
		if( obj == null ) return false;
		// Requires the exact class; since the class is final, this matches an instanceof test for
		// non-null values.
		if( TrackSelectionOptions.class != obj.getClass() ) return false;

		final TrackSelectionOptions other = ( TrackSelectionOptions ) obj;
		equals = super.equals( other ) &&
				this.preferAudio == other.preferAudio &&
				this.preferVideo == other.preferVideo &&
				this.preferText == other.preferText &&
				this.allowMixedMime == other.allowMixedMime &&
				this.forceLowestBitrate == other.forceLowestBitrate &&
				this.allowNonSeamless == other.allowNonSeamless &&
				this.allowAdaptive == other.allowAdaptive;

		if( !equals ) return false;

		// Disabled types
		final SparseBooleanArray otherDisabledTypes = other.disabledTypes;
		final SparseBooleanArray thisDisabledTypes = this.disabledTypes;
		final int disabledTypeCount = thisDisabledTypes.size();

		// Disabled types match when both arrays have the same size and every key of this one
		// exists in the other; the stored booleans are not compared.
		if( otherDisabledTypes.size() != disabledTypeCount ) return false;

		for( int i = 0; i < disabledTypeCount; i++ ) {
			if( otherDisabledTypes.indexOfKey( thisDisabledTypes.keyAt( i ) ) < 0 ) return false;
		}

		final SparseArray otherOverridesByGroup = other.overridesByGroup;
		final SparseArray thisOverridesByGroup = this.overridesByGroup;
		final int overridesByGroupCount = thisOverridesByGroup.size();

		if( otherOverridesByGroup.size() != overridesByGroupCount ) return false;

		for( int i = 0; i < overridesByGroupCount; i++ ) {
			// indexOfKey locates the matching override map in the other array.
			final int indexOfKey = otherOverridesByGroup.indexOfKey( thisOverridesByGroup.keyAt( i ) );
			if( indexOfKey < 0 ) return false;

			final Map thisOverrides = ( Map )thisOverridesByGroup.valueAt( i );
			final Map otherOverrides = ( Map )otherOverridesByGroup.valueAt( indexOfKey );

			final int thisOverrideCount = thisOverrides.size();
			// Equal sizes, plus every entry of this map being found in the other with an equal
			// value, make the maps equal; {g1: o1} against {g1: o1, g2: o2} fails here on size 1
			// versus 2.
			if( otherOverrides.size() != thisOverrideCount ) return false;

			final Set thisOverridesSet = thisOverrides.entrySet();
			final Iterator thisOverridesIterator = thisOverridesSet.iterator();

			while( true ) {
				if( !thisOverridesIterator.hasNext() ) break;

				final Map.Entry entry = ( Map.Entry ) thisOverridesIterator.next();
				final TrackGroupArray trackGroupKey = ( TrackGroupArray ) entry.getKey();

				if( !( otherOverrides.containsKey( trackGroupKey ) &&
						Util.areEqual( entry.getValue(), otherOverrides.get( trackGroupKey ) ) ) ) {
					return false;
				}
			}

			equals = true;
		}

		// With empty override arrays the loop never runs, and the true result of the flag
		// comparison is returned.
		return equals;
	}

	@Override
	public final int hashCode() {
		// The multipliers are powers of 31 (961 = 31², 28629151 = 31⁵), and int arithmetic wraps
		// on overflow; disabledTypes and overridesByGroup do not contribute.
		return ( ( ( ( ( ( ( ( super.hashCode() + 31 ) * 31 + ( preferAudio ? 1 : 0 ) ) * 961 + ( preferVideo ? 1 : 0 ) ) * 961
			 + ( preferText ? 1 : 0 ) ) * 28629151 + ( allowMixedMime ? 1 : 0 ) ) * 31 + ( forceLowestBitrate ? 1 : 0 ) ) * 31
			 + ( allowNonSeamless ? 1 : 0 ) ) * 961 + ( allowAdaptive ? 1 : 0 ) ) * 31;
	}
}
