// Stand-in for the SecondDisplay class of the bundled live SDK (com.fenrelor, not in the tree): a
// Presentation on a second display. Nothing in the app shows one.
package com.fenrelor;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

public class SecondDisplay extends Presentation {
    public SecondDisplay(Context context, Display display) {
        super(context, display);
    }
}
