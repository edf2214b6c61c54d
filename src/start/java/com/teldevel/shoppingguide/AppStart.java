package com.teldevel.shoppingguide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start in its host here: starts the goods server stand-in, launches the launcher
 * activity in Robolectric, opens the tab named by -Dtab (today, nine_nine, ddq, broadcast,
 * shop_car, personal), prints the texts on the screen and writes target/screen-TAB.png.
 * Run: mvn -Pstart test -Dtab=today
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final List<String> TABS = Arrays.asList("today", "nine_nine", "ddq", "broadcast", "shop_car", "personal");

    @Test
    public void start() throws Exception {
        String tab = System.getProperty("tab", "today");
        AppTestSupport.startServer();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RadioGroup bottomBar = (RadioGroup) activity.findViewById(R.id.rgp_main_bottom);
        bottomBar.check(bottomBar.getChildAt(Math.max(0, TABS.indexOf(tab))).getId());
        // let the page load what it asks the server for
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            AppTestSupport.waitFor("the main looper", () -> true);
        }
        View screen = activity.getWindow().getDecorView();
        for (String text : AppTestSupport.shownTexts(screen)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + tab + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
        AppTestSupport.stopServer();
    }
}
