package unnamed;

/**
 * Runnable that calls G on each run with 1.0f, the progress fixed at construction, and 5.
 */
public final class ProgressRunnable implements Runnable
{
    public final androidx.constraintlayout.helper.widget.a target;
    public final float progress;

    public ProgressRunnable(androidx.constraintlayout.helper.widget.a target, float progress)
    {
        this.target = target;
        this.progress = progress;
    }

    @Override
    public final void run()
    {
        target.a.o0.G(1.0f, progress, 5);
    }
}
