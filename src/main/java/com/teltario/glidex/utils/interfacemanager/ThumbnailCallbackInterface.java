package com.teltario.glidex.utils.interfacemanager;

import java.util.ArrayList;

import unnamed.BrowseState;

/** Receives the thumbnails that RelayClient parsed from a Thumbnail response, with the request's state. */
public interface ThumbnailCallbackInterface {
    void onThumbnailResult(ArrayList list, BrowseState browseState);
}
