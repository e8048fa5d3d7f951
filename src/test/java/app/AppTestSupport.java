package app;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.common.util.ToastUtils;
import app.data.AppContext;
import app.data.EntryManager;
import app.net.handler.ErrorHandlerRegistry;
import cache.app.prefs.EntryPrefs;
import localserver.LocalServer;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The local server for the tests, and the app's singletons cleared between tests (Robolectric
 * keeps static state from one test to the next).
 */
public final class AppTestSupport {
    public static final int PORT = freePort();

    static {
        System.setProperty("app.server.url", "http://127.0.0.1:" + PORT + "/");
    }

    private AppTestSupport() {
    }

    public static LocalServer startServer() throws IOException {
        return new LocalServer(PORT).start();
    }

    @SuppressWarnings("unchecked")
    public static void resetApp() throws Exception {
        EntryPrefs.preferences = null;
        // a toast equal to the last one within 2 s is not shown again
        ToastUtils.lastMessage = null;
        ToastUtils.lastShownTime = 0;
        AppContext.getInstance().setAccount(null);
        // the registry follows the activities of this test's application
        Field inited = ErrorHandlerRegistry.class.getDeclaredField("inited");
        inited.setAccessible(true);
        inited.set(ErrorHandlerRegistry.GET, false);
        ErrorHandlerRegistry.GET.init(RuntimeEnvironment.getApplication());
        AppContext.getInstance().configResource.setValue(null);
        AppContext.getInstance().entriesReady.setValue(null);
        Field field = EntryManager.class.getDeclaredField("mEntry");
        field.setAccessible(true);
        for (MutableLiveData<?> data : ((Map<?, MutableLiveData<?>>) field.get(EntryManager.INSTANCE)).values()) {
            data.setValue(null);
        }
        // each module's repository keeps what it loaded
        Field repositories = ViewModelFactories.class.getDeclaredField("repositories");
        repositories.setAccessible(true);
        ((Map<?, ?>) repositories.get(null)).clear();
        // the file provider keeps the roots of an earlier test's directories
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads; a condition
     * that reads the server's data while the server writes it is asked again).
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) return;
            } catch (java.util.ConcurrentModificationException e) {
                // the server was writing what the condition read
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
