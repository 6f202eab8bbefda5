package unnamed;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

/**
 * The sync adapter behind the app's single-sign-on account type. The account itself holds all
 * that is shared, so a sync only records that the system asked for one.
 */
public final class SSOSyncAdapter extends AbstractThreadedSyncAdapter {
    public SSOSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
            SyncResult syncResult) {
        Logger2.logInfo("SSOSyncAdapter", "onPerformSync " + authority);
    }
}
