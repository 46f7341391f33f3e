/*
 * Fills the rows of a list of LawyerBean items. Convert writes the head image, name, area, firm,
 * up to four profession tags and a five-star grade into view fields that
 * MyCollectionAdapter_ViewBinding assigns. Because a row view can be reused, convert resets the
 * tags' visibility, the area text and every star on each call, so the previous item's values do
 * not remain. getContentView returns one layout for every position.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.LawyerBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

import java.text.MessageFormat;

public class MyCollectionAdapter extends BaseRecyclerAdapter<LawyerBean> {

    @BindView(R.id.head_img)
    ImageView ivHeadImg;
    @BindView(R.id.head_img_type)
    ImageView ivHeadImgType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_firm)
    TextView tvFirm;
    /**
     * There are four profession slots, so at most four professions can be shown per lawyer.
     */
    @BindView(R.id.tv_pression_1)
    TextView tvProfession1;
    @BindView(R.id.tv_pression_2)
    TextView tvProfession2;
    @BindView(R.id.tv_pression_3)
    TextView tvProfession3;
    @BindView(R.id.tv_pression_4)
    TextView tvProfession4;
    /**
     * These five stars show the grade only through their background drawables.
     */
    @BindView(R.id.star1)
    ImageView ivStar1;
    @BindView(R.id.star2)
    ImageView ivStar2;
    @BindView(R.id.star3)
    ImageView ivStar3;
    @BindView(R.id.star4)
    ImageView ivStar4;
    @BindView(R.id.star5)
    ImageView ivStar5;
    @BindView(R.id.tv_start_count)
    TextView tvStarCount;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, LawyerBean item, int position) {
        // Loads the head image URL into ivHeadImg through RoundImageUtil, passing place_holder and
        // 3.
        RoundImageUtil.setRoundImage(mContext, item.getHeadimg(), ivHeadImg, R.drawable.place_holder, 3);
        tvName.setText(item.getUsername());
        // Area shows a non-empty address wrapped in parentheses: "abc" becomes "(abc)". Otherwise
        // it is cleared, so a reused row shows no other lawyer's area.
        if (!TextUtils.isEmpty(item.getAddress()) && item.getAddress() != null) {
            tvArea.setText(MessageFormat.format("({0})", item.getAddress()));
        } else {
            tvArea.setText("");
        }
        // A null or empty office shows "--" instead of a blank firm.
        if (!TextUtils.isEmpty(item.getOffice()) && item.getOffice() != null) {
            tvFirm.setText(item.getOffice());
        } else {
            tvFirm.setText("--");
        }

        // Hiding all four tags first means a row that earlier held more professions loses the
        // extra ones. For example, a list of two shows slots 1 and 2, and slots 3 and 4 stay
        // hidden.
        tvProfession1.setVisibility(View.GONE);
        tvProfession2.setVisibility(View.GONE);
        tvProfession3.setVisibility(View.GONE);
        tvProfession4.setVisibility(View.GONE);

        if (item.getProfession() != null && !item.getProfession().isEmpty()) {
            // The index picks the slot. Index 4 and above match no branch, so six professions
            // still show only the first four.
            for (int i = 0; i < item.getProfession().size(); i++) {
                if (i == 0) {
                    tvProfession1.setText(item.getProfession().get(i).getName());
                    tvProfession1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    tvProfession2.setText(item.getProfession().get(i).getName());
                    tvProfession2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    tvProfession3.setText(item.getProfession().get(i).getName());
                    tvProfession3.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    tvProfession4.setText(item.getProfession().get(i).getName());
                    tvProfession4.setVisibility(View.VISIBLE);
                }
            }
        }




        // The grade is compared as a string, and getGrade() must not be null because equals is
        // called on it. Each branch sets all five stars. For example, "3" gives star_s on stars 1
        // to 3 and star_n on 4 and 5, with the text "3.0".
        if (item.getGrade().equals("1")) {
            ivStar1.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar2.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar3.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar4.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar5.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            tvStarCount.setText("1.0");
        } else if (item.getGrade().equals("2")) {
            ivStar1.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar2.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar3.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar4.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar5.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            tvStarCount.setText("2.0");
        } else if (item.getGrade().equals("3")) {
            ivStar1.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar2.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar3.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar4.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar5.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            tvStarCount.setText("3.0");
        } else if(item.getGrade().equals("4")) {
            ivStar1.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar2.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar3.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar4.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar5.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            tvStarCount.setText("4.0");
        }
        else if(item.getGrade().equals("5")) {
            ivStar1.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar2.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar3.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar4.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            ivStar5.setBackground(mContext.getResources().getDrawable(R.mipmap.star_s));
            tvStarCount.setText("5.0");
        }
     else {
            // Any other grade, such as "0", "4.5" or "", leaves every star as star_n and shows "0"
            // rather than "0.0".
            ivStar1.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar2.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar3.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar4.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            ivStar5.setBackground(mContext.getResources().getDrawable(R.mipmap.star_n));
            tvStarCount.setText("0");
        }
    }

    @Override
    protected int getContentView(int position) {
        // One layout for every position, so every collected lawyer row looks the same.
        return R.layout.item_my_collection_info;
    }



}
