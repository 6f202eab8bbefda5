/*
 * A floating button for the extended-monitor screen that can be dragged, snaps to the nearer side
 * edge of its parent when released, and on a quick tap opens or closes a menu of keyboard,
 * cursor-mode and disconnect buttons on the side it sits on. Touches on the main button are
 * intercepted and handled in onTouchEvent, while menu-item clicks go to a shared
 * CustomFabClickHandler. Opening and closing are animated by listeners that receive this view, the
 * menu row and a mode number. The activity keeps menu icons current through
 * setCursorCommonTouchIconStatus and setKBStatus.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.utils.Constants.RdpOperateMode;

import unnamed.FabAnimationListener;
import unnamed.FabOffsetUpdateListener;
import unnamed.FabWidthUpdateListener;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class CustomFabView extends ConstraintLayout {

    static {
        StringDecoder.decode(-1103332419419686408L);
    }

    public ImageButton mainButton;
    public ImageView rightKbImg, rightCursorImg, leftKbImg, leftCursorImg;
    public LinearLayout rightBtnContent, leftBtnContent;
    public ExtendedMonitorActivity.CustomFabClickListener customFabClickListener = null;
    /**
     * dragOffset holds the view position minus the finger's raw screen position at ACTION_DOWN,
     * and downX and downY hold that raw position for measuring drag distance. expandWidth is how
     * far a menu opens; 0 means it has not been computed yet.
     */
    public float dragOffsetX, dragOffsetY, downX, downY, expandWidth = 0;
    /**
     * While true, onTouchEvent ignores every touch and returns false.
     */
    public boolean touchLocked = false;

    /**
     * Set once the finger strays more than 10 pixels from the down point; on release it makes the
     * view snap to an edge instead of toggling the menu.
     */
    public boolean isDragging = false;
    /**
     * One handler serves all six menu icons, three on each side.
     */
    public final CustomFabClickHandler clickHandler = new CustomFabClickHandler(this);

    public CustomFabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        Logger2.info(StringDecoder.decode(-1103332174606550536L), StringDecoder.decode(-1103332234736092680L));
        // Children inflated from XML are discarded and the fixed layout is inflated into this
        // view; every lookup below depends on ids in that layout.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.floating_action_btn_layout, this, true);

        mainButton = findViewById(R.id.fab_main_btn);

        rightBtnContent = findViewById(R.id.right_btn_content);
        // Both menu rows start hidden, and their visibility later serves as the open or closed
        // state.
        rightBtnContent.setVisibility(View.GONE);
        rightKbImg = findViewById(R.id.right_kb_img);
        rightKbImg.setOnClickListener(clickHandler);
        rightCursorImg = findViewById(R.id.right_cursor_touch_img);
        rightCursorImg.setOnClickListener(clickHandler);
        findViewById(R.id.right_disconnect_img).setOnClickListener(clickHandler);

        leftBtnContent = findViewById(R.id.left_btn_content);
        leftBtnContent.setVisibility(View.GONE);
        leftKbImg = findViewById(R.id.left_kb_img);
        leftKbImg.setOnClickListener(clickHandler);
        leftCursorImg = findViewById(R.id.left_cursor_img);
        leftCursorImg.setOnClickListener(clickHandler);
        findViewById(R.id.left_disconnect_img).setOnClickListener(clickHandler);

        // Only computed while still 0, so a value set before inflation finishes is kept; the
        // default is 150dp plus 2dp from resources.
        if (0 == expandWidth) {
            expandWidth = getResources().getDimension(R.dimen.xxhdpi_150dp) + getResources().getDimension(R.dimen.xxhdpi_2dp);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        float touchY = event.getY();
        float touchX = event.getX();
        // Touches strictly inside the main button's bounds, in this view's coordinates, are taken
        // from the children so this view handles drags and taps; touches elsewhere, such as on
        // menu icons, reach their own click listeners.
        if (mainButton.getLeft() < touchX && touchX < mainButton.getRight() && mainButton.getTop() < touchY && touchY < mainButton.getBottom()) {
            return true;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (touchLocked) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: with the view at x 500 and the finger at raw x 520, the offset is -20;
                // when the finger moves to 600 the view is placed at 580, keeping the same point
                // under the finger.
                dragOffsetX = getX() - event.getRawX();
                dragOffsetY = getY() - event.getRawY();
                downX = event.getRawX();
                downY = event.getRawY();
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // While either menu is open the button cannot be dragged; the move is consumed
                // without moving the view.
                if (rightBtnContent.getVisibility() == View.VISIBLE || leftBtnContent.getVisibility() == View.VISIBLE) {
                    break;
                }

                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;

                // Straight-line distance from the down point: deltas of 6 and 8 give exactly 10,
                // which is not over the threshold. Once set, isDragging stays true until release.
                double distance = Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));

                if (!isDragging && distance > 10) {
                    isDragging = true;
                }

                // A zero duration places the view at once, following the finger.
                animate()
                        .x(event.getRawX() + dragOffsetX)
                        .y(event.getRawY() + dragOffsetY)
                        .setDuration(0)
                        .start();

                break;

            case MotionEvent.ACTION_UP:
                float originX = getX();
                float originY = getY();
                // This 20dp margin sets the gap from the side edge when snapping and the top and
                // bottom limits when clamping.
                float y_offset = getResources().getDimension(R.dimen.xxhdpi_20dp);
                StringDecoder.decode(-1103332303455569416L);

                View parent = (View) getParent();
                float actualX;
                String borderSide;
                // Snap to the nearer horizontal edge of the parent.
                if (originX + getWidth() / 2f < parent.getWidth() / 2f) {
                    actualX = y_offset;
                    borderSide = StringDecoder.decode(-1103332324930405896L);
                } else {
                    actualX = parent.getWidth() - getWidth() - y_offset;
                    borderSide = StringDecoder.decode(-1103332346405242376L);
                }

                // Milliseconds from down to up; together with isDragging this tells a tap from a
                // drag.
                long touchDuration = event.getEventTime() - event.getDownTime();

                // A short tap without dragging toggles the button menu.
                if (!isDragging && touchDuration < 200) {
                    ValueAnimator animator = null;

                    // On the right side the view's width is animated: if the menu is closed it
                    // grows from the main button width by expandWidth, and if open it shrinks back
                    // to the button width, but only when the tap lands on the main button.
                    if (borderSide.equals(StringDecoder.decode(-1103332346405242376L))) {
                        if (rightBtnContent.getVisibility() == View.VISIBLE) {
                            if (mainButton.getLeft() < event.getX() && event.getX() < mainButton.getRight() && mainButton.getTop() < event.getY() && event.getY() < mainButton.getBottom()) {
                                setMenuIconStatus(false);
                                animator = ValueAnimator.ofFloat(getWidth(), mainButton.getWidth());
                                animator.addUpdateListener(new FabWidthUpdateListener(1, this, rightBtnContent));
                                animator.addListener(new FabAnimationListener(this, rightBtnContent, 1));
                            }

                        } else {
                            setMenuIconStatus(true);
                            animator = ValueAnimator.ofFloat(mainButton.getWidth(), mainButton.getWidth() + expandWidth);
                            animator.addUpdateListener(new FabWidthUpdateListener(0, this, rightBtnContent));
                            animator.addListener(new FabAnimationListener(this, rightBtnContent, 0));
                        }
                    } else if (borderSide.equals(StringDecoder.decode(-1103332324930405896L))) {
                        // On the left side an offset from 0 to expandWidth, or back, is animated
                        // instead of a width; the offset listener also gets the snapped x and the
                        // main button.
                        if (leftBtnContent.getVisibility() != View.VISIBLE) {
                            setMenuIconStatus(true);
                            animator = ValueAnimator.ofFloat(0, expandWidth);
                            animator.addUpdateListener(new FabOffsetUpdateListener(this, actualX, leftBtnContent, mainButton, 0));
                            animator.addListener(new FabAnimationListener(this, leftBtnContent, 2));
                        } else {
                            if (mainButton.getLeft() < event.getX() && event.getX() < mainButton.getRight() && mainButton.getTop() < event.getY() && event.getY() < mainButton.getBottom()) {
                                setMenuIconStatus(false);
                                animator = ValueAnimator.ofFloat(expandWidth, 0);
                                animator.addUpdateListener(new FabOffsetUpdateListener(this, actualX, leftBtnContent, mainButton, 1));
                                animator.addListener(new FabAnimationListener(this, leftBtnContent, 3));
                            }
                        }
                    }

                    // animator stays null when a menu is open and the tap falls outside the main
                    // button, so nothing changes; otherwise it runs over 400ms.
                    if (animator != null) {
                        AnimatorSet finalAnimatorSet = new AnimatorSet();
                        finalAnimatorSet.playTogether(animator);
                        finalAnimatorSet.setDuration(400);
                        finalAnimatorSet.start();
                    }
                } else {
                    float actualY;

                    // Clamps y into the margin band. Example: parent height 2000, view height 200,
                    // margin 60: y 1900 becomes 1740 and y 30 becomes 60.
                    if (originY < y_offset) {
                        actualY = y_offset;
                    } else if (originY > parent.getHeight() - getHeight() - y_offset) {
                        actualY = parent.getHeight() - getHeight() - y_offset;
                    } else {
                        actualY = originY;
                    }

                    animate()
                            .x(actualX)
                            .y(actualY)
                            .setDuration(300)
                            .start();
                }

                // Cleared so the next gesture starts as a potential tap.
                isDragging = false;
                break;

            default:
                // Other actions, such as cancel, go to the superclass; down, move and up always
                // return true.
                return super.onTouchEvent(event);
        }

        return true;
    }

    public void setCursorCommonTouchIconStatus(int type) {
        // Each mode sets the same icon and content description on both the left and right cursor
        // icons; any other type leaves them unchanged.
        if (type == com.teltario.glidex.utils.Constants.RdpOperateMode.Cursor.type) {
            leftCursorImg.setImageResource(R.drawable.ico_mouse);
            rightCursorImg.setImageResource(R.drawable.ico_mouse);

            leftCursorImg.setContentDescription(getResources().getString(R.string.glidex_16_1_8));
            rightCursorImg.setContentDescription(getResources().getString(R.string.glidex_16_1_8));
        } else if (type == com.teltario.glidex.utils.Constants.RdpOperateMode.TouchDirectly.type) {
            leftCursorImg.setImageResource(R.drawable.ico_hand_index_finger);
            rightCursorImg.setImageResource(R.drawable.ico_hand_index_finger);

            leftCursorImg.setContentDescription(getResources().getString(R.string.glidex_16_1_9));
            rightCursorImg.setContentDescription(getResources().getString(R.string.glidex_16_1_9));
        } else if (type == com.teltario.glidex.utils.Constants.RdpOperateMode.TouchZoomInClient.type) {
            leftCursorImg.setImageResource(R.drawable.ico_hand_two_finger_move);
            rightCursorImg.setImageResource(R.drawable.ico_hand_two_finger_move);

            leftCursorImg.setContentDescription(getResources().getString(R.string.glidex_16_1_7));
            rightCursorImg.setContentDescription(getResources().getString(R.string.glidex_16_1_7));
        }
    }

    public void setKBStatus(boolean disable) {
        // Both sides are updated so the icon is the same whichever edge the button is snapped to.
        leftKbImg.setImageResource(disable ? R.drawable.ico_keyboard_disable : R.drawable.ico_keyboard);
        rightKbImg.setImageResource(disable ? R.drawable.ico_keyboard_disable : R.drawable.ico_keyboard);
    }

    public void setCustomFabClickListener(ExtendedMonitorActivity.CustomFabClickListener highlighter) {
        customFabClickListener = highlighter;
    }

    private void setMenuIconStatus(boolean active) {
        // The pressed state shows the menu as open, and the content description switches between
        // the open and closed strings.
        mainButton.setPressed(active);
        mainButton.setContentDescription(active ? getResources().getString(R.string.glidex_15_27_147) : getResources().getString(R.string.glidex_5_2_5));
    }
}
