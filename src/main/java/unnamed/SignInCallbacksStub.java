/*
 * Binder callback stub for the sign-in callbacks interface named in the constructor. zba reads
 * each incoming transaction into Status or account arguments and forwards it to zbc or zbb.
 * callbackType decides which of those two may complete resultHolder, and unhandled transaction
 * codes return false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.zbr;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInCallbacksStub extends zbb implements zbr {
  /**
   * 0 lets zbc set the result and 1 lets zbb; any other value makes both throw
   * UnsupportedOperationException.
   */
  public final int callbackType;
  public final BasePendingResult resultHolder;

  public SignInCallbacksStub(
      BasePendingResult resultHolder, int callbackType) {
    super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    this.callbackType = callbackType;
    this.resultHolder = resultHolder;
  }

  @Override
  public void zbb(Status status) {
    switch (this.callbackType) {
      case 1:
        resultHolder.setResult(status);
        return;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public void zbc(Status status) {
    switch (this.callbackType) {
      case 0:
        resultHolder.setResult(status);
        return;
      default:
        throw new UnsupportedOperationException();
    }
  }

  // Case 101 below answers the same way; zbr needs the method itself.
  @Override
  public void zbd(GoogleSignInAccount account, Status status) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean zba(int code, Parcel parcel, Parcel parcel2, int i) {
    Status status;
    switch (code) {
      // Code 102 reads a Status and goes to zbc, and 103 reads one and goes to zbb. Each calls
      // zbc.zbb on the parcel after reading.
      case 102:
        status = (Status) zbc.zba(parcel, Status.CREATOR);
        zbc.zbb(parcel);
        zbc(status);
        break;
      case 103:
        status = (Status) zbc.zba(parcel, Status.CREATOR);
        zbc.zbb(parcel);
        zbb(status);
        break;
      // Reads the account and the status before throwing, so no reply is written and true is not
      // returned.
      case 101:
        GoogleSignInAccount googleSignInAccount =
            (GoogleSignInAccount)
                zbc.zba(
                    parcel,
                    GoogleSignInAccount.CREATOR);
        status = (Status) zbc.zba(parcel, Status.CREATOR);
        zbc.zbb(parcel);
        throw new UnsupportedOperationException();
      // Returning false reports the code as not handled by this stub.
      default:
        return false;
    }
    // Handled codes write a no-exception header into the reply before returning true.
    parcel2.writeNoException();
    return true;
  }
}
