/*
 * Checks, under Robolectric with native graphics, what the third and fourth bottom tabs show: the
 * ddq tab's title labels and list, and the broadcast tab's progress, texts and drawn avatar.
 * Native graphics mode is what makes avatar.draw fill real pixels, so the pixel checks read actual
 * rendering.
 */
package com.teldevel.shoppingguide;

import static com.teldevel.shoppingguide.AppTestSupport.launch;
import static com.teldevel.shoppingguide.AppTestSupport.openTab;
import static com.teldevel.shoppingguide.AppTestSupport.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BroadcastDdqTest {

    @Test
    public void ddqAndBroadcastPagesShowTheirViews() {
        MainActivity activity = launch();
        openTab(activity, 2);
        // getRootView widens the text search from the title row to the whole window, so the three
        // labels may sit anywhere on screen.
        List<String> ddq = shownTexts(activity.findViewById(R.id.linear_title_ddq_to_ytd).getRootView());
        assertTrue(ddq.containsAll(List.of("昨日", "每日抢", "明日")));
        assertTrue(activity.findViewById(R.id.swipe_target).isShown());

        openTab(activity, 3);
        assertEquals(48, ((ProgressBar) activity.findViewById(R.id.bar_ProgressBar)).getProgress());
        assertTrue(shownTexts(activity.findViewById(R.id.tv_bac).getRootView()).containsAll(List.of("每周免单", "投票排名 1")));

        View avatar = activity.findViewById(R.id.setting_img_user_avater);
        // The bitmap takes the avatar's laid-out size, so the avatar must already be measured; a
        // zero width or height would make createBitmap throw.
        Bitmap drawn = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(drawn));
        // A fully transparent corner pixel next to a placeholder-coloured centre shows the avatar
        // is drawn inside its bounds with transparent corners rather than filling the whole
        // rectangle.
        assertEquals(0, Color.alpha(drawn.getPixel(1, 1)));
        assertEquals(activity.getResources().getColor(R.color.avatar_placeholder),
                drawn.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2));
    }
}
