package unnamed;

import android.os.Binder;

import com.teltario.glidex.filetransfer.service.FileTransferService;

/** What FileTransferService hands to a bound client: the service itself, in this process. */
public class ServiceBinder extends Binder {
    public final FileTransferService service;

    public ServiceBinder(FileTransferService service) {
        this.service = service;
    }
}
