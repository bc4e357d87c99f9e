package com.pelvavex.photosuit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.healper.DataUrls;
import com.android.objects.ResponceData;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.app.wallpaper.DashboardActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * The launcher and home screen: My Works and Ideas. It fetches the server's config and hands it on
 * as the local broadcast UPDATE_ACTION, which the open editor and Ideas screens read; its
 * meta_values.blog_data turns the Ideas blog banner on or off (pref BlOG_DATA).
 */
public class SplashActivity extends LocalBaseActivity {

    private final AsyncHttpClient client = new AsyncHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.btnMyWorks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScreen(MyWorksActivity.class);
            }
        });
        findViewById(R.id.btnIdeas).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScreen(DashboardActivity.class);
            }
        });
        fetchConfig();
    }

    /** Opens a screen, then fetches the config again so that the open screen gets it. */
    private void openScreen(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
        fetchConfig();
    }

    private void fetchConfig() {
        client.get(getActivity(), DataUrls.getConfigUrl(getActivity()), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String data = new String(responseBody);
                Debug.e(TAG, "config: " + data);
                try {
                    ResponceData config = new Gson().fromJson(data, ResponceData.class);
                    // Only a config that was read is handed on.
                    if (config != null) {
                        if (config.meta_values != null) {
                            Utils.setPref(getActivity(), "BlOG_DATA", config.meta_values.blog_data);
                        }
                        Intent intent = new Intent(getPackageName() + ".UPDATE_ACTION");
                        intent.putExtra(getPackageName() + ".SPLASH_DATA", data);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Debug.e(TAG, "config failed: " + error);
            }
        });
    }
}
