package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.teltario.glidex.R;
import com.teltario.glidex.billing.SubscriptionActivity;

/** Tells the user the subscription went through, naming the plan (a SkuType type) now held. */
public final class SubscribeSuccessDialog extends DialogFragment {
    public final Context context;
    public final String skuType;

    public SubscribeSuccessDialog(Context context, String skuType) {
        this.context = context;
        this.skuType = skuType;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int plan;
        if (SubscriptionActivity.SkuType.Plus.getType().equals(skuType)) {
            plan = R.string.glidex_3_1_4;
        } else if (SubscriptionActivity.SkuType.Pro.getType().equals(skuType)) {
            plan = R.string.glidex_3_1_5;
        } else {
            plan = R.string.glidex_3_1_6;
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(plan)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
