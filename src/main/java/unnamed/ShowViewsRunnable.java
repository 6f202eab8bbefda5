package unnamed;

import com.teltario.glidex.ui.NavDrawerActivity;

/**
 * Shows the notice-board icon and its dot. Both type branches do the same work and differ only in
 * the strings they log.
 */
public final class ShowViewsRunnable implements Runnable {
	public final int type;
	public final NavDrawerActivity activity;

	public ShowViewsRunnable(NavDrawerActivity navDrawerActivity, int i) {
		this.type = i;
		this.activity = navDrawerActivity;
	}

	@Override
	public final void run() {

		 switch (this.type) {
			case 0:
				NavDrawerActivity navDrawerActivity = this.activity;
				try {
					// 0 is View.VISIBLE. Any exception, such as a view not yet bound, is logged
					// and swallowed so that run() never throws.
					navDrawerActivity.noticeBoardIcon.setVisibility(0);
					navDrawerActivity.noticeDot.setVisibility(0);
					return;
				} catch (Exception e) {
					Logger2.logException(StringDecoder.decode(-1101361201229514248L), StringDecoder.decode(-1101361278538925576L), e);
					return;
				}
			default:
				NavDrawerActivity drawerActivity = this.activity;
				try {
					drawerActivity.noticeBoardIcon.setVisibility(0);
					drawerActivity.noticeDot.setVisibility(0);
					return;
				} catch (Exception ex) {
					Logger2.logException(StringDecoder.decode(-1101361403092977160L), StringDecoder.decode(-1101361480402388488L), ex);
					return;
				}
		}


	}
}
