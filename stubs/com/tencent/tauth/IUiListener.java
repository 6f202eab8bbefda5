// Stand-in for com.tencent.tauth.IUiListener of the QQ Open SDK, which no registry here serves.
// Only the members that the sources call or implement. The tree holds the SDK's UiError (error
// code, message, detail) under the name unnamed.PaintSpec, so onError takes that class.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(unnamed.PaintSpec error);

    void onCancel();
}
