package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 이모지 메타데이터를 백그라운드 스레드에서 불러오고, 패키지 서명을 확인한다.
 */
public final class EmojiMetadataLoader implements EmojiCompat.MetadataRepoLoader {

    public final Context appContext;

    public static EmojiMetadataLoader instance;

    /**
     * Either value of i stores the application context, so the loader never holds an Activity.
     */
    public EmojiMetadataLoader(Context context, int i) {
        switch (i) {
            case 1:
                this.appContext = context.getApplicationContext();
                return;
            default:
                this.appContext = context.getApplicationContext();
                return;
        }
    }

    /**
     * One instance per process, created under the class lock. CertificateStore.appContext is set
     * only by the first caller.
     */
    public static EmojiMetadataLoader getInstance(final Context context) {
        EmojiTextProcessor.checkNotNull(context);
        synchronized (EmojiMetadataLoader.class) {
            if (instance == null) {
                // 인증서 저장소를 미리 불러온다.
                synchronized (CertificateStore.class) {
                    if (CertificateStore.appContext == null) {
                        CertificateStore.appContext = context.getApplicationContext();
                    }
                }
                instance = new EmojiMetadataLoader(context, 0);
            }
        }
        return instance;
    }

    @Override
    public void load(final EmojiCompat.MetadataRepoLoaderCallback loaderCb) {
        BackgroundThreadFactory threadFactory = new BackgroundThreadFactory("EmojiCompatInitializer", 0);
        int TIMEOUT_SECS = 15;
        // The pool has no core threads and at most one worker, which exits after 15 idle seconds.
        // Each load call creates its own pool.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, TIMEOUT_SECS, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        // 백그라운드 스레드에서 메타데이터를 불러온다.
        pool.execute(new TaskRunnable2(this, 4, loaderCb, pool));
    }

    /**
     * 패키지의 서명이 주어진 서명 중 하나와 일치하면 그 서명을 반환한다. 찾지 못했다면 null을 반환한다.
     */
    public static final SignatureData findMatchingSignature(PackageInfo packageInfo, SignatureData... knownSigs) {
        Signature[] signatures = packageInfo.signatures;
        // Only a package with exactly one signature can match. None or several signatures always
        // give null.
        if (signatures != null && signatures.length == 1) {
            ByteSignatureData sentSignature = new ByteSignatureData(packageInfo.signatures[0].toByteArray());
            for (int i = 0; i < knownSigs.length; i++) {
                SignatureData knownSig = knownSigs[i];
                // The first known signature that is equal is returned, using the known signature's
                // equals method.
                if (knownSig.equals(sentSignature)) {
                    return knownSig;
                }
            }
        }
        return null;
    }

    /**
     * 패키지에 알려진 서명이 있는지 확인한다.
     */
    public static final boolean hasValidSignature(PackageInfo packageInfo, boolean isDefaultProvider) {
        if (isDefaultProvider && packageInfo != null) {
            // Play 스토어나 Play 서비스 패키지는 시스템 앱일 때만 전체 서명 목록을 사용한다.
            if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                // Store and services packages keep the full list only when they carry a system
                // flag. Otherwise they fall back to the first config.
                isDefaultProvider = appInfo != null && (appInfo.flags & (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_SYSTEM)) != 0;
            }
        }
        if (packageInfo == null || packageInfo.signatures == null) {
            return false;
        }
        // Non-default providers are checked against defaultConfigs[0] only.
        return (isDefaultProvider ? findMatchingSignature(packageInfo, ConfigTable.defaultConfigs) : findMatchingSignature(packageInfo, ConfigTable.defaultConfigs[0])) != null;
    }
}
