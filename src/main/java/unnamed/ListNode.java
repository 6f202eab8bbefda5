/*
 * Singly linked node with a fixed item and a mutable next link.
 */
package unnamed;

public final class ListNode {
   public final Object item;
   public ListNode next;

   public ListNode(Object item, ListNode next) {
      this.item = item;
      this.next = next;
   }
}
