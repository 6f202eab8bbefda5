/*
 * Pairs targetId with prerequisiteId; only prerequisiteId passes a not-null check, so targetId may
 * be null.
 */
package unnamed;

public final class Prerequisite {

	public final String targetId;
	public final String prerequisiteId;

	public Prerequisite(String targetId, String prerequisiteId) {
		super();
		Preconditions.checkNotNullParameter( prerequisiteId, "prerequisiteId" );
		this.targetId = targetId;
		this.prerequisiteId = prerequisiteId;
	}
}
