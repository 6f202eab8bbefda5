/*
 * Client-side binder proxy. Each method gets a fresh parcel from zza(), writes its arguments in a
 * fixed order and hands the parcel to zzc with a call code: 1 for the boolean flag, 2 for a
 * callback plus a name, and 3 for a callback plus an account.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.account.zzb;
import com.google.android.gms.auth.account.zze;
import com.google.android.gms.internal.auth.zza;
import com.google.android.gms.internal.auth.zzc;

public final class AccountServiceProxy extends zza implements zze {
   public AccountServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   @Override
   public final void zzf(boolean enabled) throws RemoteException {
      Parcel parcel = this.zza();
      int marker = 0; // zzc.zza is synthetic in the served jar, javac cannot read it
      // The boolean is sent as an int, 1 for true and 0 for false, so the receiving side must read
      // an int at this position.
      parcel.writeInt(enabled ? 1 : 0);
      this.zzc(1, parcel);
   }

   @Override
   public final void zzd(zzb callback, String name) throws RemoteException {
      Parcel parcel = this.zza();
      zzc.zzd(parcel, callback);
      parcel.writeString(name);
      this.zzc(2, parcel);
   }

   @Override
   public final void zze(zzb callback, Account account) throws RemoteException {
      Parcel parcel = this.zza();
      zzc.zzd(parcel, callback);
      zzc.zzc(parcel, account);
      this.zzc(3, parcel);
   }
}
