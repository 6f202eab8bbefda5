package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.cct.internal.QosTier;
import java.util.List;

import java.util.Objects;

/** Value form of a LogRequest. */
public final class LogRequestData extends LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<LogEvent> logEvents;
    public final QosTier qosTier;

    public LogRequestData(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List<LogEvent> logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    public QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LogRequestData)) {
            return false;
        }
        LogRequestData o = (LogRequestData) other;
        return Objects.equals(requestTimeMs, o.requestTimeMs) && Objects.equals(requestUptimeMs, o.requestUptimeMs) && Objects.equals(clientInfo, o.clientInfo) && Objects.equals(logSource, o.logSource) && Objects.equals(logSourceName, o.logSourceName) && Objects.equals(logEvents, o.logEvents) && Objects.equals(qosTier, o.qosTier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, logEvents, qosTier);
    }

    @Override
    public String toString() {
        return "LogRequest{" + "requestTimeMs=" + requestTimeMs + ", " + "requestUptimeMs=" + requestUptimeMs + ", " + "clientInfo=" + clientInfo + ", " + "logSource=" + logSource + ", " + "logSourceName=" + logSourceName + ", " + "logEvents=" + logEvents + ", " + "qosTier=" + qosTier + "}";
    }
}
