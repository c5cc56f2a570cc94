/*
 * Checks that NewFriendActivity's two tab headers and its ViewPager stay in step in both
 * directions. A tab click moves the pager, and a page change made in code restyles the tabs. The
 * add and phone-contact entries start SearchUserActivity and AddressBookActivity.
 */
package com.sytatro.quanliao.ui.main.contact;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.message.SearchUserActivity;
import com.sytatro.quanliao.ui.main.mine.addressbook.AddressBookActivity;

import org.junit.Test;

public class NewFriendActivityTest extends AppTestBase {
    /**
     * The selected tab's text and underline both use top_tab_Selected_color. The other tab's text
     * uses the unselected colour and its underline is white.
     */
    private void assertTab(NewFriendActivity a, int on, int onLine, int off, int offLine) {
        int sel = a.getColor(R.color.top_tab_Selected_color);
        assertEquals(sel, ((TextView) a.findViewById(on)).getCurrentTextColor());
        assertEquals(a.getColor(R.color.top_tab_unSelected_color), ((TextView) a.findViewById(off)).getCurrentTextColor());
        // The casts assume both underline backgrounds are plain ColorDrawables.
        assertEquals(sel, ((ColorDrawable) a.findViewById(onLine).getBackground()).getColor());
        assertEquals(a.getColor(R.color.white), ((ColorDrawable) a.findViewById(offLine).getBackground()).getColor());
    }

    @Test
    public void tabsMoveThePagerAndFollowIt() {
        NewFriendActivity a = open(NewFriendActivity.class);
        ViewPager pager = a.findViewById(R.id.apply_viewpager);
        // One page per tab: friends at 0, groups at 1.
        assertEquals(2, pager.getAdapter().getCount());
        click(a, R.id.tv_group);
        assertEquals(1, pager.getCurrentItem());
        assertTab(a, R.id.tv_group, R.id.v_group_line, R.id.tv_friend, R.id.v_contact_line);
        // The page is changed without touching the tabs, so the restyle checked next has to come
        // from the pager's page-change handling.
        pager.setCurrentItem(0); // where a swipe back ends
        settle();
        assertTab(a, R.id.tv_friend, R.id.v_contact_line, R.id.tv_group, R.id.v_group_line);
    }

    @Test
    public void addAndPhoneContactsOpenTheirScreens() {
        NewFriendActivity a = open(NewFriendActivity.class);
        click(a, R.id.iv_btn_add);
        assertEquals(SearchUserActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // nextStarted removed the first intent, so this call sees only the contact screen's.
        click(a, R.id.ll_phone_cotact);
        assertEquals(AddressBookActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
