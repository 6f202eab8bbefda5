/*
 * Runs a small NanoHTTPD server that streams content URIs to a peer over HTTP. A request is served
 * only if it is a GET on the expected path prefix and names, in a query parameter, a URI already
 * present in sharedUris; the data comes from the ContentResolver given at construction. Without a
 * Range header the whole content goes out with status OK; with one, a slice of at most 50 MiB by
 * default goes out as PARTIAL_CONTENT. getContentSize supplies the total length both branches use
 * for headers and bounds checks.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import android.database.Cursor;
import android.provider.OpenableColumns;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Serves streams opened through a ContentResolver over HTTP.
 */
public final class ContentUriServer extends NanoHTTPD {
    private final ContentResolver contentResolver;
    /** The content URIs whose addresses were handed to the peer (sendServerInfo); only these are served. */
    public final Set<String> sharedUris = Collections.synchronizedSet(new HashSet<String>());

    static {
        StringDecoder.decode(-1102575912470103560L);
    }

    /**
     * Initializes HTTP server.
     */
    public ContentUriServer(int port, ContentResolver cr) {
        // NanoHTTPD only stores the port here; the socket opens when start() is called.
        super(port);
        this.contentResolver = cr;
    }

    /**
     * Answers GET requests on the expected path prefix with the stream of the URI named in the
     * query parameters, if it is one of sharedUris, optionally limited to a requested byte range;
     * anything else gets NOT_FOUND.
     */
    @Override
    public final Response serve(IHTTPSession session) {
        Method method = session.getMethod();
        String uri = session.getUri();

        HashMap<String, String> params = new HashMap<>();
        // Keeps only the first value of each query parameter, so repeats after the first are
        // ignored.
        for(String key : (Set<String>) session.getParameters().keySet())
            params.put(key, (String) ((List) session.getParameters().get(key)).get(0));

        if(method == Method.GET && uri.startsWith(StringDecoder.decode(-1102572562395612680L))) {
            String uriParam = params.get(StringDecoder.decode(-1102572609640252936L));
            if(uriParam == null) {
                return newFixedLengthResponse(Status.BAD_REQUEST, StringDecoder.decode(-1102572661179860488L),
                      StringDecoder.decode(-1102572708424500744L));
            }
            Uri contentUri = Uri.parse(uriParam);
            // The exact requested string must be in sharedUris; the parsed Uri is used only to
            // open the stream.
            if(contentUri == null || !sharedUris.contains(uriParam)) {
                return newFixedLengthResponse(Status.NOT_FOUND, StringDecoder.decode(-1102572837273519624L),
                      StringDecoder.decode(-1102572884518159880L) + uriParam);
            }

            HashMap<String, String> reqHeaders = new HashMap<>(session.getHeaders());
            ContentResolver cr = contentResolver;
            StringDecoder.decode(-1102573129331295752L);
            StringDecoder.decode(-1102573202345739784L);
            Objects.toString(reqHeaders);
            StringDecoder.decode(-1102573305424954888L);
            Objects.toString(contentUri);

            InputStream is = null;
            // From here the stream belongs to this method until a response takes it, so the
            // failure paths after opening close it quietly.
            try {
                is = cr.openInputStream(contentUri);
                if(is == null) {
                    Logger2.logWarning(StringDecoder.decode(-1102573361259529736L), StringDecoder.decode(-1102573434273973768L) + contentUri);
                    return newFixedLengthResponse(Status.INTERNAL_ERROR, StringDecoder.decode(-1102573631842469384L),
                          StringDecoder.decode(-1102573679087109640L) + contentUri);
                }

                Response response;
                // Passes the open stream because the size falls back to its available() count when
                // the provider reports none.
                long fileSize = getContentSize(cr, contentUri, is);
                String mimeType = cr.getType(contentUri);
                String fileName = FileUtils.getFileName(cr, contentUri);

                String rangeHeader = reqHeaders.get(StringDecoder.decode(-1102573846590834184L));
                StringDecoder.decode(-1102573872360637960L);
                StringDecoder.decode(-1102573945375081992L);
                StringDecoder.decode(-1102574061339198984L);
                StringDecoder.decode(-1102574117173773832L);
                if(rangeHeader == null) {
                    long bytesToServe = fileSize;
                    // Since bytesToServe equals fileSize, the end offset is fileSize - 1, so the
                    // range header below is built from 0, 999 and 1000 for a 1000-byte file.
                    long endOffset = Math.min(bytesToServe - 1, fileSize - 1);
                    response = newFixedLengthResponse(Status.OK, mimeType, is, fileSize);
                    response.addHeader(StringDecoder.decode(-1102574160123446792L), StringDecoder.decode(-1102574220252988936L)
                          + 0 + StringDecoder.decode(-1102574250317760008L) + endOffset +
                          StringDecoder.decode(-1102574258907694600L) + fileSize);
                    response.addHeader(StringDecoder.decode(-1102574267497629192L), StringDecoder.decode(-1102574327627171336L));
                    response.addHeader(StringDecoder.decode(-1102574353396975112L), fileName);
                } else {
                    long startOffset = 0;
                    long endOffset = -1;
                    // Default slice length, 50 * 1024 * 1024 = 52,428,800 bytes, used when the
                    // request gives no end offset.
                    int chunkSize = 50 * 1024 * 1024;

                    if(rangeHeader.startsWith(StringDecoder.decode(-1102574374871811592L))) {
                        // Drops the header's first six characters and splits the rest into start
                        // and end parts.
                        String range = rangeHeader.substring(6);
                        String[] startAndEnd = range.split(StringDecoder.decode(-1102574404936582664L));
                        try {
                            startOffset = Long.parseLong(startAndEnd[0]);
                            if(startAndEnd.length > 1)
                                endOffset = Long.parseLong(startAndEnd[1]);
                        } catch(NumberFormatException e) {
                            // A malformed number is only logged; offsets keep whatever was parsed
                            // before it, so a bad start leaves 0 and -1 and a bad end leaves -1.
                            Logger2.logException(StringDecoder.decode(-1102574413526517256L), StringDecoder.decode(-1102574486540961288L), e);
                        }
                    }
                    // An open-ended request gets one default slice clipped to the content: start 0
                    // with 100,000,000 bytes gives end 52,428,799, while with 1000 bytes it gives
                    // 999.
                    if(endOffset == -1)
                        endOffset = Math.min(startOffset + chunkSize - 1, fileSize - 1);

                    // Rejects reversed ranges or ones outside the content; for a 1000-byte file,
                    // start 900 and end 1200 fail because 1200 >= 1000. The stream is closed since
                    // no response takes it.
                    if(startOffset < 0 || endOffset >= fileSize || startOffset > endOffset) {
                        Logger2.logWarning(StringDecoder.decode(-1102574636864816648L), StringDecoder.decode(-1102574709879260680L) + startOffset
                              + StringDecoder.decode(-1102574868793050632L) + endOffset + StringDecoder.decode(-1102574903152789000L) + fileSize);
                        ConnectionManager.closeQuietly(is);
                        response = newFixedLengthResponse(Status.RANGE_NOT_SATISFIABLE, StringDecoder.decode(-1102574967577298440L),
                              StringDecoder.decode(-1102575014821938696L));
                    } else {
                        // The range is inclusive, hence + 1: start 100 and end 199 send 100 bytes.
                        long contentSize = (endOffset - startOffset) + 1;
                        long skipped = is.skip(startOffset);
                        // A short skip is only logged, and the response still goes out with the
                        // requested headers.
                        if(skipped != startOffset) {
                            Logger2.logWarning(StringDecoder.decode(-1102575109311219208L), StringDecoder.decode(
                                        -1102575182325663240L) + skipped + StringDecoder.decode(-1102575302584747528L) + startOffset);
                        }
                        response = newFixedLengthResponse(Status.PARTIAL_CONTENT, mimeType, is, contentSize);
                        response.addHeader(StringDecoder.decode(-1102575379894158856L), StringDecoder.decode(-1102575440023701000L)
                              + startOffset + StringDecoder.decode(-1102575470088472072L) + endOffset + StringDecoder.decode(-1102575478678406664L) + fileSize);
                        response.addHeader(StringDecoder.decode(-1102575487268341256L), StringDecoder.decode(-1102575547397883400L));
                        response.addHeader(StringDecoder.decode(-1102575573167687176L), fileName);
                    }
                }
                return response;

            } catch(Exception e) {
                // Any exception after opening, including from the size query or skip, closes the
                // stream and becomes INTERNAL_ERROR with error text built by
                // CommonUtils.appendErrorMessage.
                ConnectionManager.closeQuietly(is);
                Logger2.logException(StringDecoder.decode(-1102575594642523656L), StringDecoder.decode(-1102575667656967688L), e);
                return newFixedLengthResponse(Status.INTERNAL_ERROR, StringDecoder.decode(-1102575766441215496L),
                              CommonUtils.appendErrorMessage(-1102575813685855752L, new StringBuilder(), e));
            }
        }

        // Unsupported method or URI
        return newFixedLengthResponse(Status.NOT_FOUND, StringDecoder.decode(-1102573039136982536L),
                      StringDecoder.decode(-1102573086381622792L));
    }

    /**
     * Prefers the provider's SIZE column from the first row of a query; with no cursor, no row or
     * a null value it falls back to available() on the open stream, which InputStream defines only
     * as an estimate of bytes readable without blocking.
     */
    private static long getContentSize(ContentResolver cr, Uri uri, InputStream is) throws IOException {
        Cursor cursor = cr.query(uri, new String[] { OpenableColumns.SIZE }, null, null, null);
        if(cursor != null) {
            try {
                if(cursor.moveToFirst() && !cursor.isNull(0))
                    return cursor.getLong(0);
            } finally {
                cursor.close();
            }
        }
        return is.available();
    }
}
