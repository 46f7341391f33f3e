/*
 * Runs a three-page swipeable intro with a dot indicator per page. A button on the last page opens
 * SplashActivity with isService set to true and closes this screen. The back key needs two presses
 * within 2000 ms to close. The first press sets a flag and schedules a Timer task that clears it,
 * and onDestroy cancels that Timer.
 */
package com.jalnoria.attorneylawyer;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GuideActivity extends BaseAppCompatActivity {
    @BindView(R.id.guide_pages)
    ViewPager viewPager;
    @BindView(R.id.iv_indicator1)
    ImageView ivIndicator1;
    @BindView(R.id.iv_indicator2)
    ImageView ivIndicator2;
    @BindView(R.id.iv_indicator3)
    ImageView ivIndicator3;

    /**
     * Time window for the second back press, in milliseconds.
     */
    private static final int WAIT_NEXT_KEY_BACK_DURATION = 2000;

    private Boolean m_bFirstKeyBackPressed = false;
    private Boolean m_bIsWaitingNextKeyBack = false;
    /**
     * The reset task runs on this Timer's own thread, not the UI thread. onDestroy ends the thread.
     */
    private Timer m_timerWaitingNextKeyBack = new Timer();

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        LayoutInflater inflater = getLayoutInflater();
        // Pages are inflated without a parent, because the pager adapter adds them to the
        // container itself.
        View page1 = inflater.inflate(R.layout.activity_guide_page_1, null);
        View page2 = inflater.inflate(R.layout.activity_guide_page_2, null);
        View page3 = inflater.inflate(R.layout.activity_guide_page_3, null);

        ArrayList<View> listPages = new ArrayList<>();
        listPages.add(page1);
        listPages.add(page2);
        listPages.add(page3);

        // The page list's order is the pager's order, so page3 is the one that holds the go
        // button.
        GuidePagerAdapter adapterPager = new GuidePagerAdapter(GuideActivity.this, listPages);
        viewPager.setAdapter(adapterPager);

        Button btn_goto = page3.findViewById(R.id.btn_goto);
        btn_goto.setOnClickListener(view -> {
            Intent intent = new Intent(GuideActivity.this, SplashActivity.class);
            // Leaving the guide ends it with finish, so back from the splash screen does not
            // return here.
            intent.putExtra("isService", true);
            startActivity(intent);
            finish();
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                setCurSelectedIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            private void setCurSelectedIndicator(int position) {
                ivIndicator1.setImageResource(R.drawable.shape_circle_gray);
                ivIndicator2.setImageResource(R.drawable.shape_circle_gray);
                ivIndicator3.setImageResource(R.drawable.shape_circle_gray);

                // Every dot is first reset to gray, then the one for the selected page turns red.
                // For example, position 1 maps to case 2, the second dot. A position above 2
                // leaves all three gray.
                switch (position + 1) {

                    case 1:
                        ivIndicator1.setImageResource(R.drawable.shape_circle_red);
                        break;
                    case 2:
                        ivIndicator2.setImageResource(R.drawable.shape_circle_red);
                        break;
                    case 3:
                        ivIndicator3.setImageResource(R.drawable.shape_circle_red);
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Trace: a press at t=0 shows a toast and schedules a reset for t=2000. A press at
            // t=1500 calls finish. A press at t=2500 finds the flag cleared and shows the toast
            // again.
            if (!m_bFirstKeyBackPressed) {
                m_bFirstKeyBackPressed = true;
                Utils.showToast(GuideActivity.this, "再按一次退出程序");

                // The waiting flag keeps a reset from being scheduled while one is already
                // pending.
                if (!m_bIsWaitingNextKeyBack) {
                    m_bIsWaitingNextKeyBack = true;
                    m_timerWaitingNextKeyBack.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            m_bFirstKeyBackPressed = false;
                            m_bIsWaitingNextKeyBack = false;
                        }
                    }, WAIT_NEXT_KEY_BACK_DURATION);
                }

                // Returning true consumes the first press, so the default back handling does not
                // close the activity.
                return true;
            } else {
                finish();
            }
        }

        // Keys other than back, and the second back press after finish, return false.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy drops any pending reset task and ends the Timer's
        // thread.
        m_timerWaitingNextKeyBack.cancel();
        super.onDestroy();
    }

    /**
     * Serves the prebuilt page views directly. Each page object is the View itself, which is what
     * isViewFromObject's identity test relies on.
     */
    private class GuidePagerAdapter extends PagerAdapter {
        private List<View> m_listView;

        GuidePagerAdapter(Context context, List<View> listView) {
            m_listView = listView;
        }

        @Override
        public int getCount() {
            return m_listView.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view at that position instead of the passed object. The two are the
            // same, because instantiateItem returns the list's view.
            container.removeView(m_listView.get(position));
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(m_listView.get(position));
            return m_listView.get(position);
        }
    }
}
