package com.pelvavex.photosuit;

import android.os.Environment;

import androidx.core.content.FileProvider;

import com.android.healper.DataUrls;
import com.android.utils.Constant;
import com.pelvavex.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Base of the tests that reach the stub server: it runs on a free port and the app's setting points at it. */
public abstract class AppServer {

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = new StubServer(new File("stubs/data"), 0).start();
        DataUrls.setServer(server.url());
    }

    /**
     * Each test has its own external storage, while the app's folder and FileProvider's roots are
     * statics set once in the test run: both follow this test's storage.
     */
    @Before
    public void freshStorage() throws ReflectiveOperationException {
        Constant.RootDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoSuit/";
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Serves this config from now on. */
    protected void config(String json) throws IOException {
        File file = File.createTempFile("config", ".json");
        Files.writeString(file.toPath(), json);
        server.configFile = file;
    }

    /** Runs the main looper until the condition holds, as replies and background work arrive. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
