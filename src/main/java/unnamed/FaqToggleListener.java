/*
 * Toggles an FAQ answer inside a container view on each click, showing or hiding its content text
 * and swapping the button's end-side drawable between expand and collapse icons.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;

public final class FaqToggleListener implements View.OnClickListener {
    public final View container;
    public final Button toggleButton;

    public FaqToggleListener(View view, Button button) {
        this.container = view;
        this.toggleButton = button;
    }

    // Expands or collapses the FAQ answer and swaps the arrow icon.
    @Override
    public void onClick(View view) {
        TextView content = this.container.findViewById(R.id.faq_content);
        // Only VISIBLE counts as open, so an INVISIBLE answer is treated as closed and shown. The
        // lookup runs on every click, so a container without faq_content fails here.
        if (content.getVisibility() == View.VISIBLE) {
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ColorResources.getDrawable(App.appContext, R.drawable.ico_expand), null);
            content.setVisibility(View.GONE);
            return;
        }
        toggleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ColorResources.getDrawable(App.appContext, R.drawable.ico_collapse), null);
        content.setVisibility(View.VISIBLE);
    }
}
