// Stand-in for the AdvancedWebView library (not served): a plain WebView, whose loadUrl, reload,
// onResume, onPause and client setters are all the code uses.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
