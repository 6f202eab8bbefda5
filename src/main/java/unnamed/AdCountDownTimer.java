package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.teltario.glidex.admob.FakeRewardedAdActivity;

/**
 * Counts the placeholder ad down: each tick shows the seconds left, and at the end the
 * countdown gives way to the close button and the reward counts as earned.
 */
public final class AdCountDownTimer extends CountDownTimer {
    public final FakeRewardedAdActivity activity;

    public AdCountDownTimer(FakeRewardedAdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.countdownText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        activity.countdownFinished = true;
        activity.countdownText.setVisibility(View.GONE);
        activity.closeButton.setVisibility(View.VISIBLE);
    }
}
