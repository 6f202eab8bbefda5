package unnamed;

import java.util.Map;

/** One Atta report record of the QQ open SDK part: its parameters. */
public class AttaRecord {
    public final Map params;

    public AttaRecord(Map params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return String.valueOf(params);
    }
}
