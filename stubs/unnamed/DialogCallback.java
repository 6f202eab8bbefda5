// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The callback a sign-in dialog hands to its page.
package unnamed;

public class DialogCallback {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }
}
