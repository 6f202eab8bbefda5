package unnamed;

import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;

/** The FAQ link under the bind code: opens the help page. */
public final class BindCodeFaqListener implements View.OnClickListener {
    public final BindCodeInputFragment fragment;

    public BindCodeFaqListener(BindCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openUrl(fragment.requireActivity(), fragment.getString(R.string.glidex_0_1_9));
    }
}
