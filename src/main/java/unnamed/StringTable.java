/*
 * Loading this class only runs one StringDecoder.decode call, and its result is thrown away.
 */
package unnamed;

public final class StringTable {
  static {
    StringDecoder.decode(-1102441256655439368L);
  }
}
