package unnamed;

/** Sends one batch of report entries and extras on behalf of an app (TaskRunner kind 20). */
public interface DefaultReportSender {
    void send(String appName, String entries, String extras);
}
