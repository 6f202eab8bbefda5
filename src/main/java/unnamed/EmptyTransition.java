/*
 * Subclass of StringDecoder that adds no members and changes no behaviour.
 */
package unnamed;

public final class EmptyTransition extends StringDecoder {
}
