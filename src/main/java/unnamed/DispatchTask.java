/*
 * Runs one of several small UI or callback actions, chosen by type and fed the payload object and
 * the int arg. Most branches cast payload to the receiver they need. The actions include an error
 * dialog on a BindCodeInputFragment, font or EmojiCompat callback notifications, the file-list
 * header and empty state, a RecyclerView scroll, a status text, a notification cancel, and
 * StateReceiver or PositionReceiver calls. Only the scroll and emoji-callback constructors fix the
 * payload class. The general constructor requires the caller to pass the class its type expects,
 * or the cast in run throws ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.camera.SharedCamActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;
import com.teltario.glidex.ui.filetransfer.FileListFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.MaterialCalendar;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DispatchTask implements Runnable{
    public final int type; // 任務類型標記
    public final Object payload; // 任務中攜帶的物件
    public final int arg; // 任務中攜帶的整型參數
    public Throwable error; // the load failure handed to the init callbacks (type 2)

    /**
     * type picks the branch in run, and payload must be the object that branch casts to; the
     * meaning of arg depends on the branch.
     */
    public DispatchTask(int arg, int type, Object payload) {
        this.type = type;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Builds a scroll task: run calls smoothScrollToPosition(arg) on this RecyclerView.
     */
    public DispatchTask(int arg, RecyclerView recyclerView) {
        this.type = 8;
        this.arg = arg;
        this.payload = recyclerView;
    }

    public DispatchTask(List list, int arg, Throwable error) {
        this.type = 2;
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        // A null list is rejected, then the callbacks are copied, so later changes to the caller's
        // list don't change who is notified.
        this.payload = new ArrayList(list);
        this.arg = arg;
        this.error = error;
    }

    @Override
    public final void run() {
        int index = 0;
        int type = this.type;
        int arg = this.arg;
        Object obj = this.payload;
        switch (type) {
            case 0:
                BindCodeInputFragment bindFragment = (BindCodeInputFragment) obj;
                ServerRequestLog.log(StringDecoder.decode(-1103381618270062088L), StringDecoder.decode(-1103381712759342600L) + arg);
                DialogStruct struct = new DialogStruct();
                // arg selects the title, description, function name and button texts. Codes 1, 2,
                // 3, 5 and 7 share one set. Any other code leaves these fields unset, but the
                // dialog is still shown.
                switch (arg) {
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 7:
                        struct.title = bindFragment.getString(R.string.glidex_15_20_397);
                        struct.fileDescription = bindFragment.getString(R.string.glidex_15_20_398);
                        struct.functionName = StringDecoder.decode(-1103381815838557704L);
                        struct.positiveBtnTxt = bindFragment.getString(R.string.glidex_15_20_173);
                        break;
                    case 4:
                        struct.functionName = StringDecoder.decode(-1101130290902779400L);
                        struct.title = bindFragment.getString(R.string.glidex_15_20_399);
                        struct.fileDescription = bindFragment.getString(R.string.glidex_15_60_13);
                        struct.positiveBtnTxt = bindFragment.getString(R.string.glidex_15_20_390);
                        // Only this case sets a negative button.
                        struct.negativeBtnTxt = bindFragment.getString(R.string.glidex_1_1_47);
                        break;
                    case 6:
                        struct.functionName = StringDecoder.decode(-1101130127694022152L);
                        struct.title = bindFragment.getString(R.string.glidex_15_20_399);
                        // A placeholder in the description is replaced by one of two strings,
                        // picked by AppAccountManager.isSpecialRegion().
                        struct.fileDescription = AppUtils.replaceAll(bindFragment.getString(R.string.glidex_2_4_8), new String[]{StringDecoder.decode(-1101130239363171848L)}, new String[]{bindFragment.getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1)});
                        struct.positiveBtnTxt = bindFragment.getString(R.string.glidex_15_20_173);
                        break;
                    case 8:
                        struct.functionName = StringDecoder.decode(-1101130372507158024L);
                        struct.title = bindFragment.getString(R.string.glidex_15_34_25);
                        struct.fileDescription = bindFragment.getString(R.string.glidex_15_60_46);
                        struct.positiveBtnTxt = App.appContext.getString(R.string.glidex_15_20_173);
                        break;
                    case 9:
                        struct.functionName = StringDecoder.decode(-1101130454111536648L);
                        struct.title = bindFragment.getString(R.string.glidex_15_34_25);
                        struct.fileDescription = bindFragment.getString(R.string.glidex_17_1_58);
                        struct.positiveBtnTxt = App.appContext.getString(R.string.glidex_15_20_173);
                }

                struct.imageResourceId = R.drawable.img_dialog_error;
                // The dialog's extra object is a DialogActionCallback built from this task and the
                // code 2.
                struct.extraObject = new DialogActionCallback(this, 2);
                DialogView dialog = new DialogView(bindFragment.requireActivity(), struct);
                dialog.show();
                break;
            case 1:
                // payload is a CallbackHub whose target is used as a FontCallback. A null target
                // is skipped; otherwise the target receives arg as the failure reason.
                ResourcesCompat.FontCallback processor = (ResourcesCompat.FontCallback) ((CallbackHub) obj).target;
                if (processor != null) {
                    processor.onFontRetrievalFailed(arg);
                }
                break;
            case 2:
                ArrayList callbacks = (ArrayList) obj;
                int size = callbacks.size();
                // An arg of 1 reports success to every copied callback. Any other arg reports
                // failure with error, which only the list constructor sets; the other constructors
                // leave it null.
                if (arg != 1) {
                    for (; index < size; ++index) {
                        ((EmojiCompat.InitCallback) callbacks.get(index)).onFailed(this.error);
                    }
                } else {
                    for (; index < size; ++index) {
                        ((EmojiCompat.InitCallback) callbacks.get(index)).onInitialized();
                    }
                }
                break;
            case 3:
                FileListFragment fileListFragment = (FileListFragment) obj;
                boolean hasItems;
                // The header update runs in a labelled block, so the list and empty-view update
                // runs on each way out. These are a normal finish, a caught Exception, and any
                // other Throwable before it is rethrown.
                updateFailed:
                {
                    try {
                        try {
                            // The header views are touched only while the fragment has an
                            // activity; otherwise control falls through to the visibility update.
                            if (fileListFragment.getActivity() != null) {
                                String totalSizeText = AppUtils.formatFileSize(fileListFragment.totalFileSize);
                                StringDecoder.decode(-1101171385149867528L);
                                StringDecoder.decode(-1101171458164311560L);
                                FileWriter logWriter = Logger2.logWriter;
                                ((MaterialToolbar) fileListFragment.getActivity().findViewById(R.id.top_app_bar)).getMenu().findItem(R.id.clear_all).setVisible(arg > 0);
                                if (fileListFragment.isAdded()) {
                                    ServerRequestLog.log(StringDecoder.decode(-1101171544063657480L), StringDecoder.decode(-1101171617078101512L));
                                }

                                ((TextView) fileListFragment.rootView.findViewById(R.id.textView_transfer_item_count)).setText(String.format(Locale.ENGLISH, StringDecoder.decode(-1101171681502610952L), Integer.valueOf(arg)).concat(StringDecoder.decode(-1101171694387512840L)));
                                ((TextView) fileListFragment.rootView.findViewById(R.id.textView_transfer_item_total_size)).setText(StringDecoder.decode(-1101171702977447432L).concat(String.format(fileListFragment.getString(R.string.sync_15_10_25_1), totalSizeText)));
                                ((TextView) fileListFragment.rootView.findViewById(R.id.textView_transfer_item_message)).setText(fileListFragment.getString(arg > 1 ? R.string.glidex_15_20_269 : R.string.glidex_15_20_268));
                            }
                        } catch (Exception e) {
                            // An Exception from the header update is logged, and control jumps
                            // past the normal-path code to the visibility update after the block.
                            Logger2.logException(StringDecoder.decode(-1101171849006335496L), StringDecoder.decode(-1101171922020779528L), e);
                            break updateFailed;
                        }
                    } catch (Throwable t) {
                        // Reached for Throwables that are not Exceptions, and for anything thrown
                        // by the logging in the inner catch. The views are still updated before
                        // the throwable is rethrown.
                        if (fileListFragment.isAdded()) {
                            ServerRequestLog.log(StringDecoder.decode(-1101172201193653768L), StringDecoder.decode(-1101172274208097800L));
                        }

                        hasItems = arg > 0;
                        FileListFragment.setHasItems(fileListFragment, hasItems);
                        fileListFragment.emptyView.setVisibility(hasItems ? 8 : 0);
                        fileListFragment.contentLayout.setVisibility(hasItems ? 0 : 8);
                        throw t;
                    }

                    // 正常完成後更新清單顯示狀態
                    if (fileListFragment.isAdded()) {
                        ServerRequestLog.log(StringDecoder.decode(-1101171711567382024L), StringDecoder.decode(-1101171784581826056L));
                    }

                    // arg is the item count. Above 0, emptyView gets 8 (View.GONE) and
                    // contentLayout gets 0 (View.VISIBLE); at 0 or below it is the reverse. For
                    // example, arg 3 shows the list and arg 0 shows the empty view.
                    hasItems = arg > 0;
                    FileListFragment.setHasItems(fileListFragment, hasItems);
                    fileListFragment.emptyView.setVisibility(hasItems ? 8 : 0);
                    fileListFragment.contentLayout.setVisibility(hasItems ? 0 : 8);
                    // Leaving the switch here skips the exception-path copy of the update below.
                    break;
                }

                // 更新發生例外後仍更新清單顯示狀態
                if (fileListFragment.isAdded()) {
                    ServerRequestLog.log(StringDecoder.decode(-1101172063754700296L), StringDecoder.decode(-1101172136769144328L));
                }

                // Exception path: the same count-driven visibility update as the normal path.
                hasItems = arg > 0;
                FileListFragment.setHasItems(fileListFragment, hasItems);
                fileListFragment.emptyView.setVisibility(hasItems ? 8 : 0);
                fileListFragment.contentLayout.setVisibility(hasItems ? 0 : 8);
                break;
            case 4:
                // The calendar's list is read from its recyclerView field by name through
                // HiddenMembers, then scrolled to position arg.
                RecyclerView calendarList = (RecyclerView) HiddenMembers.get(obj, MaterialCalendar.class, "recyclerView");
                // This is the same scroll as case 8, applied to the calendar's list. It is skipped
                // while layout is suppressed or the list has no layout manager.
                calendarList.smoothScrollToPosition(arg);
                break;
            case 5:
                ((StateReceiver) obj).onState(arg);
                break;
            case 6:
                ((SharedCamActivity) obj).statusTextView.setText(StringDecoder.decode(-1103252223790335496L) + arg);
                break;
            case 7:
                // obj is WorkManager's SystemForegroundService; its notification manager is package-private
                ((NotificationManager) HiddenMembers.get(obj, obj.getClass(), "mNotificationManager")).cancel(arg);
                break;
            case 8:
                // skipped while layout is suppressed or the list has no layout manager
                ((RecyclerView) obj).smoothScrollToPosition(arg);
                break;
            // Any type outside 0 through 8 treats payload as a PositionReceiver and passes arg to
            // it.
            default:
                ((PositionReceiver) obj).onPosition(arg);
        }

    }
}
