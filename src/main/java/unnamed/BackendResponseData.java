/*
 * Immutable value pairing a transport backend Status with a wait time in milliseconds, with equals
 * and hashCode based on both fields and a readable toString.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse.Status;

public final class BackendResponseData {
    public final Status status;
    public final long nextRequestWaitMillis;

    /**
     * Status must be non-null, since equals and hashCode dereference it; the wait is stored as
     * given, so zero and negative values are kept.
     */
    public BackendResponseData(Status status, long nextRequestWaitMillis) {
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof BackendResponseData)) {
                return false;
            }
            BackendResponseData backendResponseData = (BackendResponseData)obj;
            if (!this.status.equals(backendResponseData.status) || this.nextRequestWaitMillis != backendResponseData.nextRequestWaitMillis) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status.hashCode();
        long waitMillis = this.nextRequestWaitMillis;
        // 0xF4243 is 1000003, so this is (statusHash ^ 1000003) * 1000003 xored with the wait
        // folded to 32 bits the way Long.hashCode does it; a wait of 0 adds nothing to the hash.
        return (statusHash ^ 0xF4243) * 1000003 ^ (int)(waitMillis ^ waitMillis >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BackendResponse{status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", nextRequestWaitMillis=");
        return CommonUtils.appendLongAndSuffix(this.nextRequestWaitMillis, stringBuilder, "}");
    }
}
