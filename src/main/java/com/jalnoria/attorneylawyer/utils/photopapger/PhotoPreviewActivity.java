/*
 * Full-screen photo pager opened by intent. initData reads the photo list and start index from the
 * extras, builds one ImageView per page on demand, and keeps an "n/total" label in step with the
 * selected page. Tapping any photo finishes the activity. initView must have looked up vp_photo
 * and tv_index before initData uses them.
 */
package com.jalnoria.attorneylawyer.utils.photopapger;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * 图片预览：extra_photos 为全部图片地址，从 extra_current_item 那张开始左右滑动，点击图片关闭
 */
public class PhotoPreviewActivity extends BaseAppCompatActivity {
    private ViewPager m_viewPager;
    private TextView m_tvIndex;
    /**
     * Never null once initData has run. The adapter and showIndex both read it, so its size is
     * both the page count and the label's total.
     */
    private ArrayList<String> m_arrPhotos;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    protected void initView() {
        m_viewPager = findViewById(R.id.vp_photo);
        m_tvIndex = findViewById(R.id.tv_index);
    }

    @Override
    protected void initData() {
        m_arrPhotos = getIntent().getStringArrayListExtra("extra_photos");
        // A missing extra becomes an empty list, so the pager shows no pages instead of failing on
        // size().
        if (m_arrPhotos == null) {
            m_arrPhotos = new ArrayList<>();
        }
        m_viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return m_arrPhotos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RoundImageUtil.setRoundImage(PhotoPreviewActivity.this, m_arrPhotos.get(position), imageView, R.drawable.place_holder, 0);
                // Tapping the photo closes the whole preview.
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager no longer keeps are removed again, so only the pages it holds
                // have views.
                container.removeView((View) object);
            }
        });
        m_viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int current = getIntent().getIntExtra("extra_current_item", 0);
        // The adapter is set first so the pager knows the page count. false jumps straight to the
        // page with no scroll animation.
        m_viewPager.setCurrentItem(current, false);
        // Set here because with the default start index 0 the page does not change, and no
        // selection event updates the label.
        showIndex(current);
    }

    private void showIndex(int position) {
        // Shows the 1-based position over the total: position 2 of 5 photos reads "3/5".
        m_tvIndex.setText(MessageFormat.format("{0}/{1}", position + 1, m_arrPhotos.size()));
    }
}
