package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/**
 * Client proxy of the remote ISignInButtonCreator binder; zaa writes the interface token and
 * runs the transactions.
 */
public final class SignInButtonCreator extends zaa {

    public SignInButtonCreator(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
