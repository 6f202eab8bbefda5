/*
 * Reads once, when the class loads, how many processors the JVM can use.
 */
package unnamed;

public abstract class CpuCount {
  public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
