/*
 * Reads everything a media data source returns into a growing byte array, for use as a Media3
 * Loader task. load opens the spec through a StatsDataSource, reads until end of input into data,
 * and closes the source in every case; cancelLoad does nothing.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class StreamLoadable implements Loader.Loadable {
    public final DataSpec dataSpec;
    public final StatsDataSource statsSource;
    /**
     * Null until the first load; afterwards its length is the buffer capacity, not the number of
     * bytes read, which statsSource.getBytesRead reports.
     */
    public byte[] data = null;

    public StreamLoadable(DataSpec dataSpec, DataSource dataSource) {
        LoadEventInfo.getNewId();
        this.dataSpec = dataSpec;
        this.statsSource = new StatsDataSource(dataSource);
    }

    @Override // androidx.media3.exoplayer.upstream.Loader.Loadable
    public final void cancelLoad() {
    }

    @Override // androidx.media3.exoplayer.upstream.Loader.Loadable
    public final void load() throws IOException {
        StatsDataSource statsSource = this.statsSource;
        // Resetting the count makes getBytesRead start at zero, so it can serve as the write
        // offset into data.
        statsSource.resetBytesRead();
        try {
            statsSource.open(dataSpec);
            int result = 0;
            // Read until the end of input, doubling the buffer whenever it is full.
            while (result != -1) {
                // For example, after 1024 bytes the buffer is full, so it grows to 2048 and the
                // next read fills from offset 1024; the loop ends when read returns -1.
                int bytesLoaded = (int) statsSource.getBytesRead();
                byte[] current = this.data;
                if (current == null) {
                    this.data = new byte[1024];
                } else if (bytesLoaded == current.length) {
                    this.data = Arrays.copyOf(current, current.length * 2);
                }
                byte[] buffer = this.data;
                result = statsSource.read(buffer, bytesLoaded, buffer.length - bytesLoaded);
            }
        } finally {
            // A close failure is ignored so that it cannot replace an exception thrown by open or
            // read.
            try {
                statsSource.close();
            } catch (IOException ignored) {
            }
        }
    }
}
