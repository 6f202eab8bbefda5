package unnamed;

import java.util.Arrays;

/** Identifies a bound service: its action, package and flag. */
public final class ServiceKey {
    public final String action;
    public final String packageName;
    public final boolean flag;

    public ServiceKey(String action, String packageName, boolean flag) {
        this.action = action;
        this.packageName = packageName;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceKey)) {
            return false;
        }
        ServiceKey other = (ServiceKey) obj;
        return java.util.Objects.equals(this.action, other.action)
                && java.util.Objects.equals(this.packageName, other.packageName)
                && this.flag == other.flag;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.action, this.packageName, this.flag});
    }

    @Override
    public String toString() {
        return String.valueOf(this.action);
    }
}
