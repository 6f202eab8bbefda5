/*
 * Receives broadcasts for a FileListFragment and routes each by its action string. Three
 * file-detail actions write a size, name or thumbnail into the selectedFiles entry at a given
 * position and refresh the list. A status action, honoured only in SuperQrCode mode with a target
 * set, drives superQrCodeState: 12 sends a function selection, 14 stores the target's IP and port,
 * 5 sets qrcodeIp, and 14 and 5 may start sending once the send button was pressed. Other actions
 * store a received IP, flag ConnectionFailed after INFO_SENT, and set the Normal-mode item flag
 * from the session file count.
 */
package com.teltario.glidex.ui.filetransfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.teltario.glidex.filetransfer.FileTransferInfo;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.util.ArrayList;

import unnamed.DeepLinkHandler;
import unnamed.ServerRequestLog;
import unnamed.LogUtil;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class FileListReceiver extends BroadcastReceiver {

        /**
         * The fragment whose selectedFiles, superQrCodeState, targetDevice and receivedIp this
         * receiver reads and changes directly.
         */
        public final FileListFragment fragment;

        public FileListReceiver(FileListFragment inSelf) {
            fragment = inSelf;
        }

        @Override
        public void onReceive(Context inContext, Intent inIntent) {

            // A reference to the fragment's own list, so the per-item updates below change the
            // fragment's data in place.
            ArrayList<FileTransferInfo> fileList = fragment.selectedFiles;
            // A null intent, or a null or empty action, is logged and ignored before any state is
            // touched.
            if(inIntent == null) {
                Logger2.error(StringDecoder.decode(-1101174125339002376L), StringDecoder.decode(-1101174198353446408L));
                return;
            }

            String action = inIntent.getAction();

            if(TextUtils.isEmpty(action)) {
                Logger2.error(StringDecoder.decode(-1101174477526320648L), StringDecoder.decode(-1101174550540764680L));
                return;
            }

            // These three actions share one shape: an extras bundle holding an item position plus
            // one new value for that item.
            if(action.equals(StringDecoder.decode(-1101167223326557704L))
                    || action.equals(StringDecoder.decode(-1101167339290674696L))
                    || action.equals(StringDecoder.decode(-1101167455254791688L))) {

                Bundle dataBundle = inIntent.getExtras();
                if(dataBundle == null) {
                    Logger2.error(StringDecoder.decode(-1101175654347359752L), StringDecoder.decode(-1101175727361803784L));
                    return;
                }

                // Bundle.getInt yields 0 when the position key is absent, so such a broadcast
                // updates the first entry; the position must lie inside selectedFiles.
                int position = dataBundle.getInt(StringDecoder.decode(-1101167292046034440L));

                if(action.equals(StringDecoder.decode(-1101167223326557704L))) {
                    fileList.get(position).fileSize = dataBundle.getLong(StringDecoder.decode(-1101167317815838216L));
                }
                else if(action.equals(StringDecoder.decode(-1101167339290674696L))) {
                    fileList.get(position).fileName = dataBundle.getString(StringDecoder.decode(-1101167433779955208L));
                }
                else {
                    // Only the third file-detail action reaches here, because the outer test
                    // already limited the action to three values; the thumbnail is read as a
                    // Parcelable.
                    fileList.get(position).bitmap = dataBundle.getParcelable(StringDecoder.decode(-1101167575513875976L));
                }

                // The list view is redrawn after each single-field update, whichever of the three
                // it was.
                fragment.refreshFileList();
            }
            else if(action.equals(StringDecoder.decode(-1101175065936840200L))) {

                // Status broadcast: pageId decides whether it is meant for this page, while
                // extraInfo only goes into the log line.
                String pageId = inIntent.getStringExtra(StringDecoder.decode(-1101176259937748488L));
                String extraInfo = inIntent.getStringExtra(StringDecoder.decode(-1101176367311930888L));

                // The constant is the receiver of equals, so a null pageId fails the test and the
                // broadcast is dropped.
                if(!StringDecoder.decode(-1101176453211276808L).equals(pageId)) {
                    return;
                }

                // This guard lets every status case below use targetDevice without a further null
                // check.
                if(fragment.targetDevice == null || fragment.pageMode != FileListFragment.PageMode.SuperQrCode) {

                    Logger2.error(StringDecoder.decode(-1101176504750884360L),
                            StringDecoder.decode(-1101176577765328392L) + fragment.targetDevice
                            + StringDecoder.decode(-1101176887002973704L) + fragment.pageMode
                            + StringDecoder.decode(-1101176947132515848L));

                    return;
                }

                // A missing status extra reads as 0, which matches no case below and so is only
                // logged.
                int status = inIntent.getIntExtra(StringDecoder.decode(-1101176990082188808L), 0);

                String tag = StringDecoder.decode(-1101177110341273096L);
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(-1101177183355717128L));
                // The status is turned into text by DeepLinkHandler and combined with pageId and
                // extraInfo into one log line through LogUtil.
                builder.append(DeepLinkHandler.getStatusText(status));
                LogUtil.appendText(-1101177466823558664L, builder, pageId);
                LogUtil.appendTextAndLog(-1101177552722904584L, builder, extraInfo, tag);

                // There is no default branch: statuses other than 14, 12 and 5 are logged above
                // and otherwise ignored.
                switch(status) {

                    case 14: {

                        // Status 14 needs a nested bundle; without it nothing is stored and the
                        // receiver returns.
                        Bundle dataBundle2 = inIntent.getBundleExtra(StringDecoder.decode(-1101178385946560008L));
                        if(dataBundle2 == null) {
                            Logger2.error(StringDecoder.decode(-1101178441781134856L), StringDecoder.decode(-1101178514795578888L));
                            return;
                        }

                        // Message id 8 carries the target's IP address and port
                        if (dataBundle2.getByte(StringDecoder.decode(-1101178811148322312L)) == (byte) 8) {

                            // The array must hold at least two strings: index 0 is copied to
                            // qrcodeIp and index 1 to fileTransferPort.
                            String[] ipAddressAndPort = dataBundle2.getStringArray(StringDecoder.decode(-1101178854097995272L));

                            fragment.targetDevice.qrcodeIp = ipAddressAndPort[0];
                            fragment.targetDevice.fileTransferPort = ipAddressAndPort[1];

                            // If send was already pressed, the arriving address lets sendToTarget
                            // run at once; otherwise the address stays stored on targetDevice and
                            // the state becomes INFO_RECEIVED.
                            if (fragment.superQrCodeState == FileListFragment.SuperQrCodeState.SEND_BUTTON_CLICKED) {

                                FileListFragment.sendToTarget(fragment);

                            } else {

                                Logger2.error(StringDecoder.decode(-1101178914227537416L),
                                        StringDecoder.decode(-1101178987241981448L) + fragment.superQrCodeState.name()
                                        + StringDecoder.decode(-1101179171925575176L));
                                fragment.superQrCodeState = FileListFragment.SuperQrCodeState.INFO_RECEIVED;
                            }
                        }

                        break;
                    }
                    case 12:

                        // Status 12 sends function selection byte 2 to the target. From INIT the
                        // state also advances to INFO_SENT; from SEND_BUTTON_CLICKED it stays
                        // unchanged, so the handling of 14 and 5 still sees the pressed button;
                        // any other state is only logged.
                        if(fragment.superQrCodeState == FileListFragment.SuperQrCodeState.INIT) {

                            fragment.transferManager.sendFunctionSelection(fragment.targetDevice, (byte) 2);

                            fragment.superQrCodeState = FileListFragment.SuperQrCodeState.INFO_SENT;
                        }
                        else if(fragment.superQrCodeState == FileListFragment.SuperQrCodeState.SEND_BUTTON_CLICKED) {

                            fragment.transferManager.sendFunctionSelection(fragment.targetDevice, (byte) 2);

                            Logger2.debug(StringDecoder.decode(-1101177625737348616L), StringDecoder.decode(-1101177698751792648L));
                        }
                        else {
                            Logger2.debug(StringDecoder.decode(-1101177965039765000L),
                                    StringDecoder.decode(-1101178038054209032L) + fragment.superQrCodeState.name()
                                    + StringDecoder.decode(-1101178196967998984L));
                        }

                        break;

                    // Status 5 overwrites the target's qrcodeIp with a fixed value before deciding
                    // whether to transfer.
                    case 5:

                        Logger2.debug(StringDecoder.decode(-1101205448535492104L), StringDecoder.decode(-1101205521549936136L));
                        fragment.targetDevice.qrcodeIp = StringDecoder.decode(-1101205598859347464L);

                        if(fragment.superQrCodeState == FileListFragment.SuperQrCodeState.SEND_BUTTON_CLICKED) {

                            // A ready target is sent to with startTransfer when receivedIp is null
                            // or empty, otherwise with startTransferToAddress; a target that is
                            // not ready only has its targetStatus logged.
                            if (fragment.isTargetReady()) {

                                if(TextUtils.isEmpty(fragment.receivedIp)) {
                                    fragment.startTransfer();
                                }
                                else {
                                    fragment.startTransferToAddress();
                                }
                            }
                            else {
                                ServerRequestLog.log(StringDecoder.decode(-1101205611744249352L),
                                        StringDecoder.decode(-1101205684758693384L) + fragment.targetStatus.name());
                            }
                        }
                        else {
                            // Without a pressed send button, status 5 moves the state to
                            // CONNECT_FAILED.
                            Logger2.debug(StringDecoder.decode(-1101205886622156296L),
                                    StringDecoder.decode(-1101205959636600328L) + fragment.superQrCodeState.name()
                                    + StringDecoder.decode(-1101206105665488392L));
                            fragment.superQrCodeState = FileListFragment.SuperQrCodeState.CONNECT_FAILED;
                        }

                        break;
                }
            }
            else if(action.equals(StringDecoder.decode(-1101175186195924488L))) {

                String ip = inIntent.getStringExtra(StringDecoder.decode(-1101179322249430536L));
                long untilTime = inIntent.getLongExtra(StringDecoder.decode(-1101179390968907272L), 0L);

                String tag = StringDecoder.decode(-1101179463983351304L);
                StringBuilder builder = new StringBuilder();
                LogUtil.appendText(-1101179536997795336L, builder, ip);
                Logger2.debug(tag, builder.append(StringDecoder.decode(-1101179738861258248L)).append(untilTime).toString());

                // requireActivity throws IllegalStateException when the fragment is detached, and
                // the cast needs the host to be a SendActivity.
                SendActivity activity = (SendActivity)fragment.requireActivity();

                // receivedIp is replaced even when ip is null, which later sends the branch below
                // to startTransfer instead of startTransferToAddress.
                fragment.receivedIp = ip;
                activity.fileSize = untilTime;

                if (!TextUtils.equals(ip, fragment.receivedIp)) {

                    Logger2.debug(StringDecoder.decode(-1101180112523413000L), StringDecoder.decode(-1101180185537857032L));
                    return;
                }

                // A transfer starts here only if send was already pressed and the target is ready;
                // a non-empty ip leads to startTransferToAddress, a null or empty one to
                // startTransfer.
                if (fragment.superQrCodeState == FileListFragment.SuperQrCodeState.SEND_BUTTON_CLICKED) {

                    if (fragment.isTargetReady()) {

                        if(TextUtils.isEmpty(fragment.receivedIp)) {
                            fragment.startTransfer();
                        }
                        else {
                            fragment.startTransferToAddress();
                        }
                    }
                    else {
                        ServerRequestLog.log(StringDecoder.decode(-1101179798990800392L),
                                StringDecoder.decode(-1101179872005244424L) + fragment.targetStatus.name());
                    }
                }
            }
            else if(action.equals(StringDecoder.decode(-1101175336519779848L))) {

                String result = inIntent.getStringExtra(StringDecoder.decode(-1101180486185567752L));
                String tag = StringDecoder.decode(-1101180520545306120L);
                LogUtil.appendTextAndLog(-1101180593559750152L, new StringBuilder(), result, tag);

                if(StringDecoder.decode(-1101180902797395464L).equals(result)) {

                    Logger2.debug(StringDecoder.decode(-1101180954337003016L),
                            StringDecoder.decode(-1101181027351447048L) + fragment.superQrCodeState);

                    // Calling equals on superQrCodeState requires it to be non-null at this point.
                    if(fragment.superQrCodeState.equals(FileListFragment.SuperQrCodeState.INFO_SENT)) {
                        FileListFragment.updateTargetStatus(fragment, TargetDeviceStatus.ConnectionFailed);
                    }
                }
            }
            else if(action.equals(StringDecoder.decode(-1101175465368798728L))) {
                boolean hasFiles = false;
                Logger2.debug(StringDecoder.decode(-1101181366653863432L), StringDecoder.decode(-1101181439668307464L));

                if (fragment.pageMode != FileListFragment.PageMode.Normal) {
                    Logger2.debug(StringDecoder.decode(-1101181727431116296L),
                            StringDecoder.decode(-1101181800445560328L) + fragment.pageMode.name());
                    return;
                }

                // The item flag follows the session's file count: 0 files gives false, 3 files
                // gives true.
                if (fragment.sessionInfo.numOfFiles > 0) {
                    hasFiles = true;
                }
                FileListFragment.setHasItems(fragment, hasFiles);
            }

        }
    }
