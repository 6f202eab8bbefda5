// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. A sign-in request: the caller's listener, the SDK client and the page URL.
package unnamed;

public class LoginRequest {
    public Object listener;
    public Object agent;
    public Object url;
}
