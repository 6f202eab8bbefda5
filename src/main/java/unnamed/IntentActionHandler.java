/*
 * Turns one control Intent into an action on a GalleryTransferSession. run checks the intent's
 * action, reads a command string extra and handles three commands. A user close request becomes a
 * ConnectionMessage passed to onCloseEvent, while the other two build a small JSON object and send
 * its UTF-8 bytes through sendPacket. Unknown actions or commands do nothing, and any exception is
 * logged rather than thrown.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.transfer.NSDTransferTask;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntentActionHandler implements Runnable {


	public final GalleryTransferSession target;
	public final Intent intent;


	public IntentActionHandler(GalleryTransferSession target, Intent intent) {
		this.target = target;
		this.intent = intent;
	}


	@Override
	public void run() {

		GalleryTransferSession session = target;
		Intent intent = this.intent;

		try {
			String action = intent.getAction();
			Logger2.logMessage(session.logTag, StringDecoder.decode(-1102554454813492744L) + action);

			// A null action makes this call throw a NullPointerException, which the outer catch
			// logs.
			if (action.equals(StringDecoder.decode(-1102554549302773256L))) {

				final String command = intent.getStringExtra(StringDecoder.decode(-1102554678151792136L));

				if (StringDecoder.decode(-1102554807000811016L).equals(command)) {
					// request close from user
					Logger2.logMessage(session.logTag, StringDecoder.decode(-1102554892900156936L));

					ConnectionMessage onClose = new ConnectionMessage(
							NSDTransferTask.CloseReason.closeByUser.value);
					session.onCloseEvent(onClose);

				} else if (StringDecoder.decode(-1102555034634077704L).equals(command)) {

					// A missing flag counts as false, which selects the enabling branch.
					boolean disable = intent.getBooleanExtra(StringDecoder.decode(-1102555189252900360L), false);

					Logger2.logMessage(session.logTag, StringDecoder.decode(-1102555257972377096L) + disable);

					JSONObject info = new JSONObject();
					// Disabling sends a single value; enabling sends a different value plus one
					// extra string field.
					if (disable) {
						info.put(StringDecoder.decode(-1102555545735185928L), 0);
					} else {
						info.put(StringDecoder.decode(-1102555575799957000L), 3);
						info.put(StringDecoder.decode(-1102555605864728072L), StringDecoder.decode(-1102555661699302920L));
					}

					byte[] data = info.toString().getBytes(StandardCharsets.UTF_8);

					session.sendPacket(
							new PacketInfo(false,
									(byte) 21,
									(byte) 10,
									data));

				} else if (StringDecoder.decode(-1102555769073485320L).equals(command)) {

					JSONObject info = new JSONObject();

					try {
						String urls = intent.getStringExtra(StringDecoder.decode(-1102555859267798536L));
						Logger2.logDebug(session.logTag, StringDecoder.decode(-1102555897922504200L) + urls);

						info.put(StringDecoder.decode(-1102556091196032520L), 1);

						// An empty or missing list is left out of the JSON instead of being sent
						// as an empty field.
						if (!TextUtils.isEmpty(urls)) {
							info.put(StringDecoder.decode(-1102556121260803592L), urls);
						}

						byte[] data = info.toString().getBytes(StandardCharsets.UTF_8);

						session.sendPacket(
								new PacketInfo(false,
										(byte) 21,
										(byte) 21,
										data));

					} catch (JSONException e) {
						// Only this command catches JSONException locally; one from the branch
						// above reaches the outer catch.
						Logger2.logWarning(session.logTag, StringDecoder.decode(-1102556142735640072L));
					}
				}

			}
		} catch (Exception e) {
			Logger2.logException(session.logTag, StringDecoder.decode(-1102556409023612424L), e);
		}

	}
}
