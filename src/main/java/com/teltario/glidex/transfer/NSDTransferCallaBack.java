package com.teltario.glidex.transfer;

import com.teltario.glidex.common.TargetDeviceInfo;

import unnamed.Packet;

public interface NSDTransferCallaBack {
    void onCancelled();
    void onConnected(boolean needUserConfirm, TargetDeviceInfo targetDevice, boolean isCurrentClient);
    void sendPacket(Packet packet);
    void onIntroductionReply(Packet packet);
}
