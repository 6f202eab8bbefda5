package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The indeterminate linear progress bar moves its two segments through the 1800 ms cycle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinearIndeterminateAnimatorTest {

    @Test
    public void halfwayThroughTheCycleOnlyTheSecondSegmentHasMoved() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        LinearIndeterminateAnimator animator = new LinearIndeterminateAnimator(context,
                new LinearProgressIndicatorSpec(context, null));
        animator.drawableValue = new ColorDrawable();
        ActiveIndicator first = new ActiveIndicator();
        ActiveIndicator second = new ActiveIndicator();
        ((ArrayList) animator.layoutMetrics).add(first);
        ((ArrayList) animator.layoutMetrics).add(second);

        animator.setAnimationFraction(0.5f);

        // At 900 ms the first segment has not started; one end of the second has reached the end
        // of the track (it moves from 0 to 750 ms) and the other is on its way (333 to 1183 ms).
        assertEquals(0f, first.scale, 0f);
        assertEquals(0f, first.alpha, 0f);
        assertEquals(1f, second.alpha, 0f);
        assertTrue(second.scale > 0f && second.scale < 1f);
    }
}
