package unnamed;

public abstract class CameraConfigHolder {
    public static volatile ActivityBinding provider;

    static {
        androidx.camera.core.impl.k settings = androidx.camera.core.impl.k.c;
        CallbackExecutor executor = EmojiTextProcessor.executor();
        ConfigObserver observer = new ConfigObserver(4);
        settings.a.a(executor, new androidx.camera.core.impl.j(observer));
    }
}
