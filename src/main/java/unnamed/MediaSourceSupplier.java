package unnamed;

import androidx.media3.datasource.DataSource;

import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier {
    public final int kind;
    public final DataSource.Factory dataSourceFactory;
    public final Object target;

    public MediaSourceSupplier(Object obj, DataSource.Factory factory, int kind) {
        this.kind = kind;
        this.target = obj;
        this.dataSourceFactory = factory;
    }

    @Override
    public final Object get() {
        // Kinds 0–2 make the identical call, so only the Class in target matters. Any other kind
        // reads field a from target and wraps it with the factory.
        switch (this.kind) {
            case 0:
                return HiddenMembers.call(null, androidx.media3.exoplayer.source.DefaultMediaSourceFactory.class, "newInstance", new Class[] {Class.class, DataSource.Factory.class}, this.target, this.dataSourceFactory);
            case 1:
                return HiddenMembers.call(null, androidx.media3.exoplayer.source.DefaultMediaSourceFactory.class, "newInstance", new Class[] {Class.class, DataSource.Factory.class}, this.target, this.dataSourceFactory);
            case 2:
                return HiddenMembers.call(null, androidx.media3.exoplayer.source.DefaultMediaSourceFactory.class, "newInstance", new Class[] {Class.class, DataSource.Factory.class}, this.target, this.dataSourceFactory);
            default:
                androidx.media3.extractor.ExtractorsFactory mediaItemHolder = (androidx.media3.extractor.ExtractorsFactory) HiddenMembers.get(this.target, this.target.getClass(), "extractorsFactory");
                DataSource.Factory factory = this.dataSourceFactory;
                return new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(factory, mediaItemHolder);
        }
    }
}
