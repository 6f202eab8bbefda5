package unnamed;

import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.ui.LogInOutFragment;

public final class LogInClickListener implements View.OnClickListener {
    public final LogInOutFragment fragment;
    public LogInClickListener(LogInOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (PrefsHelper.isFirstTimeOpenApp(App.appContext) && !AppPermissions.hasPermissions(App.appContext, AppPermissions.cameraPermissions)) {
            Logger.log(StringDecoder.decode(-1101346611225609736L),
                StringDecoder.decode(-1101346684240053768L));

            PermissionRequester.request(this.fragment.requireActivity(),
                new String[]{StringDecoder.decode(-1101346868923647496L)},
                106);
            return;
        }
        Logger.log(StringDecoder.decode(-1101346980592797192L),
            StringDecoder.decode(-1101347053607241224L));

        DeepLinkHandler.getInstance()
            .startQrScan(this.fragment.requireActivity(),
                StringDecoder.decode(-1101347255470704136L),
                null);
    }
}
