package unnamed;

/**
 * The same log as Logger2, under the name that part of the code calls it by.
 */
public class TraceLog extends Logger2 {
}
