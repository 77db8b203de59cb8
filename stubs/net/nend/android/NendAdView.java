// Stand-in for the nend ad SDK's banner view (net.nend.android.NendAdView; the SDK is not served here).
// A plain view that shows a labelled solid shape where the banner sits; it requests and sends nothing.
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class NendAdView extends TextView {

    public NendAdView(Context context) {
        this(context, null);
    }

    public NendAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("nend ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }
}
