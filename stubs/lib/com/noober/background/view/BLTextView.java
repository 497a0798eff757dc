// Stand-in for BackgroundLibrary's BLTextView (com.noober.background.view), not served: a plain TextView (no bl_* backgrounds).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {
    public BLTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
