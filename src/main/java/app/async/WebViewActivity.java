/*
 * Shows a WebView with zoom controls and JavaScript enabled that opens a fixed page, with a
 * progress bar visible while each page loads.
 */
package app.async;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import in.dalvidex.chittikathalu.R;

public class WebViewActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_webview);

        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progressBar);

        final WebSettings webSettings = webView.getSettings();

        webSettings.setBuiltInZoomControls(true);

        // Set before loadUrl so the first page's start and finish callbacks already toggle the
        // progress bar.
        webView.setWebViewClient(new PageClient());
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://youtube.com/ExampleChannel?sub_confirmation=1");
    }

    public class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

    }
}
