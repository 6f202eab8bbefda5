package unnamed;

/**
 * Counts two kinds of events per period. The elapsed time logged is now - lastTime in the caller's
 * units, e.g. now 5000 and lastTime 2000 logs 3000.
 */
public final class TimeTracker {

    public long lastTime;

    public int firstCount;

    public int secondCount;

    // Logs both counters and the time since the last report, then starts a new period.
    public void reportAndReset(long now, String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1101706679808869896L));
        CommonUtils.appendIntAndRes(this.firstCount, -1101706791478019592L, sb);
        CommonUtils.appendIntAndRes(this.secondCount, -1101706843017627144L, sb);
        sb.append(now - this.lastTime);
        String string = sb.toString();
        Logger2.logMessage(tag, string);
        // Reset happens after logging, so the next period starts at now with both counters at
        // zero.
        this.lastTime = now;
        this.firstCount = 0;
        this.secondCount = 0;
    }
}
