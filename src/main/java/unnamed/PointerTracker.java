package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/** Names each tab of a pager by its position in the given title list. */
public final class PointerTracker implements TabLayoutMediator.TabConfigurationStrategy {
    public final ArrayList<String> titles;

    public PointerTracker(ArrayList<String> titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
}
