/*
 * Handles clicks on the file-list screen's buttons and turns each one into an action on
 * FileListFragment or its SendActivity. Clearing the selection, adding a file and the QR button
 * each make one call; the send button takes one of three paths. When the session's files came from
 * the shared camera, the session is sent straight to the active transfer task's peer and the
 * activity closes. In SuperQrCode page mode a 60-second timeout is started and the next step
 * depends on the fragment's connection state. Any other case packs the session into a Bundle and
 * navigates to a next screen.
 */
package com.teltario.glidex.ui.filetransfer;

import static unnamed.StringDecoder.decode;

import android.content.Intent;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.ui.camera.SharedCamActivity;

import java.net.InetAddress;
import java.util.Timer;

import unnamed.ConnectionInfo;
import unnamed.DebugLog;
import unnamed.FileTransferHelper;
import unnamed.LocalBroadcast;
import unnamed.Logger;
import unnamed.PacketRouter;

public final class FileListClickListener implements android.view.View.OnClickListener {

    public final FileListFragment fragment;

    public FileListClickListener(FileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_unselect_all:
                Logger.debug(decode(-1101173962130245128L), decode(-1101174035144689160L));
                this.fragment.resetSession();
                return;
            case R.id.btn_add_file:
                // The request code is read into a local, but openFilePicker is called without it.
                int requestCode = FileListFragment.pickFileRequestCode;
                this.fragment.openFilePicker();
                return;
            case R.id.btn_qr_code:
                ((SendActivity) this.fragment.requireActivity()).connect(decode(-1101172338632607240L));
                return;
            case R.id.btn_send:
                Logger.debug(decode(-1101172377287312904L), decode(-1101172450301756936L) + PacketRouter.getFromWhereName(this.fragment.sessionInfo.fileSelectFromWhere));
                String deviceName;
                // Shared-camera path: the peer address comes from the active task's open socket
                // and the port from the device's fileTransferPort string, so a non-numeric port
                // throws and ends in the catch below.
                if (this.fragment.sessionInfo.fileSelectFromWhere == FileTransferSessionInfo.FileTransferFromWhere.SharedCam.value) {
                    Intent intent;
                    try {
                        NSDTransferTask nsdTransferTask = this.fragment.transferManager.getActiveTask();
                        // With no active task or no connection nothing is sent or broadcast, but
                        // the activity below still finishes.
                        if (nsdTransferTask != null) {
                            ConnectionInfo connectionInfo = nsdTransferTask.getConnection();
                            if (connectionInfo != null) {
                                String deviceIP = connectionInfo.socket.getInetAddress().getHostAddress();
                                int devicePort = Integer.parseInt(nsdTransferTask.deviceInfo.fileTransferPort);
                                // The NsdServiceInfo is assembled by hand from the live connection
                                // plus this device's name, type and platform as attributes, so
                                // sendSessionInfo gets a service description without a discovery
                                // step.
                                NsdServiceInfo serviceInfo = new NsdServiceInfo();
                                InetAddress inetAddress = InetAddress.getByName(deviceIP);
                                serviceInfo.setHost(inetAddress);
                                serviceInfo.setPort(devicePort);
                                serviceInfo.setServiceName(this.fragment.deviceName);
                                serviceInfo.setServiceType(decode(-1101172604920579592L));
                                serviceInfo.setAttribute(decode(-1101172707999794696L), String.valueOf(this.fragment.deviceType));
                                serviceInfo.setAttribute(decode(-1101172725179663880L), String.valueOf(this.fragment.platformType));
                                FileTransferHelper.sendSessionInfo(serviceInfo, this.fragment.sessionInfo);
                                // deviceName is overwritten only after the session info has been
                                // sent with the old name.
                                this.fragment.deviceName = decode(-1101172742359533064L);
                                intent = new Intent(SharedCamActivity.sharedCamAction);
                                intent.putExtra(SharedCamActivity.sharedCamAction, decode(-1101172746654500360L));
                                if (this.fragment.autoStart) {
                                    intent.putExtra(decode(-1101172965697832456L), true);
                                }
                                // The broadcast goes through LocalBroadcast, so only receivers
                                // registered inside this app get it; the autoStart extra is added
                                // only when the fragment's autoStart flag is set.
                                LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
                            }
                        }
                    } catch (Exception e) {
                        Logger.logException(decode(-1101173055892145672L), decode(-1101173128906589704L), e);
                    }
                    // finish sits outside the try, so the activity closes whether the send
                    // succeeded, failed or never started.
                    this.fragment.requireActivity().finish();
                } else if (this.fragment.pageMode == FileListFragment.PageMode.SuperQrCode) {
                    Logger.debug(decode(-1101173292115346952L), decode(-1101173365129790984L) + this.fragment.superQrCodeState.name());
                    // The target name is captured before prepareSuperQrCodeSend runs, and is used
                    // only for the log line.
                    deviceName = this.fragment.targetDevice.deviceName;
                    this.fragment.prepareSuperQrCodeSend();
                    Logger.debug(decode(-1101199384041670152L), decode(-1101199457056114184L) + deviceName);
                    // A timeout of 60000 ms (60 seconds) is scheduled before the state checks, so
                    // it runs on every SuperQrCode path, including the one that cannot retry.
                    this.fragment.connectTimer = new Timer();
                    this.fragment.connectTimer.schedule(new ConnectionTimeoutTask(this.fragment), 60000L);
                    // After a failed connection, a retry first sets the state to
                    // SEND_BUTTON_CLICKED, then starts discovery when no connect info is pending,
                    // or reuses the pending info directly.
                    if (this.fragment.superQrCodeState == FileListFragment.SuperQrCodeState.CONNECT_FAILED) {
                        if (this.fragment.canRetryConnect()) {
                            this.fragment.superQrCodeState = FileListFragment.SuperQrCodeState.SEND_BUTTON_CLICKED;
                            if (TextUtils.isEmpty(this.fragment.pendingConnectInfo)) {
                                this.fragment.startDiscovery();
                                return;
                            } else {
                                this.fragment.connectWithInfo();
                                return;
                            }
                        } else {
                            DebugLog.log(decode(-1101173493978809864L), decode(-1101173566993253896L) + this.fragment.targetStatus.name());
                            return;
                        }
                    } else if (this.fragment.superQrCodeState == FileListFragment.SuperQrCodeState.INFO_RECEIVED) {
                        FileListFragment.sendToTarget(this.fragment);
                        return;
                    } else {
                        // In any other state no connection is started here; the state only records
                        // that send was pressed.
                        DebugLog.logToView(this.fragment.requireActivity(), this.fragment.rootView, decode(-1101173743086913032L), decode(-1101173816101357064L));
                        this.fragment.superQrCodeState = FileListFragment.SuperQrCodeState.SEND_BUTTON_CLICKED;
                        return;
                    }
                } else {
                    Logger.debug(decode(-1101206238809474568L), decode(-1101206311823918600L));
                    // The flag is true when the named argument is missing or empty; it selects the
                    // navigation destination and whether the device name goes into the bundle.
                    boolean doNotPromptFollowingStep = TextUtils.isEmpty(this.fragment.arguments.getString(decode(-1101205272441832968L)));
                    deviceName = "";
                    Bundle bundle = new Bundle();
                    bundle.putString(decode(-1101206397723264520L), decode(-1101206436377970184L));
                    // The session travels as a JSON string plus its id, so the next screen
                    // rebuilds it instead of sharing the fragment's object.
                    bundle.putString(decode(-1101206492212545032L), FileTransferSessionInfo.getJsonString(this.fragment.sessionInfo));
                    bundle.putLong(decode(-1101206548047119880L), this.fragment.sessionInfo.sessionId);
                    if (!doNotPromptFollowingStep) {
                        deviceName = this.fragment.arguments.getString(decode(-1101206616766596616L));
                        bundle.putString(decode(-1101206659716269576L), deviceName);
                        // An argument is rewritten after it has been read, so later sends from
                        // this fragment see the new value instead of the original one.
                        this.fragment.arguments.putString(decode(-1101206702665942536L), decode(-1101206745615615496L));
                    }
                    Logger.debug(decode(-1101206749910582792L), decode(-1101206822925026824L) + FileTransferSessionInfo.getJsonString(this.fragment.sessionInfo));
                    ((SendActivity) this.fragment.requireActivity()).navigateTo(doNotPromptFollowingStep ? decode(-1101207067738162696L) : decode(-1101206973248882184L), bundle);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
