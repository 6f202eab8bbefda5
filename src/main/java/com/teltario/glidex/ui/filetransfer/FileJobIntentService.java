package com.teltario.glidex.ui.filetransfer;

import unnamed.JobEngineHolder;
import unnamed.StringDecoder;

/**
 * Declares no members of its own, so all behaviour comes from JobEngineHolder. The static block
 * keeps none of the decoded values.
 */
public class FileJobIntentService extends JobEngineHolder {

    static {
        StringDecoder.decode(-1101169362220271112L);
        StringDecoder.decode(-1101169452414584328L);
        StringDecoder.decode(-1101169478184388104L);
        StringDecoder.decode(-1101169495364257288L);
        StringDecoder.decode(-1101169516839093768L);
        StringDecoder.decode(-1101169538313930248L);
        StringDecoder.decode(-1101169585558570504L);
        StringDecoder.decode(-1101169624213276168L);
        StringDecoder.decode(-1101169692932752904L);
        StringDecoder.decode(-1101169761652229640L);
    }
}
