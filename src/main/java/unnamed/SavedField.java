package unnamed;

/**
 * One field value saved by a date-time parse.
 */
public class SavedField {
}
