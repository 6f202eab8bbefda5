package unnamed;

/** Work a TaskThread (type 10) waits for in a loop: each call handles one item, false ends the loop. */
public interface BlockingSource {
    boolean awaitNext() throws InterruptedException;
}
