/*
 * A serializable bag of dialog settings: title, button, check-box and hint strings, image and icon
 * resource ids, an extra payload and QR-code values. Strings start from decoded defaults, ids
 * start at 0 and extraObject starts null, and callers overwrite the public fields directly.
 */
package com.teltario.glidex.ui.component;

import java.io.Serializable;

import unnamed.StringDecoder;

public class DialogStruct implements Serializable {
    public String title = StringDecoder.decode(-1103288249976014344L);
    public String functionName = StringDecoder.decode(-1103288254270981640L);
    public String fileDefaultEdit = StringDecoder.decode(-1103288258565948936L);
    public String fileDescription = StringDecoder.decode(-1103288262860916232L);
    public String negativeBtnTxt = StringDecoder.decode(-1103288267155883528L);
    public String positiveBtnTxt = StringDecoder.decode(-1103288271450850824L);
    public int imageResourceId = 0;
    public int iconResourceId = 0;
    public String checkBoxText = StringDecoder.decode(-1103288275745818120L);
    /**
     * When the struct is serialized, whatever is stored here must itself be serializable, or
     * writing fails.
     */
    public Object extraObject = null;
    public String qrCodeFromWhere = StringDecoder.decode(-1103288280040785416L);
    public String qrCodeAction = StringDecoder.decode(-1103288301515621896L);
    public String editTextHint = StringDecoder.decode(-1103288305810589192L);
}
