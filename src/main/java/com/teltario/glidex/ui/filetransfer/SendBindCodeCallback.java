/*
 * Passes bind-code scanner events to a SendActivity by writing into its extras bundle and
 * overwriting its pendingAction string. Each of the four events sets pendingAction to its own
 * fixed value, so only the latest event is visible there.
 */
package com.teltario.glidex.ui.filetransfer;

import unnamed.Logger2;
import unnamed.StringDecoder;

public final class SendBindCodeCallback implements BindCodeInputFragment.BindCodeScannerCallback {

    public final String code;
    public final SendActivity activity;

    public SendBindCodeCallback(SendActivity inActivity, String inCode) {
        activity = inActivity;
        code = inCode;
    }

    @Override
    public void onScanError(int status) {

        // Statuses 1, 2 and 3 each store their number under their own key; any other status stores
        // nothing, yet pendingAction is still set below.
        switch (status) {

            case 3:
                activity.extras.putInt(StringDecoder.decode(-1101220210338088456L), 3);
                break;

            case 2:
                activity.extras.putInt(StringDecoder.decode(-1101220163093448200L), 2);
                break;

            case 1:
                activity.extras.putInt(StringDecoder.decode(-1101220115848807944L), 1);
                break;
        }

        activity.pendingAction = StringDecoder.decode(-1101220257582728712L);

    }

    @Override
    public void onScanStart() {

        Logger2.debug(StringDecoder.decode(-1101220571115341320L), StringDecoder.decode(-1101220626949916168L));

        activity.pendingAction = StringDecoder.decode(-1101220721439196680L);
    }

    @Override
    public void onScanStop() {

        Logger2.debug(StringDecoder.decode(-1101220352072009224L), StringDecoder.decode(-1101220407906584072L));

        activity.pendingAction = StringDecoder.decode(-1101220476626060808L);
    }

    @Override
    public void onCodeScanned(String barCode) {

        // barCode must be non-null; it is stored upper-cased next to the code given at
        // construction.
        activity.extras.putString(StringDecoder.decode(-1101219901100443144L), barCode.toUpperCase());
        activity.extras.putString(StringDecoder.decode(-1101219944050116104L), code);
        activity.pendingAction = StringDecoder.decode(-1101220021359527432L);
    }
}
