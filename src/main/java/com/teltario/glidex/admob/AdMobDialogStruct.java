/*
 * Serializable holder of public fields for a dialog: a title, a description and three button
 * labels, plus a function name, a transfer type, a status-bar flag, target device info and an
 * extra object, each preset to a default.
 */
package com.teltario.glidex.admob;

import com.teltario.glidex.common.TargetDeviceInfo;

import java.io.Serializable;

import unnamed.StringDecoder;

public class AdMobDialogStruct implements Serializable {
    public String title = StringDecoder.decode(-14333196882704L);
    public String functionName = StringDecoder.decode(-14337491850000L);
    public String description     = StringDecoder.decode(-14341786817296L);
    public String negativeBtnTxt = StringDecoder.decode(-14346081784592L);
    public String positiveBtnTxt = StringDecoder.decode(-14350376751888L);
    public String continueBtnTxt = StringDecoder.decode(-14354671719184L);

    public String transferType = StringDecoder.decode(-14358966686480L);

    public boolean isHideStatusBar = false;
    /**
     * Each instance builds its own TargetDeviceInfo, so two structs never share one through this
     * initializer.
     */
    public TargetDeviceInfo targetDeviceInfo = new TargetDeviceInfo();

    public Object extraObject = null;
}
