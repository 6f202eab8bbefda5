// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The SDK's sign-in client.
package unnamed;

public class QqAuthAgent extends QqBaseApi {
    public static final String tag = "openSDK_LOG.AuthAgent";
}
