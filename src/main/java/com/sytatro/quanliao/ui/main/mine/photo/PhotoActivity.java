/*
 * Hosts a two-page ViewPager that shows a photo fragment and a video fragment, with tab labels and
 * underline views above it. Tapping a label moves the pager to page 0 or page 1. Each page change
 * recolors the labels and underlines so that the current page's pair is highlighted. initViewPager
 * uses the bound views, so the binding done in loadViewLayout has to happen before processLogic
 * builds the pager.
 */
package com.sytatro.quanliao.ui.main.mine.photo;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.ui.main.mine.photo.photo.PhotoFragment;
import com.sytatro.quanliao.ui.main.mine.photo.video.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity {
    @BindView(R.id.tv_photo)
    TextView tv_photo;
    @BindView(R.id.tv_video)
    TextView tv_video;

    @BindView(R.id.v_photo_line)
    View v_photo_line;
    @BindView(R.id.v_video_line)
    View v_video_line;

    @BindView(R.id.viewpager)
    ViewPager viewpager; // 内容页面跳转

    FragmentViewPagerAdapter viewPagerAdapter;
    PhotoFragment photoFragment;
    VideoFragment videoFragment;

    /**
     * The order of this list sets the page indices: 0 is photos and 1 is videos. onClick and the
     * page listener both rely on those numbers.
     */
    List<Fragment> fragmentList;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        initViewPager();
    }

    private void initViewPager() {
        photoFragment = new PhotoFragment();
        videoFragment = new VideoFragment();

        fragmentList = new ArrayList<>();
        fragmentList.clear();
        fragmentList.add(photoFragment);
        fragmentList.add(videoFragment);


        // The adapter gets this list, so page positions follow the order in which the fragments
        // were added.
        viewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setCurrentItem(0);//当前显示照片界面

        //设置监听器
        viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
        viewpager.setCurrentItem(0, false);
    }

    /**
     * ViewPage 滑动监听事件, 进行button界面选择的切换
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Only positions 0 and 1 change colors, and any other index leaves the tabs untouched. For
         * example, swiping to the videos page gives position 1, so the video underline and text
         * take the selected colors while the photo pair go back to the unselected ones.
         */
        @Override
        public void onPageSelected(int position) {
            //ViewPager关联起来
            viewpager.setCurrentItem(position);
            //当前界面是 照片页面时
            if (position == 0) {
                v_photo_line.setBackgroundColor(getResources().getColor(R.color.color_01C361));
                v_video_line.setBackgroundColor(getResources().getColor(R.color.bg_ql));

                tv_photo.setTextColor(getResources().getColor(R.color.top_tab_Selected_color));
                tv_video.setTextColor(getResources().getColor(R.color.top_tab_unSelected_color));

            } else if (position == 1) {
                v_video_line.setBackgroundColor(getResources().getColor(R.color.color_01C361));
                v_photo_line.setBackgroundColor(getResources().getColor(R.color.bg_ql));

                tv_video.setTextColor(getResources().getColor(R.color.top_tab_Selected_color));
                tv_photo.setTextColor(getResources().getColor(R.color.top_tab_unSelected_color));

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * A tap only moves the pager. The recoloring comes afterwards from onPageSelected, so the
     * highlighting stays the same whether the user taps or swipes.
     */
    @OnClick({R.id.tv_photo, R.id.tv_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                viewpager.setCurrentItem(0);//当前显示照片界面
                break;
            case R.id.tv_video:
                viewpager.setCurrentItem(1);//当前显示视频界面
                break;
        }
    }
}
