/*
 * Shows a blog page inside an in-app WebView, loading the URL that DataUrls supplies. When a
 * connection is available it also loads an ad into the ad layout; otherwise it shows a no-internet
 * dialog. A WebViewClient keeps every followed link inside the same view and turns the progress
 * indicator on when a page starts and off when it finishes. The back key steps back through the
 * view's history before it leaves the activity.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.healper.DataUrls;
import com.android.utils.Debug;
import com.android.utils.Utils;

import java.util.Random;

public class BlogWebview extends LocalBaseActivity {
    WebView blog_webview;
    Random r = new Random();
    int Low = 45;
    int High = 50;
    int Result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blog_webview);
        blog_webview = findViewById(R.id.blog_webview);
        // The page load starts before the connectivity check, so the WebView is asked to load even
        // when offline.
        startWebView(DataUrls.getBlogUrl(getActivity()));
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
        // nextInt(High - Low) returns 0 to 4 here, so Result lands between 45 and 49 inclusive;
        // High itself is never produced.
        Result = r.nextInt(High - Low) + Low;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void startWebView(String url) {
        blog_webview.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    setProgress(true);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps navigation inside the
                // app instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    Debug.e(TAG, "====onPageFinished");
                    setProgress(false);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }

            public void onLoadResource(WebView view, String url) {

            }
        });

        // JavaScript is switched on before loadUrl so that the first page already runs its
        // scripts.
        blog_webview.getSettings().setJavaScriptEnabled(true);
        blog_webview.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and only closes the activity once no earlier page
        // remains.
        if (blog_webview.canGoBack()) {
            blog_webview.goBack();


        } else {


            super.onBackPressed();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
