/*
 * Click listener tied to one BindCodeInputFragment: any click hides that fragment's hintRow.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;

public final class BindCodeInputClickListener implements View.OnClickListener {
    public final BindCodeInputFragment fragment;

    public BindCodeInputClickListener(BindCodeInputFragment bindcodeinputfragment) {
        this.fragment = bindcodeinputfragment;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        // 8 is View.GONE, so the row is hidden and also stops taking layout space.
        this.fragment.hintRow.setVisibility(8);
    }
}
