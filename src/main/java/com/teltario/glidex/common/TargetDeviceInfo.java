/*
 * Serializable record of what is known about a remote device: identity, capabilities, key
 * material, transport endpoints and QR-code pairing progress. Fields start at decoded string
 * defaults or constant enum values, and the class has no logic of its own. The key objects, the
 * local and USB TCP endpoints and the Wi-Fi Direct socket are transient. A serialized copy
 * therefore keeps only the byte-array keys, the plain fields and the P2P and Wi-Fi Direct info
 * objects.
 */
package com.teltario.glidex.common;

import com.teltario.glidex.utils.Constants.DevicePlanType;
import com.teltario.glidex.utils.Constants.IntroDirectType;
import com.teltario.glidex.utils.Constants.NSDConnectionType;
import com.teltario.glidex.utils.Constants.NSDDeviceType;
import com.teltario.glidex.utils.Constants.NSDPlatformType;

import java.io.Serializable;
import java.net.Socket;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;

import unnamed.StringDecoder;

public class TargetDeviceInfo implements Serializable {

    public String taskId = StringDecoder.decode(-1102348665750472200L);
    public String deviceName = StringDecoder.decode(-1102348670045439496L);
    public String deviceId = StringDecoder.decode(-1102348674340406792L);
    public String modelName = StringDecoder.decode(-1102348678635374088L);
    public int connectionType = com.teltario.glidex.utils.Constants.NSDConnectionType.Unknown.getType();
    public int deviceType = com.teltario.glidex.utils.Constants.NSDDeviceType.None.getType();
    public int devicePlatform = com.teltario.glidex.utils.Constants.NSDPlatformType.None.getType();
    public String devicePlanType = com.teltario.glidex.utils.Constants.DevicePlanType.General.planType;
    public int protocolVersion = 0;
    public int supportedFunction = 0;
    /**
     * Default limits are a height of 1440 and 60 frames per second; nothing in this class changes
     * them.
     */
    public int maximumHeight = 1440;
    public int maximumFPS = 60;
    public String closeReason = StringDecoder.decode(-1102348682930341384L);
    public boolean multiChannel = false;
    public String encryptedBlob = StringDecoder.decode(-1102348687225308680L);
    public byte[] aesKey = null;
    public byte[] multiChannelAESKey = null;
    /**
     * Transient: these Key objects are not written during serialization and come back null after
     * deserialization, unlike the aesKey byte arrays above.
     */
    public transient PublicKey publicKey = null;
    public transient PrivateKey privateKey = null;

    public String nsdType = StringDecoder.decode(-1102348691520275976L);

    public int transferChannelType = 0;

    public int directType = com.teltario.glidex.utils.Constants.IntroDirectType.None.value;

    public int directExistFunctionType = 0;

    public String introRSAPublicKey = StringDecoder.decode(-1102348695815243272L);
    public transient PublicKey directlyRSAPublicKey = null;
    public transient PrivateKey directlyRSAPrivateKey = null;
    public String webSocketCode = StringDecoder.decode(-1102348700110210568L);

    public P2pInfo p2pInfo = null;

    public WifiDirectInfo wifiDirectInfo = null;

    /**
     * The TCP endpoints and socket are transient because LocalTcpInfo holds a ServerSocket and
     * connections that cannot be carried across serialization.
     */
    public transient LocalTcpInfo localTcpInfo = null;

    public transient LocalTcpInfo usbTcpInfo = null;

    public transient Socket wifiDirectSocket = null;

    public int numOfFiles = 0;
    public String proxyHostName = StringDecoder.decode(-1102348704405177864L);
    public String fileTransferPort = StringDecoder.decode(-1102348708700145160L);

    public float avcSupportWidthRatio = 1.0f;
    public float avcSupportHeightRatio = 1.0f;

    /**
     * Each entry carries its own processed and WFD flags, next to the record-wide flags and
     * counters below.
     */
    public ArrayList<QrCodeIpInfo> qrcodeIpInfos = new ArrayList<>();
    public boolean hasWfdBeenProcessed = false;
    public boolean hasBeenNotified = false;
    public int qrCodeFailedCount = 0;
    public int qrCodeSuccessCount = 0;
    public String qrcodeIp = StringDecoder.decode(-1102348712995112456L);
    /**
     * -1 lies outside the valid TCP port range of 0 to 65535, so it marks that no QR-code port has
     * been set.
     */
    public int qrcodePort = -1;
    public String qrcodeToken = StringDecoder.decode(-1102348717290079752L);
    public String appName = StringDecoder.decode(-1102348721585047048L);
    public int selectedFunType = 0;
    public String selectedNsdType = StringDecoder.decode(-1102348751649818120L);
}
