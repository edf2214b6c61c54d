package com.teldevel.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.GoodsServer;

/** Starts the goods server stand-in and waits for the app's answers on the main looper. */
public final class AppTestSupport {

    private static GoodsServer server;

    private AppTestSupport() {
    }

    public static void startServer() throws IOException {
        if (server == null) {
            server = GoodsServer.start(GoodsServer.DEFAULT_PORT, Paths.get("stubs/server/data"));
        }
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Glide keeps one instance a process, tied to the folders of the test that made it, which
     * Robolectric deletes after that test: each launch starts with a new one.
     */
    public static MainActivity launch() {
        return launchController().get();
    }

    /** The launch, with the controller that can take the activity on through its lifecycle. */
    public static ActivityController<MainActivity> launchController() {
        try {
            Field glide = Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            glide.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps the bottom bar's tab at the index: 0 home, 1 9.9, 2 ddq, 3 broadcast, 4 shop car, 5 personal. */
    public static void openTab(Activity activity, int index) {
        RadioGroup bottomBar = (RadioGroup) activity.findViewById(R.id.rgp_main_bottom);
        bottomBar.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The index page of that class, as the main screen holds it. */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The goods titles of the cells that the list has laid out, in list order. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.item_forecast_recycler_tv_goods_name);
            if (name != null) {
                titles.add(((TextView) name).getText().toString());
            }
        }
        return titles;
    }

    /** Runs the main looper, time going on, until the condition holds (10 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The texts of the text views under a view that are on the screen, in order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
