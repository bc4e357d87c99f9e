/*
 * Checks what the stub server behind AppServer replies, and how the home screen passes its config
 * on. page() posts an ideas request with an offset and a count through a blocking client, then
 * parses the body into a Category. The paging test walks the eight stub ideas across a first page,
 * a partial page and a page past the end. The config test sets a reply with config() and starts
 * SplashActivity. It then checks that the JSON arrives as a local broadcast, with its fields
 * mapped onto ResponceData.
 */
package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.healper.DataUrls;
import com.android.objects.Category;
import com.android.objects.ResponceData;
import com.google.gson.Gson;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ServerRepliesTest extends AppServer {

    private Category page(int offset, int count) {
        // The one-element array lets the anonymous handler hand the body out. SyncHttpClient runs
        // the handler before post returns, so body[0] is set before it is parsed.
        final String[] body = new String[1];
        Context context = RuntimeEnvironment.getApplication();
        new SyncHttpClient().post(context, DataUrls.getUrlAwimages(context),
                DataUrls.getimages(context, "" + offset, "" + count), new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        body[0] = responseString;
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // Any failure fails the test at once, instead of leaving a null body to
                        // parse.
                        throw new AssertionError(throwable);
                    }
                });
        return new Gson().fromJson(body[0], Category.class);
    }

    @Test
    public void ideasPagesFollowOffsetAndCount() {
        // The stub holds eight ideas, so a first page of six gives ids 1 to 6.
        Category first = page(0, 6);
        assertEquals(1, first.statuscode);
        assertEquals(8, first.total_count);
        assertEquals(6, first.imageData.size());
        assertEquals("1", first.imageData.get(0).id);

        // Offset 6 leaves 8 - 6 = 2 ideas, starting at id 7.
        Category last = page(6, 6);
        assertEquals(1, last.statuscode);
        assertEquals(2, last.imageData.size());
        assertEquals("7", last.imageData.get(0).id);

        // An offset past the end yields statuscode 0 and an empty list.
        Category past = page(12, 6);
        assertEquals(0, past.statuscode);
        assertEquals(0, past.imageData.size());
    }

    @Test
    public void homeHandsTheConfigOnAsLocalBroadcast() throws Exception {
        config("{\"statuscode\":3,\"disabled_ad\":1,\"meta_values\":{\"is_update\":2,"
                + "\"current_app_version\":9,\"update_app_url\":\"http://127.0.0.1/new\"}}");
        Context app = RuntimeEnvironment.getApplication();
        final List<ResponceData> received = new ArrayList<>();
        // The receiver is registered before the home screen starts, because a local broadcast sent
        // earlier would be missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(context.getPackageName() + ".SPLASH_DATA");
                received.add(new Gson().fromJson(data, ResponceData.class));
            }
        }, new IntentFilter(app.getPackageName() + ".UPDATE_ACTION"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> !received.isEmpty());

        ResponceData data = received.get(0);
        assertEquals(3, data.statuscode);
        assertEquals(1, data.disabled_ad);
        // The JSON keys is_update, current_app_version and update_app_url arrive in the fields
        // update_app, current_version_code and update_url.
        assertEquals(2, data.meta_values.update_app);
        assertEquals(9, data.meta_values.current_version_code);
        assertEquals("http://127.0.0.1/new", data.meta_values.update_url);
    }
}
