package unnamed;

/**
 * The sample table of one track as read from the movie header.
 */
public final class TrackSamples {
}
