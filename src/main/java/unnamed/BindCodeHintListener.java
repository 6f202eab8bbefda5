package unnamed;

import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;

/** The action of the bind code's hint row: opens the help page that the hint points to. */
public final class BindCodeHintListener implements View.OnClickListener {
    public final BindCodeInputFragment fragment;

    public BindCodeHintListener(BindCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openUrl(fragment.requireActivity(), fragment.getString(R.string.glidex_0_1_9));
    }
}
