// Stand-in for the banner pager library (com.joker.pager): a ViewPager over the given page views
// that reports page clicks and turns to the next page every few seconds while turning is on.
package com.joker.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BannerPager extends ViewPager {
    static final long TURN_MS = 4000;

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final List<View> m_pages = new ArrayList<>();
    private boolean m_turning;
    private final Runnable m_turn = new Runnable() {
        @Override
        public void run() {
            if (!m_turning) return;
            if (!m_pages.isEmpty()) setCurrentItem((getCurrentItem() + 1) % m_pages.size());
            postDelayed(this, TURN_MS);
        }
    };

    public BannerPager(Context context) {
        super(context);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPages(List<View> pages, final OnPageClickListener listener) {
        m_pages.clear();
        m_pages.addAll(pages);
        for (int i = 0; i < m_pages.size(); i++) {
            final int position = i;
            m_pages.get(i).setOnClickListener(v -> listener.onPageClick(position));
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return m_pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(m_pages.get(position));
                return m_pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void startTurning() {
        stopTurning();
        m_turning = true;
        postDelayed(m_turn, TURN_MS);
    }

    public void stopTurning() {
        m_turning = false;
        removeCallbacks(m_turn);
    }
}
