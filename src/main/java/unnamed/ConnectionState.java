package unnamed;

import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.P2PSenderEnum.Fail;
import com.teltario.glidex.utils.P2PSenderEnum.PunchResult;
import com.teltario.glidex.utils.P2PSenderEnum.Success;

/**
 * 追蹤 P2P 連線雙方的狀態（傳送端、接收端）與結果狀態。
 */
public final class ConnectionState {

    // 傳送端狀態（預設為 -1）
    public int senderStatus = -1;

    // 接收端狀態（預設為 -1）
    public int receiverStatus = -1;

    // UDT 通訊狀態（預設為 NONE）
    public int udtStatus =
            UdtManager.UdtCommunicateStatus.NONE.getNumericType();

    // 成功狀態碼
    public int successStatus =
            Success.None.getNumericType();

    // 失敗狀態碼
    public int failStatus =
            Fail.None.getNumericType();

    // 開始時間
    public long startTime = 0L;

    // 結束時間
    public long endTime = 0L;

    // NAT 打洞步驟的結果狀態
    public int punchStatus =
            PunchResult.None.getNumericType();
}
