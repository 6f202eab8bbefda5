package unnamed;

/** Two service tasks that a TaskThread (type 5) starts on threads of their own once both are set. */
public class ServiceStarter {
    public String tag = "ServiceStarter";
    public Runnable primaryTask;
    public Runnable secondaryTask;

    public static boolean isReady(ServiceStarter starter) {
        return starter.primaryTask != null && starter.secondaryTask != null;
    }
}
