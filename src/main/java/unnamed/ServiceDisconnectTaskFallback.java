package unnamed;

/**
 * Runs on the integrity service's connection after its service disconnected: unlinks from the dead binder and drops the service,
 * so the next call binds again.
 */
public final class ServiceDisconnectTaskFallback extends ConnectTask {
    public final ServiceConnectionImpl owner;
    public final int kind;

    public ServiceDisconnectTaskFallback(ServiceConnectionImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run2() {
        IntegrityServiceConnector connector = (IntegrityServiceConnector) this.owner.obj;
        connector.logger.info("unlinkToDeath");
        connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
        connector.service = null;
        connector.pending = false;
    }
}
