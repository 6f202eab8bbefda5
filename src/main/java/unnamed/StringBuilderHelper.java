package unnamed;

/**
 * The same text helpers as StringBuilderUtils, under the name that part of the code calls them by.
 */
public class StringBuilderHelper extends StringBuilderUtils {
}
