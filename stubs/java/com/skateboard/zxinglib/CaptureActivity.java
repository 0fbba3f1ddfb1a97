// Stand-in for CaptureActivity of zxinglib (com.skateboard.zxinglib, not served by Maven Central), the
// camera QR-code scanner. The camera is a device and is not driven here: the activity answers at once
// with the text it was started with (the KEY_DATA extra, or the intent's data URI), as a scan of a
// code holding that text would, and cancels when it was given none.
package com.skateboard.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** The scanned text in the result intent. */
    public static final String KEY_DATA = "key_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String text = intent.getStringExtra(KEY_DATA);
        if (text == null && intent.getData() != null) {
            text = intent.getDataString();
        }
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(KEY_DATA, text));
        }
        finish();
    }
}
