package unnamed;

import java.io.File;
import java.util.function.ToLongFunction;

/**
 * Sort key of a file: its last-modified time.
 */
public final class FileModifiedKey implements ToLongFunction<File> {
    @Override
    public long applyAsLong(File file) {
        return file.lastModified();
    }
}
