package unnamed;

import android.content.Intent;

import java.util.HashMap;

public final class ResultLauncher extends ActivityResultLauncherBase {
    public final androidx.activity.result.a registry;
    public final AlphaInterpolator contract;
    public final String key;
    public final int kind;

    public ResultLauncher(androidx.activity.result.a registry, String str, AlphaInterpolator alphaInterpolator, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = str;
        this.contract = alphaInterpolator;
    }

    public final void launch(Intent intent) {
        androidx.activity.result.a registry;
        String key;
        switch (kind) {
        case 0:
            IntentContract intentContract = (IntentContract)this.contract;
            registry = this.registry;
            key = this.key;
            HashMap keyToCode = registry.b;
            Integer requestCode = (Integer)keyToCode.get(key);
            if (requestCode == null) {
               throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + intentContract + " and input " + intent + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }

            registry.d.add(key);

            try {
               registry.b(requestCode, intentContract, intent);
            } catch (Exception e) {
               registry.d.remove(key);
               throw e;
            }

            return;
         default:
            registry = this.registry;
            key = this.key;
            AlphaInterpolator currentContract = this.contract;
            HashMap codes = registry.b;
            Integer code = (Integer)codes.get(key);
            if (code == null) {
               throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + currentContract + " and input " + intent + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            } else {
               registry.d.add(key);

               try {
                  registry.b(code, currentContract, intent);
               } catch (Exception e) {
                  registry.d.remove(key);
                  throw e;
               }

            }
      }
   }
}
