package unnamed;

/**
 * Runs on the app-update service's connection after its service disconnected: unlinks from the dead binder and drops the service,
 * so the next call binds again.
 */
public final class ServiceDisconnectTask extends ConnectTask {
    public final ServiceConnectionImpl owner;
    public final int kind;

    public ServiceDisconnectTask(ServiceConnectionImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run2() {
        AppUpdateServiceConnector connector = (AppUpdateServiceConnector) this.owner.obj;
        connector.logger.debug("unlinkToDeath");
        connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
        connector.service = null;
        connector.pending = false;
    }
}
