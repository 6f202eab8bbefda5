package unnamed;

/**
 * The feedback hub's "report a problem" page: the feedback form, opened from the hub's problem
 * entry.
 */
public class ProblemFragment extends FeedbackFragment {
}
