package com.teltario.glidex.ui.feedbackhub;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.teltario.glidex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback hub opens on its home page, which offers the feature and problem choices. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackHubActivityTest {

    @Test
    public void opensOnTheHomePage() {
        FeedbackHubActivity activity = Robolectric.buildActivity(FeedbackHubActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(home instanceof FeedbackHubHomeFragment);
        assertTrue(home.requireView().findViewById(R.id.layout_feature).hasOnClickListeners());
        assertTrue(home.requireView().findViewById(R.id.layout_problem).hasOnClickListeners());
    }
}
