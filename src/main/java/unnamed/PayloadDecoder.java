package unnamed;

/**
 * A decoder of metadata payloads (ServiceFactory picks one per MIME type). Its static
 * decodeString decodes hidden string ids as StringDecoder does.
 */
public interface PayloadDecoder {
    static String decodeString(long id) {
        return StringDecoder.decode(id);
    }
}
