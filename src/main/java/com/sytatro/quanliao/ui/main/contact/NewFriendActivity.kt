/*
 * Shows incoming requests on two pager pages, friend requests first and group requests second,
 * under a pair of tab labels. processLogic builds the fragment list, hands it to the pager adapter
 * and registers a page listener that recolors the labels and underline views to mark the current
 * page. Tapping a label only moves the pager, so the recoloring happens through that listener. Two
 * other taps open user search or the address book. Every view lookup depends on the layout set in
 * loadViewLayout.
 */
package com.sytatro.quanliao.ui.main.contact

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.sytatro.quanliao.R
import com.sytatro.quanliao.base.BaseActivity
import com.sytatro.quanliao.ui.main.message.SearchUserActivity
import com.sytatro.quanliao.ui.main.mine.addressbook.AddressBookActivity
import com.sytatro.quanliao.ui.main.mine.photo.FragmentViewPagerAdapter
import com.hyphenate.easeui.widget.font.TextViewLight

import android.content.Intent

class NewFriendActivity : BaseActivity(), View.OnClickListener {

    private var viewPagerAdapter: FragmentViewPagerAdapter? = null
    private var friendApplayFragment: FriendApplayFragment? = null
    private var groupApplyFragment: GroupApplyFragment? = null
    /**
     * The add order fixes the page indices, with friend requests at 0 and group requests at 1.
     * onPageSelected and onClick both rely on these two indices.
     */
    private lateinit var fragmentList: MutableList<Fragment>


    override fun loadViewLayout() {
        setContentView(R.layout.activity_new_friend)
    }

    override fun processLogic() {
        setActivityTitle("新的朋友")
        fragmentList = ArrayList<Fragment>()
        friendApplayFragment = FriendApplayFragment()
        groupApplyFragment = GroupApplyFragment()
        fragmentList.add(friendApplayFragment!!)
        fragmentList.add(groupApplyFragment!!)
        viewPagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, this, fragmentList)
        findViewById<ViewPager>(R.id.apply_viewpager).adapter = viewPagerAdapter
        findViewById<ViewPager>(R.id.apply_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // For position 0, the friend label and its underline take the selected color, while
            // the group label turns unselected and its underline turns white. Position 1 mirrors
            // this. Any other position leaves the colors unchanged.
            override fun onPageSelected(position: Int) {
                findViewById<ViewPager>(R.id.apply_viewpager).currentItem = position
                if (position == 0) {
                    findViewById<TextViewLight>(R.id.tv_friend).setTextColor(resources.getColor(R.color.top_tab_Selected_color))
                    findViewById<TextViewLight>(R.id.tv_group).setTextColor(resources.getColor(R.color.top_tab_unSelected_color))
                    findViewById<View>(R.id.v_contact_line).setBackgroundColor(resources.getColor(R.color.top_tab_Selected_color))
                    findViewById<View>(R.id.v_group_line).setBackgroundColor(resources.getColor(R.color.white))
                } else if (position == 1) {
                    findViewById<TextViewLight>(R.id.tv_friend).setTextColor(resources.getColor(R.color.top_tab_unSelected_color))
                    findViewById<TextViewLight>(R.id.tv_group).setTextColor(resources.getColor(R.color.top_tab_Selected_color))
                    findViewById<View>(R.id.v_contact_line).setBackgroundColor(resources.getColor(R.color.white))
                    findViewById<View>(R.id.v_group_line).setBackgroundColor(resources.getColor(R.color.top_tab_Selected_color))
                }
            }

        })

        // The activity itself handles clicks for these four views, and onClick routes them by view
        // id.
        findViewById<ImageView>(R.id.iv_btn_add).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_phone_cotact).setOnClickListener(this)
        findViewById<TextViewLight>(R.id.tv_friend).setOnClickListener(this)
        findViewById<TextViewLight>(R.id.tv_group).setOnClickListener(this)
    }

    /**
     * A null view matches no branch and does nothing. Setting currentItem from a label tap fires
     * onPageSelected when the page actually changes, which updates the tab colors.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.youle.chat.R.id.iv_btn_add -> startActivity(Intent(this, SearchUserActivity::class.java))
            com.youle.chat.R.id.ll_phone_cotact -> startActivity(Intent(this, AddressBookActivity::class.java))
            com.youle.chat.R.id.tv_friend -> findViewById<ViewPager>(R.id.apply_viewpager).currentItem = 0
            com.youle.chat.R.id.tv_group -> findViewById<ViewPager>(R.id.apply_viewpager).currentItem = 1
        }
    }

}
