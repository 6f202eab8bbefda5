/*
 * Shows a transparent layout and closes itself when the intent extra read in onCreate equals a
 * decoded constant. onResume posts a PendingCloseTask to run after 100 ms unless a close is
 * already pending. onWindowFocusChanged finishes the activity when focus is lost while
 * pendingClose is true. The target field carries the extra from onCreate to both callbacks, and
 * errors in them are logged.
 */
package com.teltario.glidex.ui.misc;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.teltario.glidex.R;

import unnamed.PendingCloseTask;
import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.LogBuilder;

public class TransparentActivity
        extends Activity
{
    /**
     * Compared against a decoded constant in onResume and onWindowFocusChanged; a null value skips
     * both close paths.
     */
    public String target;
    /**
     * onResume posts the close task only while this is false, and onWindowFocusChanged finishes
     * the activity only while it is true.
     */
    public boolean pendingClose;

    static
    {
        StringDecoder.decode(-1313382518883554L);
    }

    public TransparentActivity()
    {
        super();
        target = StringDecoder.decode(-1311621582292194L);
        pendingClose = false;
    }

    //
    // Events
    //

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // setup layout
        this.setContentView(R.layout.activity_transparent);

        // setup values
        try
        {
            // getStringExtra returns null when the extra is absent, which replaces the constructor
            // default with null.
            target = this.getIntent().getStringExtra(StringDecoder.decode(-1311625877259490L));
            Logger.debug(StringDecoder.decode(-1311668826932450L), StringDecoder.decode(-1311754726278370L) + target);
            pendingClose = false;
        }
        catch (Exception e)
        {
            Logger.error(StringDecoder.decode(-1311853510526178L), StringDecoder.decode(-1311939409872098L), e);
            // A failed setup ends the activity instead of leaving it open with an unknown target.
            this.finish();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        String tag = StringDecoder.decode(-1312016719283426L);
        LogBuilder.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1312102618629346L)), this.target, tag);

        try
        {
            String target = this.target;
            if ((target != null) && target.equals(StringDecoder.decode(-1312201402877154L)))
            {
                if (!pendingClose)
                {
                    // Handler() binds to the calling thread's looper, which is the main thread in
                    // lifecycle callbacks.
                    new Handler().postDelayed(new PendingCloseTask(this), 100);
                }
            }
        }
        catch (Exception e)
        {
            Logger.error(StringDecoder.decode(-1312295892157666L), StringDecoder.decode(-1312381791503586L), e);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        String tag = StringDecoder.decode(-1312459100914914L);
        StringBuilder builder = new StringBuilder();
        LogBuilder.appendDecoded(-1312545000260834L, builder, hasFocus);
        Logger.debug(tag, builder.append(StringDecoder.decode(-1312686734181602L)).append(pendingClose).toString());

        try
        {
            String target = this.target;
            if ((target != null) && target.equals(StringDecoder.decode(-1312811288233186L)))
            {
                // Losing focus alone does not finish the activity; a close must also be pending.
                if (!hasFocus && pendingClose)
                {
                    Logger.debug(StringDecoder.decode(-1312905777513698L), StringDecoder.decode(-1312991676859618L));
                    this.finish();
                }
            }
        }
        catch (Exception e)
        {
            Logger.error(StringDecoder.decode(-1313167770518754L), StringDecoder.decode(-1313253669864674L), e);
        }
    }
}
