/*
 * Tests that PhotoActivity keeps its photo and video tabs in step with its ViewPager, whether the
 * tab is clicked or the pager is moved directly. assertTab checks the current page and the colours
 * of one tab's text and underline, depending on whether that tab should be selected.
 */
package com.sytatro.quanliao.ui.main.mine.photo;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;

import org.junit.Test;

public class PhotoActivityTest extends AppTestBase {

    private void assertTab(PhotoActivity a, int page, int tv, int line, boolean selected) {
        assertEquals(page, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(a.getResources().getColor(selected ? R.color.top_tab_Selected_color : R.color.top_tab_unSelected_color),
                ((TextView) a.findViewById(tv)).getCurrentTextColor());
        assertEquals(a.getResources().getColor(selected ? R.color.color_01C361 : R.color.bg_ql),
                ((ColorDrawable) a.findViewById(line).getBackground()).getColor());
    }

    @Test
    public void tabsAndSwipesMovePagerAndColours() {
        PhotoActivity a = open(PhotoActivity.class);
        assertTab(a, 0, R.id.tv_photo, R.id.v_photo_line, true);
        assertTab(a, 0, R.id.tv_video, R.id.v_video_line, false);
        click(a, R.id.tv_video);
        assertTab(a, 1, R.id.tv_video, R.id.v_video_line, true);
        assertTab(a, 1, R.id.tv_photo, R.id.v_photo_line, false);
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(0);
        settle();
        assertTab(a, 0, R.id.tv_photo, R.id.v_photo_line, true);
        assertTab(a, 0, R.id.tv_video, R.id.v_video_line, false);
    }
}
