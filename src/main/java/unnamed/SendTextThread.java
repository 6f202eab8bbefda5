package unnamed;

/**
 * Sends one drag-and-drop message to the peer off the UI thread. Kind 0 sends this screen's drop
 * layout to a newly chosen target device, kind 1 takes down the drop view of a device that left
 * while a drag was going on, kind 2 sends dropped text.
 */
public final class SendTextThread extends Thread {
    public final DragDropManager manager;
    public final String value;
    public final int kind;
    public int taskId;

    public SendTextThread(DragDropManager manager, String value, int kind) {
        this.manager = manager;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                DragDropManager.sendLayoutConfig();
                break;
            case 1:
                DragDropManager.removeDropView(manager, value);
                break;
            default:
                DragDropManager.sendText(manager, value);
                break;
        }
    }
}
