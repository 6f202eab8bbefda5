package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/** Fades a device plan page in and out as it moves towards or away from the centre. */
public final class DevicePlanPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
