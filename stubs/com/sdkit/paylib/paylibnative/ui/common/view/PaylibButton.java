// Stand-in for the payment sheet's button view (the payment library is not served).
package com.sdkit.paylib.paylibnative.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PaylibButton extends Button {
    public PaylibButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
