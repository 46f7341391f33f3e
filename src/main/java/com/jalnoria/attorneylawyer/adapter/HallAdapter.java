/*
 * Turns OrderBean records into item_hall_info rows. convert sets the name, chooses the tips and
 * service labels from the type, and formats a non-zero creation time. It then picks the flag
 * background and label from the status code, shows lyu as text and hands the head image to
 * RoundImageUtil. All views are adapter fields, so each branch writes to the row currently bound.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.OrderBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class HallAdapter extends BaseRecyclerAdapter<OrderBean> {


    @BindView(R.id.tv_tips)
    TextView tipsText;
    @BindView(R.id.tv_name)
    TextView nameText;
    @BindView(R.id.tv_time)
    TextView timeText;
    @BindView(R.id.tv_flag)
    TextView flagText;
    @BindView(R.id.tv_pression)
    TextView pressionText;
    @BindView(R.id.tv_service)
    TextView serviceText;
    @BindView(R.id.head_img)
    ImageView headImg;

    @Override
    protected int getContentView(int position) {
        return R.layout.item_hall_info;
    }

    @Override
    protected void convert(BaseRecyclerViewHolder holder, final OrderBean mainBean, int position) {
        nameText.setText(mainBean.getName());
        String time="";
        // Only types 1 and 2 set tipsText and serviceText; any other type leaves both views as
        // they were.
        if (mainBean.getType()==1){
            this.tipsText.setText("问");
            serviceText.setText("问律师服务");

        }else if (mainBean.getType()==2){
            this.tipsText.setText("找");
            serviceText.setText("找律师服务");
        }

        // A create_time of 0 skips Utils.timesTwo and leaves time empty, so the time view is
        // cleared. Any other value is passed in as its decimal string.
        if (mainBean.getCreate_time()!=0&&String.valueOf(mainBean.getCreate_time())!=null){
            time= Utils.timesTwo(String.valueOf(mainBean.getCreate_time()));
        }
        timeText.setText(time);
        /**
         * 10 待咨询
         * 20 待确认
         * 21 咨询中
         * 30 待评论
         * 40 已完成
         * 50 已取消
         */
        if (mainBean.getStatus()==10){
            // Statuses 10 and 20 share the redflag background and differ only in label. A status
            // outside the six listed changes neither the background nor the label.
            this.flagText.setBackgroundResource(R.mipmap.redflag);
            this.flagText.setText("待咨询");
        } else if(mainBean.getStatus()==20){
            this.flagText.setBackgroundResource(R.mipmap.redflag);
            this.flagText.setText("待确认");
        } else if(mainBean.getStatus()==21){
            this.flagText.setBackgroundResource(R.mipmap.pinkflag);
            this.flagText.setText("咨询中");
        } else if(mainBean.getStatus()==30){
            this.flagText.setBackgroundResource(R.mipmap.bluefalg);
            this.flagText.setText("待评论");
        } else if(mainBean.getStatus()==40){
            this.flagText.setBackgroundResource(R.mipmap.greenflag);
            this.flagText.setText("已完成");
        } else if(mainBean.getStatus()==50){
            this.flagText.setBackgroundResource(R.mipmap.grayflag);
            this.flagText.setText("已取消");
        }
        // lyu is shown as its String.valueOf text; a null lyu clears the text.
        if (mainBean.getLyu()!=null){
            this.pressionText.setText(String.valueOf(mainBean.getLyu()));
        }else {
            this.pressionText.setText("");
        }
        // Unlike the call in FragmentHallAdapter, this call passes no placeholder drawable, only
        // the view and 5.
        RoundImageUtil.setRoundImage(mContext,mainBean.getHead(),headImg,5);
    }
}
