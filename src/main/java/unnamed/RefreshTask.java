package unnamed;

/**
 * The refresh posted on TokenRefreshScheduler's handler for the named app instance.
 */
public final class RefreshTask implements Runnable {
    public final TokenRefreshScheduler scheduler;
    public final String appName;

    public RefreshTask(TokenRefreshScheduler scheduler, String appName) {
        this.scheduler = scheduler;
        this.appName = appName;
    }

    @Override
    public final void run() {
        TokenRefreshScheduler.logger.d("Token refresh requested for " + this.appName);
    }
}
