package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;

public final class ResultLauncher extends ActivityResultLauncherBase {
    public final ActivityResultRegistry registry;
    public final ActivityResultContract contract;
    public final String key;
    public final int kind;

    public ResultLauncher(ActivityResultRegistry registry, String str, ActivityResultContract contract, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = str;
        this.contract = contract;
    }

    public final void launch(Intent intent) {
        ActivityResultRegistry registry;
        String key;
        switch (kind) {
        case 0:
            ActivityResultContract intentContract = (ActivityResultContract)this.contract;
            registry = this.registry;
            key = this.key;
            HashMap keyToCode = (HashMap) HiddenMembers.get(registry, ActivityResultRegistry.class, "mKeyToRc");
            Integer requestCode = (Integer)keyToCode.get(key);
            if (requestCode == null) {
               throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + intentContract + " and input " + intent + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }

            ((ArrayList) HiddenMembers.get(registry, ActivityResultRegistry.class, "mLaunchedKeys")).add(key);

            try {
               registry.onLaunch(requestCode, intentContract, intent, null);
            } catch (Exception e) {
               ((ArrayList) HiddenMembers.get(registry, ActivityResultRegistry.class, "mLaunchedKeys")).remove(key);
               throw e;
            }

            return;
         default:
            registry = this.registry;
            key = this.key;
            ActivityResultContract currentContract = this.contract;
            HashMap codes = (HashMap) HiddenMembers.get(registry, ActivityResultRegistry.class, "mKeyToRc");
            Integer code = (Integer)codes.get(key);
            if (code == null) {
               throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + currentContract + " and input " + intent + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            } else {
               ((ArrayList) HiddenMembers.get(registry, ActivityResultRegistry.class, "mLaunchedKeys")).add(key);

               try {
                  registry.onLaunch(code, currentContract, intent, null);
               } catch (Exception e) {
                  ((ArrayList) HiddenMembers.get(registry, ActivityResultRegistry.class, "mLaunchedKeys")).remove(key);
                  throw e;
               }

            }
      }
   }
}
