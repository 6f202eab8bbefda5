/*
 * Declares a final BaseSink subclass with no members of its own.
 */
package unnamed;

public final class DefaultSink extends BaseSink {



}
