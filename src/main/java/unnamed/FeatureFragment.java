package unnamed;

/**
 * The feedback hub's "suggest a feature" page: the feedback form, opened from the hub's feature
 * entry.
 */
public class FeatureFragment extends FeedbackFragment {
}
