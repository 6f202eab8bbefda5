/*
 * Shows a history card's enabled state on the holder's primary text: enabled text turns blue and
 * gets underlined, disabled text turns gray and loses the underline. Nothing happens when the
 * holder has no primary text view.
 */
package unnamed;

import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.receivehistory.HistoryExpandableListAdapter.OnHistoryCardItemListener;

public final class HistoryCardEnabledListener implements OnHistoryCardItemListener {
    public final ViewHolder holder;

    public HistoryCardEnabledListener(ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSelectionChanged(boolean enabled) {
        TextView textView = this.holder.primaryText;
        if (textView != null) {
            textView.setEnabled(enabled);
            if (enabled) {
                // Colors are resolved against the application context, not the text view's own
                // context.
                this.holder.primaryText.setTextColor(ColorResources.getColor(App.appContext, R.color.blue_60_blue_40));
                TextView textView2 = this.holder.primaryText;
                // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG. It is added only when enabled; the
                // disabled branch clears it again.
                textView2.setPaintFlags(textView2.getPaintFlags() | 8);
                return;
            }
            this.holder.primaryText.setTextColor(ColorResources.getColor(App.appContext, R.color.gray_70_gray_40));
            textView.setPaintFlags(textView.getPaintFlags() & ~8);
        }
    }
}
