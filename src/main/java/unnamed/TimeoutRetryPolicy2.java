/*
 * CameraX internal retry policy that defers first to a wrapped policy built from a timeout. When
 * that policy declines to retry, an incorrect-camera-id-list failure with some cameras available
 * becomes completion instead of failure. copy builds a new policy with the given timeout rather
 * than changing this one.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;
import androidx.camera.core.impl.CameraValidator.CameraIdListIncorrectException;
import androidx.camera.core.impl.RetryPolicyInternal;

public final class TimeoutRetryPolicy2 implements RetryPolicyInternal {
    public final RetryPolicyWrapper retryState;

    public TimeoutRetryPolicy2(long timeoutMillis) {
        this.retryState = new RetryPolicyWrapper(timeoutMillis);
    }

    @Override // androidx.camera.core.impl.RetryPolicyInternal
    public final long getTimeoutInMillis() {
        return this.retryState.delegate.timeoutMillis;
    }

    @Override // androidx.camera.core.impl.RetryPolicyInternal
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState retryContext) {
        if (!this.retryState.delegate.onRetryDecisionRequested(retryContext).shouldRetry()) {
            // An incorrect camera id list still counts as done when some cameras are available
            Throwable error = retryContext.getCause();
            // Example: a cause of CameraIdListIncorrectException with 2 available cameras gives
            // COMPLETE_WITHOUT_FAILURE; 0 cameras, any other cause, or no cause gives NOT_RETRY.
            if (!(error instanceof CameraIdListIncorrectException) || ((CameraIdListIncorrectException) error).getAvailableCameraCount() <= 0) {
                return RetryPolicy.RetryConfig.NOT_RETRY;
            }
            return RetryPolicy.RetryConfig.COMPLETE_WITHOUT_FAILURE;
        }
        // Any retry the delegate approves uses the default delay, whatever delay the delegate
        // suggested.
        return RetryPolicy.RetryConfig.DEFAULT_DELAY_RETRY;
    }

    @Override // androidx.camera.core.impl.RetryPolicyInternal
    public final RetryPolicy copy(long timeoutMillis) {
        return new TimeoutRetryPolicy2(timeoutMillis);
    }
}
