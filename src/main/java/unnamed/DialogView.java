/*
 * Builds and runs a transparent dialog whose images, text, buttons and click actions are all
 * chosen by comparing dialogStruct.functionName against decoded names. onCreate inflates the
 * layout, fills the title and description, and picks visibility and cancel settings per name. For
 * two names it also fills the parallel lists imageResIds, titles and descriptions and calls
 * populateImages to wire the ViewPager and its tab dots. onClick dispatches the positive and
 * negative buttons by the same name: it dismisses, calls a DialogCallback held in extraObject,
 * sends broadcasts, starts activities or stores a target server. viewPager and tabLayout are set
 * only in onCreate, so populateImages and the carousel paths in show and onClick need onCreate to
 * have run first.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.LoginActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Serves as the click listener for its own positive and negative buttons; onCreate registers it on
 * both.
 */
public final class DialogView extends Dialog implements View.OnClickListener {

    /**
     * Gives the dialog its context in the constructor, and onCreate uses it for the application
     * context and for building description links.
     */
    public final Activity activity;

    /**
     * functionName keys every branch in this class and must be non-null, since equals is called on
     * it. The expected type of extraObject depends on the name: DialogCallback, Bundle or Boolean.
     */
    public final DialogStruct dialogStruct;
    /**
     * Parallel to titles and imageResIds: index i of each list describes carousel page i. All
     * three are filled only by two onCreate branches and stay null otherwise, which show checks
     * before use.
     */
    public ArrayList<String> descriptions;
    /**
     * Looked up in onCreate and null before that; show tests for null because it can run before
     * onCreate has happened.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ArrayList<String> titles;
    public ArrayList<Integer> imageResIds;
    /**
     * Kept as a field so the deep-link branch of onCreate can replace its text according to the
     * page count.
     */
    public Button positiveButton;
    public TextView descriptionView;
    public TextView titleView;

    static {
        // The decoded result is discarded; the call runs once when the class is loaded.
        StringDecoder.decode(-1103303552944489992L);
    }

    /**
     * Makes one center-cropped ImageView per resource id, in list order, and hands them to a
     * ViewPagerAdapter. Needs imageResIds, viewPager and tabLayout to be non-null, so it is called
     * only from onCreate after the views are found. Example: two ids give two pages, an offscreen
     * limit of 2 and two tab dots.
     */
    public final void populateImages() {
        ArrayList views = new ArrayList<View>();
        Iterator iterator = this.imageResIds.iterator();
        while (true) {
            if (!iterator.hasNext())
                break;
            int resId = ((Integer) iterator.next()).intValue();
            ImageView imageView = new ImageView(App.appContext);
            imageView.setImageResource(resId);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);
            views.add(imageView);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        // A limit equal to the page count keeps every page created while the user swipes.
        this.viewPager.setOffscreenPageLimit(views.size());
        this.viewPager.setAdapter(adapter);
        // The listener receives this dialog so it can reach the dialog's fields on page changes.
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // With autoRefresh false, the tabs are built once from the adapter and are not rebuilt if
        // the adapter data changes later.
        this.tabLayout.setupWithViewPager(this.viewPager, false);
        if (imageResIds.size() > 1)
            viewPager.setCurrentItem(0);
    }

    /**
     * Only stores its arguments. Dialog runs onCreate on the first show, and no view exists until
     * then.
     */
    public DialogView(Activity activity, DialogStruct dialogStruct) {
        super(activity, R.style.TransparentDialogStyle);
        this.dialogStruct = dialogStruct;
        this.activity = activity;
    }

    @Override
    public final void show() {
        // Carousel dialogs always start again from the first page
        if ((this.viewPager != null) && (imageResIds != null) && (imageResIds.size() > 1)) {
            String functionName = this.dialogStruct.functionName;
            if (functionName.equals(StringDecoder.decode(-1103293133353829896L))
                    || functionName.equals(StringDecoder.decode(-1103293227843110408L)))
                this.viewPager.setCurrentItem(0);
        }
        // On the first call, super.show triggers onCreate. viewPager is still null at the check
        // above, so the reset is skipped on that call.
        super.show();
    }

    @Override
    public void onClick(View view) {
        // Dispatches first by button id and then by function name. Only the positive and negative
        // buttons have this listener.
        int id = view.getId();
        String functionName = dialogStruct.functionName;
        if (id == R.id.top_image_dialog_negative) {
            Logger2.debug(StringDecoder.decode(-1103302577986913800L), StringDecoder.decode(-1103302668181227016L));
            // Dismissing before the name checks means every negative click closes the dialog, even
            // when no name below matches.
            dismiss();
            if (functionName.equals(StringDecoder.decode(-1103302814210115080L))) {
                // The instanceof test skips the callback without error when extraObject is null or
                // of another type.
                if (dialogStruct.extraObject instanceof DialogCallback)
                    ((DialogCallback) dialogStruct.extraObject).onNegativeClick();
            } else if (functionName.equals(StringDecoder.decode(-1103302895814493704L))) {
                // extraObject must be a Bundle for this name. Bundle.getInt returns 0 when the key
                // is absent, and that value is forwarded in a broadcast sent through the
                // application context.
                int value = ((Bundle) this.dialogStruct.extraObject).getInt(StringDecoder.decode(-1103303041843381768L));
                Intent intent = new Intent(StringDecoder.decode(-1103303136332662280L));
                intent.putExtra(StringDecoder.decode(-1103303243706844680L), value);
                App.appContext.sendBroadcast(intent);
            } else if (functionName.equals(StringDecoder.decode(-1103302943059133960L))) {
                // The boolean extra is false here, while the region branch of the positive button
                // sends true under its own decoded key.
                Intent intent = new Intent(StringDecoder.decode(-1103303338196125192L));
                intent.putExtra(StringDecoder.decode(-1103303467045144072L), false);
                LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
            }
        } else if (id == R.id.top_image_dialog_positive) {
            String tag = StringDecoder.decode(-1103298283019617800L);
            LogHelper.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1103298373213931016L)), dialogStruct.functionName, tag);
            if (functionName.equals(StringDecoder.decode(-1103298583667328520L))
                    || functionName.equals(StringDecoder.decode(-1103298665271707144L))
                    || functionName.equals(StringDecoder.decode(-1103298776940856840L))
                    || functionName.equals(StringDecoder.decode(-1103298871430137352L))
                    || functionName.equals(StringDecoder.decode(-1103298965919417864L))
                    || functionName.equals(StringDecoder.decode(-1103299073293600264L))
                    || functionName.equals(StringDecoder.decode(-1103299206437586440L))) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dismiss();
                if (dialogStruct.extraObject instanceof DialogCallback)
                    ((DialogCallback) dialogStruct.extraObject).onPositiveClick();
            } else if (functionName.equals(StringDecoder.decode(-1103299318106736136L))
                    || functionName.equals(StringDecoder.decode(-1103299382531245576L))) {
                // Step through the carousel, close on the last page
                int currentItem = viewPager.getCurrentItem();
                // The adapter comes only from populateImages. Without it the click closes the
                // dialog. Example with 4 pages: clicks on pages 0, 1 and 2 advance, and a click on
                // page 3 closes the dialog.
                if (viewPager.getAdapter() == null || currentItem == viewPager.getAdapter().getCount() - 1) {
                    dismiss();
                    return;
                }
                // Moves one page forward. The adapter's count bounds this, because the check above
                // has already dismissed on the last page.
                viewPager.setCurrentItem(currentItem + 1);
            } else if (functionName.equals(StringDecoder.decode(-1103299477020526088L))
                    || functionName.equals(StringDecoder.decode(-1103299575804773896L))
                    || functionName.equals(StringDecoder.decode(-1103299665999087112L))
                    || functionName.equals(StringDecoder.decode(-1103299756193400328L))
                    || functionName.equals(StringDecoder.decode(-1103299842092746248L))
                    || functionName.equals(StringDecoder.decode(-1103299940876994056L))
                    || functionName.equals(StringDecoder.decode(-1103300005301503496L))
                    || functionName.equals(StringDecoder.decode(-1103300091200849416L))
                    || functionName.equals(StringDecoder.decode(-1103300232934770184L))
                    || functionName.equals(StringDecoder.decode(-1103300348898887176L))
                    || functionName.equals(StringDecoder.decode(-1103300439093200392L))) {
                // These names need no action beyond closing.
                dismiss();
            } else if (functionName.equals(StringDecoder.decode(-1103300533582480904L))) {
                // The local broadcast is sent before the dismiss, which differs from the negative
                // path, where dismiss comes first.
                Intent intent = new Intent(StringDecoder.decode(-1103301031798687240L));
                LocalBroadcast.getInstance(getContext()).sendBroadcast(intent);
                dismiss();
            } else if (functionName.equals(StringDecoder.decode(-1103300619481826824L))) {
                // Same Bundle contract as the negative branch: it must be a Bundle, and a missing
                // key yields 0. Here the dialog is dismissed after the broadcast instead of before
                // it.
                int value = ((Bundle) this.dialogStruct.extraObject).getInt(StringDecoder.decode(-1103301276611823112L));
                Intent intent = new Intent(StringDecoder.decode(-1103301371101103624L));
                intent.putExtra(StringDecoder.decode(-1103301478475286024L), value);
                App.appContext.sendBroadcast(intent);
                dismiss();
            } else if (functionName.equals(StringDecoder.decode(-1103300666726467080L))) {
                // The activity is started only on API level 34 and below. On newer levels the
                // click just closes the dialog.
                if (Build.VERSION.SDK_INT <= 34) {
                    Intent intent = new Intent(StringDecoder.decode(-1103301572964566536L));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when an
                    // activity is started from the application context rather than an Activity.
                    // setFlags replaces any flags already on the intent.
                    intent.setFlags(268435456);
                    App.appContext.startActivity(intent);
                }
                dismiss();
            } else if (functionName.equals(StringDecoder.decode(-1103300769805682184L))
                    || functionName.equals(StringDecoder.decode(-1103300868589929992L))) {
                // Decides only which StatusEvent is reported at the end. It does not affect which
                // server string is stored.
                boolean isFirstRegion = this.dialogStruct.functionName.equals(StringDecoder.decode(-1103301787712931336L));
                // A non-null extraObject must be a Boolean: true stores the first decoded server
                // string and false stores the second.
                if (this.dialogStruct.extraObject != null) {
                    PrefsHelper.setTargetServer(App.appContext,
                            ((Boolean) this.dialogStruct.extraObject).booleanValue() ? StringDecoder.decode(-1103301886497179144L) : StringDecoder.decode(-1103301912266982920L));
                } else {
                    // Without an extraObject, the choice follows the account region. When
                    // isSpecialRegion is false, the first string is stored, and the logged flag is
                    // that negated value.
                    Logger2.error(StringDecoder.decode(-1103301942331753992L), StringDecoder.decode(-1103302032526067208L) + (!AppAccountManager.isSpecialRegion()));
                    PrefsHelper.setTargetServer(App.appContext,
                            !AppAccountManager.isSpecialRegion() ? StringDecoder.decode(-1103302307403974152L) : StringDecoder.decode(-1103302333173777928L));
                }
                // This broadcast is sent only after the server preference has been written.
                Intent intent = new Intent(StringDecoder.decode(-1103302363238549000L));
                intent.putExtra(StringDecoder.decode(-1103302492087567880L), true);
                LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
                // Example: the first of the two names reports FIRST_REGION even if extraObject was
                // false and the second server string was stored.
                LogUploader.getInstance(App.appContext).sendNotice(isFirstRegion ? StatusEvent.FIRST_REGION : StatusEvent.SECOND_REGION);
                dismiss();
            } else if (functionName.equals(StringDecoder.decode(-1103300954489275912L))) {
                // The login screen opens only when no session is signed in. In both cases the
                // dialog then closes.
                if (!AccountSessionState.signedIn) {
                    Intent intent = new Intent(App.appContext, LoginActivity.class);
                    // addFlags with FLAG_ACTIVITY_NEW_TASK is needed because App.appContext is not
                    // an Activity.
                    intent.addFlags(268435456);
                    App.appContext.startActivity(intent);
                }
                dismiss();
            }
        }
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        Logger2.logMessage(StringDecoder.decode(-1103293292267619848L), StringDecoder.decode(-1103293382461933064L));
        // Must come before every findViewById below, or the lookups return null.
        setContentView(R.layout.layout_top_image_dialog);
        AppConfig.getInstance(activity.getApplicationContext());
        Logger2.debug(StringDecoder.decode(-1103293421116638728L), StringDecoder.decode(-1103293511310951944L));
        this.titleView = ((TextView) findViewById(R.id.top_image_dialog_title));
        this.titleView.setText(this.dialogStruct.title);
        this.descriptionView = ((TextView) findViewById(R.id.top_image_dialog_description));
        // This is the default behavior. Styles 0 and 1 replace it with LinkMovementMethod, which
        // extends ScrollingMovementMethod, so the text still scrolls and its links also become
        // clickable.
        this.descriptionView.setMovementMethod(new ScrollingMovementMethod());
        String functionName = this.dialogStruct.functionName;
        // -1 shows fileDescription as plain text, 0 shows an HTML string resource, and 1 shows
        // fileDescription with a link span added. Example: a name matching neither check keeps -1
        // and reaches the default case.
        byte descriptionStyle = -1;
        if (functionName.equals(StringDecoder.decode(-1103296006686950920L))) {
            descriptionStyle = 0;
        } else if (functionName.equals(StringDecoder.decode(-1103296105471198728L))) {
            descriptionStyle = 1;
        }

        switch (descriptionStyle) {
            case 0:
                // In this style the description comes entirely from the resource, and
                // dialogStruct.fileDescription is ignored.
                Spanned fromHtml = Html.fromHtml(App.appContext.getString(R.string.sync_15_34_95));
                descriptionView.setText(fromHtml);
                // A highlight color of 0 is fully transparent, so a tapped link gets no colored
                // background.
                descriptionView.setHighlightColor(0);
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 1:
                String fileDescription = dialogStruct.fileDescription;
                String linkText = App.appContext.getString(R.string.glidex_4_1_72);
                String linkArgument = StringDecoder.decode(-1103296247205119496L);
                SpannableStringBuilder spannable = new SpannableStringBuilder(fileDescription);
                // Any return value is ignored; setText receives the same builder that was passed
                // in here.
                AppUtils.linkifyWithUri(activity, spannable, linkArgument, linkText, App.appContext.getString(R.string.glidex_0_1_29));
                descriptionView.setText(spannable);
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            default:
                descriptionView.setText(dialogStruct.fileDescription);
        }

        ImageView smallImage = findViewById(R.id.top_image_dialog_small_image);
        ImageView largeImage = findViewById(R.id.top_image_dialog_large_image);
        viewPager = findViewById(R.id.top_image_dialog_viewPager);
        LinearLayout dotsLayout = findViewById(R.id.top_image_dialog_dots);
        tabLayout = findViewById(R.id.tablayout_dots);
        positiveButton = findViewById(R.id.top_image_dialog_positive);
        Button negativeButton = findViewById(R.id.top_image_dialog_negative);
        Button exploreButton = findViewById(R.id.top_image_dialog_explore);
        // Both image views get the same resource. The visibility flags below decide which one, if
        // any, appears.
        smallImage.setImageResource(dialogStruct.imageResourceId);
        largeImage.setImageResource(dialogStruct.imageResourceId);
        positiveButton.setText(dialogStruct.positiveBtnTxt);
        positiveButton.setOnClickListener(this);
        negativeButton.setText(dialogStruct.negativeBtnTxt);
        negativeButton.setOnClickListener(this);
        // Defaults used by names with no branch of their own: only the small image shows, there
        // are no dots and no negative button, and the dialog is not cancelable. Each branch
        // overrides only the flags it needs.
        boolean showSmallImage = true;
        boolean showLargeImage = false;
        boolean hasDots = false;
        boolean hasNegativeBtn = false;
        boolean isCancelable = false;
        boolean cancelOnTouchOutside = false;

        // The function name decides which images, buttons and cancel behaviour the dialog gets
        if (functionName.equals(StringDecoder.decode(-1103293558555592200L))) {
            showSmallImage = false;
            showLargeImage = true;
        } else if (functionName.equals(StringDecoder.decode(-1103293661634807304L))
                || functionName.equals(StringDecoder.decode(-1103293747534153224L))
                || functionName.equals(StringDecoder.decode(-1103293794778793480L))
                || functionName.equals(StringDecoder.decode(-1103293893563041288L))
                || functionName.equals(StringDecoder.decode(-1103293979462387208L))
                || functionName.equals(StringDecoder.decode(-1103294061066765832L))) {
            // These names allow the back key to cancel the dialog, but a touch outside still does
            // not, because cancelOnTouchOutside stays false.
            hasNegativeBtn = true;
            isCancelable = true;
        } else if (functionName.equals(StringDecoder.decode(-1103294155556046344L))) {
            Logger2.debug(StringDecoder.decode(-1103297509925504520L), StringDecoder.decode(-1103297600119817736L));
            // Builds a two-page carousel that uses the same image and title on both pages. Only
            // the second description differs, with the Bluetooth name substituted into its
            // placeholder.
            imageResIds = new ArrayList<>();
            imageResIds.add(R.drawable.img_wificonnect);
            imageResIds.add(R.drawable.img_wificonnect);

            titles = new ArrayList<>();
            titles.add(App.appContext.getString(R.string.glidex_15_34_09));
            titles.add(App.appContext.getString(R.string.glidex_15_34_09));

            descriptions = new ArrayList<>();
            descriptions.add(App.appContext.getString(R.string.glidex_15_34_31));
            String desc2 = App.appContext.getString(R.string.glidex_15_34_34);
            String bleName = AppUtils.getBluetoothName();
            descriptions.add(AppUtils.replaceAll(desc2, new String[]{StringDecoder.decode(-1103297698904065544L)}, new String[]{bleName}));

            // Called after all three lists are filled and viewPager and tabLayout have been found,
            // which populateImages requires.
            populateImages();
            showSmallImage = false;
            hasDots = true;
        } else if (functionName.equals(StringDecoder.decode(-1103294219980555784L))) {
            Logger2.debug(StringDecoder.decode(-1103296350284334600L), StringDecoder.decode(-1103296440478647816L));
            // The login label depends on the account region and is substituted into several
            // descriptions in descArray2.
            int loginMethod = AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1;
            String loginText = App.appContext.getString(loginMethod);
            // iconArray, descArray1 and descArray2 share indices: entry i of each belongs to the
            // same page. descArray1 supplies page titles, and descArray2 supplies page
            // descriptions.
            int[] iconArray = {R.drawable.img_find_qrcode_login, R.drawable.img_find_qrcode_feedback, R.drawable.img_find_qrcode_remote_access_s,
                    R.drawable.img_find_qrcode_screen_control_s, R.drawable.img_find_qrcode_shared_cam_s, R.drawable.img_find_qrcode_pc_s,
                    R.drawable.img_find_qrcode_mobile_s};
            String[] descArray1 = {
                    App.appContext.getString(R.string.glidex_2_1_54),
                    App.appContext.getString(R.string.glidex_2_6_2),
                    App.appContext.getString(R.string.glidex_2_6_9),
                    App.appContext.getString(R.string.glidex_2_6_13),
                    App.appContext.getString(R.string.glidex_2_6_13),
                    App.appContext.getString(R.string.glidex_2_6_7),
                    App.appContext.getString(R.string.glidex_2_6_8)
            };
            // Fills a placeholder in three of the titles with a product-area label. Entries 3 and
            // 4 start from the same resource and differ only in this substitution.
            descArray1[2] = AppUtils.replaceAll(descArray1[2], new String[]{StringDecoder.decode(-1103296530672961032L)}, new String[]{App.appContext.getString(R.string.glidex_15_35_05)});
            descArray1[3] = AppUtils.replaceAll(descArray1[3], new String[]{StringDecoder.decode(-1103296586507535880L)}, new String[]{App.appContext.getString(R.string.glidex_5_3_2)});
            descArray1[4] = AppUtils.replaceAll(descArray1[4], new String[]{StringDecoder.decode(-1103296642342110728L)}, new String[]{App.appContext.getString(R.string.glidex_17_42_18)});

            String[] descArray2 = {
                    App.appContext.getString(R.string.glidex_2_1_55),
                    App.appContext.getString(R.string.glidex_2_6_3),
                    App.appContext.getString(R.string.glidex_15_34_23),
                    AppUtils.replaceAll(App.appContext.getString(R.string.glidex_2_6_12),
                            new String[]{ StringDecoder.decode(-1103296698176685576L), StringDecoder.decode(-1103296754011260424L) },
                            new String[]{ loginText, App.appContext.getString(R.string.glidex_5_3_2) }),

                    AppUtils.replaceAll(App.appContext.getString(R.string.glidex_2_6_12),
                            new String[]{ StringDecoder.decode(-1103296809845835272L), StringDecoder.decode(-1103296865680410120L) },
                            new String[]{ loginText, App.appContext.getString(R.string.glidex_17_42_18) }),

                    AppUtils.replaceAll(App.appContext.getString(R.string.glidex_15_20_387),
                            new String[]{ StringDecoder.decode(-1103296921514984968L) },
                            new String[]{ loginText }),

                    App.appContext.getString(R.string.glidex_2_6_14)
            };

            // Fresh lists are created so that only the pages chosen by the deep-link source below
            // are added.
            imageResIds = new ArrayList<>();
            titles = new ArrayList<>();
            descriptions = new ArrayList<>();

            // source must be non-null, since equals is called on it. Each decoded value selects a
            // subset of the shared indices.
            String source = DeepLinkHandler.getInstance().source;
            boolean sourceMatched = true;
            // This source gets four pages from indices 0, 2, 3 and 4, so the dots stay visible.
            if (source.equals(StringDecoder.decode(-1103296977349559816L))) {
                // Add Login, Remote Access, Screen Control, Shared Cam
                imageResIds.addAll(Arrays.asList(
                        iconArray[0], iconArray[2],
                        iconArray[3],
                        iconArray[4]
                ));

                titles.addAll(Arrays.asList(
                        descArray1[0],
                        descArray1[2],
                        descArray1[3],
                        descArray1[4]
                ));

                descriptions.addAll(Arrays.asList(
                        descArray2[0],
                        descArray2[2],
                        descArray2[3],
                        descArray2[4]
                ));
            } else if (source.equals(StringDecoder.decode(-1103296998824396296L))) {
                imageResIds.add(iconArray[0]); // Add Login
                titles.add(descArray1[0]);
                descriptions.add(descArray2[0]);
                // A single page needs no tab dots, so they are hidden. The feedback and
                // remote-access sources below do the same.
                tabLayout.setVisibility(View.GONE);
            } else if (source.equals(StringDecoder.decode(-1103297024594200072L))) {
                imageResIds.add(iconArray[1]); // Add Feedback
                titles.add(descArray1[1]);
                descriptions.add(descArray2[1]);
                tabLayout.setVisibility(View.GONE);
            } else if (source.equals(StringDecoder.decode(-1103297076133807624L))) {
                // The PC and mobile pages make two entries, so the dots stay visible for this
                // source.
                imageResIds.add(iconArray[5]); // Add PC
                imageResIds.add(iconArray[6]); // Add Mobile
                titles.add(descArray1[5]);
                titles.add(descArray1[6]);
                descriptions.add(descArray2[5]);
                descriptions.add(descArray2[6]);
            } else if (source.equals(StringDecoder.decode(-1103297114788513288L))) {
                imageResIds.add(iconArray[2]); // Add Remote Access
                titles.add(descArray1[2]);
                descriptions.add(descArray2[2]);
                tabLayout.setVisibility(View.GONE);
            } else {
                // An unknown source is logged, and the lists are left empty. The dialog keeps the
                // title and description from dialogStruct, and viewPager stays visible with no
                // adapter.
                Logger2.error(StringDecoder.decode(-1103297162033153544L), StringDecoder.decode(-1103297252227466760L).concat(source));
                sourceMatched = false;
            }

            if (sourceMatched) {
                // The first page's text replaces the values from dialogStruct, which were set
                // earlier.
                titleView.setText(titles.get(0));
                descriptionView.setText(descriptions.get(0));
                // Example: the four-page source gets the multi-page button text, while the
                // login-only source gets the single-page text.
                positiveButton.setText(imageResIds.size() > 1 ? R.string.sync_17_42_19 : R.string.glidex_4_1_29);

                populateImages();
            }

            showSmallImage = false;
            hasDots = true;
            // Takes effect through the final setCanceledOnTouchOutside call, even though
            // isCancelable stays false.
            cancelOnTouchOutside = true;
        } else if (functionName.equals(StringDecoder.decode(-1103294314469836296L))
                || functionName.equals(StringDecoder.decode(-1103294413254084104L))
                || functionName.equals(StringDecoder.decode(-1103294503448397320L))
                || functionName.equals(StringDecoder.decode(-1103294593642710536L))
                || functionName.equals(StringDecoder.decode(-1103294679542056456L))
                || functionName.equals(StringDecoder.decode(-1103294778326304264L))
                || functionName.equals(StringDecoder.decode(-1103294889995453960L))
                || functionName.equals(StringDecoder.decode(-1103294954419963400L))
                || functionName.equals(StringDecoder.decode(-1103295031729374728L))
                || functionName.equals(StringDecoder.decode(-1103295117628720648L))
                || functionName.equals(StringDecoder.decode(-1103295212118001160L))
                || functionName.equals(StringDecoder.decode(-1103295319492183560L))
                || functionName.equals(StringDecoder.decode(-1103295452636169736L))
                || functionName.equals(StringDecoder.decode(-1103295594370090504L))
                || functionName.equals(StringDecoder.decode(-1103295710334207496L))
                || functionName.equals(StringDecoder.decode(-1103295822003357192L))
                || functionName.equals(StringDecoder.decode(-1103295912197670408L))) {
            // Only the small image is shown
        } else {
            // Names with no branch hide the small image too. Only the title, the description and
            // the positive button remain visible.
            showSmallImage = false;
        }

        smallImage.setVisibility(showSmallImage ? View.VISIBLE : View.GONE);
        largeImage.setVisibility(showLargeImage ? View.VISIBLE : View.GONE);
        // viewPager and the dots container share the hasDots flag, so the carousel and its dots
        // appear and disappear together.
        viewPager.setVisibility(hasDots ? View.VISIBLE : View.GONE);
        dotsLayout.setVisibility(hasDots ? View.VISIBLE : View.GONE);
        negativeButton.setVisibility(hasNegativeBtn ? View.VISIBLE : View.GONE);
        titleView.setVisibility(View.VISIBLE);
        // Cancelable is set before touch-outside because order matters.
        // Dialog.setCanceledOnTouchOutside(true) turns cancelable back on, so the deep-link
        // carousel ends up cancelable by the back key as well.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
}
