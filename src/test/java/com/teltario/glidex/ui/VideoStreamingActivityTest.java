package com.teltario.glidex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.StringDecoder;

/** The streaming screen builds a media3 player through PlayerBuilder and queues the video it is given. */
@RunWith(RobolectricTestRunner.class)
public class VideoStreamingActivityTest {

    @Test
    public void playerIsBuiltWithTheGivenVideo() {
        Intent intent = new Intent().putExtra(StringDecoder.decode(-1101564168499021320L), "https://peer.test/clip.mp4");
        ActivityController<VideoStreamingActivity> controller =
                Robolectric.buildActivity(VideoStreamingActivity.class, intent).create();
        VideoStreamingActivity activity = controller.get();
        try {
            assertSame(activity.player, activity.playerView.getPlayer());
            assertEquals(Uri.parse("https://peer.test/clip.mp4"),
                    activity.player.getCurrentMediaItem().localConfiguration.uri);
            assertEquals(1, activity.player.getMediaItemCount());
        } finally {
            activity.player.release();
        }
    }
}
