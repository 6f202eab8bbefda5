/*
 * Handles the result of a login SDK request for an AppAccountManager. A result is read as a JSON
 * object with one string field, which is stored as both AppAccountManager.appId and appKey. It is
 * then saved with the channel when reauthorize is true, or announced by a broadcast when it is
 * false. An error, a cancellation, a null result and any exception while reading the result each
 * call owner.logoutTencent and log an event.
 */
package unnamed;

import android.content.Intent;

import com.teltario.glidex.App;
import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

public final class LoginListener implements IUiListener {
	public final AppAccountManager owner;
	/**
	 * Selects the success path: true saves the authorization, false sends the broadcast.
	 */
	public final boolean reauthorize;

	public LoginListener(AppAccountManager owner, boolean reauthorize) {
		this.owner = owner;
		this.reauthorize = reauthorize;
	}

	@Override
	public final void onError(PaintSpec e) {
		final String tag = StringDecoder.decode( -1102592100201842184L );
		final StringBuilder builder = new StringBuilder();
		builder.append( StringDecoder.decode( -1102592203281057288L ) );
		// Appends the error's code, message and detail to the warning text.
		CommonUtils.appendIntAndRes( e.code, -1102592345014978056L, builder );
		Utils.appendWithSuffix( builder, ( String ) e.message, -1102592413734454792L );
		Logger2.logWarning( tag, builder.append( ( String ) e.detail ).toString() );

		owner.logoutTencent();

		ServerRequestLog.logEvent(
				StringDecoder.decode( -1102592486748898824L ),
				StringDecoder.decode( -1102592589828113928L )
			);
	}

	@Override
	public final void onComplete(Object response) {
		if( response == null ) {
			Logger2.logError(
					StringDecoder.decode( -1102594153196209672L ),
					StringDecoder.decode( -1102594256275424776L )
				);

			owner.logoutTencent();
			ServerRequestLog.logEvent(
					StringDecoder.decode( -1102594385124443656L ),
					StringDecoder.decode( -1102594488203658760L )
				);
		}
		else {
			try {
				// A response that is not a JSONObject throws ClassCastException here, and a
				// missing field throws JSONException; both reach the catch below.
				final JSONObject jsonObj = ( JSONObject )response;
				// The chained assignment gives appId and appKey the same string.
				AppAccountManager.appId =
				AppAccountManager.appKey = jsonObj.getString( StringDecoder.decode( -1102592680022427144L ) );

				Logger2.logInfo(
						StringDecoder.decode( -1102592714382165512L ),
						StringDecoder.decode( -1102592817461380616L ) +
						AppAccountManager.channel +
						StringDecoder.decode( -1102592972080203272L ) +
						AppAccountManager.appKey +
						StringDecoder.decode( -1102593027914778120L ) +
						AppAccountManager.appId
					);

				if( reauthorize ) {
					owner.accountStore.saveAuthorization( AppAccountManager.channel, AppAccountManager.appKey );
				}
				else {
					final Intent intent = new Intent( StringDecoder.decode( -1102593092339287560L ) );
					LocalBroadcast.getInstance( App.appContext ).sendBroadcast( intent );
					ServerRequestLog.logEvent(
							StringDecoder.decode( -1102593341447390728L ),
							StringDecoder.decode( -1102593444526605832L )
						);
				}
			}
			catch( Exception e ) {
				Logger2.logException(
						StringDecoder.decode( -1102593667864905224L ),
						StringDecoder.decode( -1102593770944120328L ),
						e
					);

				owner.logoutTencent();
				ServerRequestLog.logEvent(
						StringDecoder.decode( -1102593912678041096L ),
						StringDecoder.decode( -1102594015757256200L )
					);
			}
		}
	}

	@Override
	public final void onCancel() {
		Logger2.logError(
				StringDecoder.decode( -1102594664297317896L ),
				StringDecoder.decode( -1102594767376533000L )
			);

		owner.logoutTencent();

		ServerRequestLog.logEvent(
				StringDecoder.decode( -1102594861865813512L ),
				StringDecoder.decode( -1102594964945028616L )
			);
	}

}
