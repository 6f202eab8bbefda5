/*
 * Plain holder of links to neighbouring Segments, a shared flag, a byte count and a position.
 */
package unnamed;

public final class ListNode2 {

    public Segment next;

    public Segment prev;

    public boolean isShared;

    public long byteCount;

    public int pos;
}
