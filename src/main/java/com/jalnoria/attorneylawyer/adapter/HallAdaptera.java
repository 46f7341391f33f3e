/*
 * Renders OrderBeanaa entries in item_hall_infoa rows that hold two alternative layouts, rl1 and
 * rl2. Entries with a non-null slug show rl1, filled with order details: name, service and type
 * labels, type icon, formatted time, a status-coloured tag flag, lyu and head image. Entries
 * without a slug show rl2 with the user avatar, nick, ask time and comment. Each branch sets the
 * visibility of both layouts, so a reused row never shows the other layout.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.OrderBeanaa;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class HallAdaptera extends BaseRecyclerAdapter<OrderBeanaa> {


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
    @BindView(R.id.iv_icon2)
    ImageView headImg2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;

    @Override
    protected int getContentView(int position) {
        return R.layout.item_hall_infoa;
    }

    @Override
    protected void convert(BaseRecyclerViewHolder holder, final OrderBeanaa mainBean, int position) {
        // Entries with a slug are orders, the others are comments
        if (mainBean.getSlug()!=null){
            this.rl1.setVisibility(View.VISIBLE);
            this.rl2.setVisibility(View.GONE);
            // nameText always shows the nickname in this branch, whatever the type.
            nameText.setText(mainBean.getNickname());
            String time="";
            // Types 3 to 8 use the nickname as service text and the name as the type label. Types
            // 5 through 8 get the order icon, while 3 and 4 fall to the notice icon.
            if (mainBean.getType()==3 ||mainBean.getType()==4||mainBean.getType()==5||
                    mainBean.getType()==6||mainBean.getType()==7||mainBean.getType()==8){
                serviceText.setText(mainBean.getNickname());
                tvType.setText(mainBean.getName());
                if (mainBean.getType()==5){
                    ivType.setImageResource(R.mipmap.order);
                }else if (mainBean.getType()==6){
                    ivType.setImageResource(R.mipmap.order);
                }else if (mainBean.getType()==7){
                    ivType.setImageResource(R.mipmap.order);
                }else if (mainBean.getType()==8){
                    ivType.setImageResource(R.mipmap.order);
                }else {
                    ivType.setImageResource(R.mipmap.notice);
                }

            }else {
                // Other types are labelled by typeid. "0", "1" and "2" each pick their own label
                // and icon; any other typeid leaves tvType and ivType unchanged.
                serviceText.setText(mainBean.getName());
                if (mainBean.getTypeid().equals("0")){
                    tvType.setText("文字咨询");
                    ivType.setImageResource(R.mipmap.word);
                }else if (mainBean.getTypeid().equals("1")){
                    tvType.setText("语音通话");
                    ivType.setImageResource(R.mipmap.voice);
                }else if (mainBean.getTypeid().equals("2")){
                    tvType.setText("视频通话");
                    ivType.setImageResource(R.mipmap.live);
                }
            }


            // A create_time of 0 leaves time empty, so timeText is cleared. Any other value goes
            // to Utils.timesTwo as its decimal string.
            if (mainBean.getCreate_time()!=0&&String.valueOf(mainBean.getCreate_time())!=null){
                time= Utils.timesTwo(String.valueOf(mainBean.getCreate_time()));
            }
            timeText.setText(time);
            // The flag is shown only for a non-null, non-empty tag, and its text is the tag
            // itself. The status code only picks the background: 10 and 20 both get redflag, and
            // any other status keeps the previous background.
            if ((mainBean.getTag()!=null)&&(!"".equals(mainBean.getTag()))){
                this.flagText.setVisibility(View.VISIBLE);
                this.flagText.setText(mainBean.getTag());
                if (mainBean.getStatus()==10){
                    this.flagText.setBackgroundResource(R.mipmap.redflag);
                } else if(mainBean.getStatus()==20){
                    this.flagText.setBackgroundResource(R.mipmap.redflag);
                } else if(mainBean.getStatus()==21){
                    this.flagText.setBackgroundResource(R.mipmap.pinkflag);
                } else if(mainBean.getStatus()==30){
                    this.flagText.setBackgroundResource(R.mipmap.bluefalg);
                } else if(mainBean.getStatus()==40){
                    this.flagText.setBackgroundResource(R.mipmap.greenflag);
                } else if(mainBean.getStatus()==50){
                    this.flagText.setBackgroundResource(R.mipmap.grayflag);
                }
            }else {
                // Hiding the flag when there is no tag stops a reused row from showing the
                // previous entry's tag.
                this.flagText.setVisibility(View.GONE);
            }

            // lyu is shown when it is not null; otherwise the text is cleared.
            if (mainBean.getLyu()!=null){
                this.pressionText.setText(String.valueOf(mainBean.getLyu()));
            }else {
                this.pressionText.setText("");
            }
            RoundImageUtil.setRoundImage(mContext,mainBean.getHead(),headImg,5);
        }else {

            // The rl2 fields are set without null checks or time formatting, and getAskAt is shown
            // exactly as returned.
            this.rl2.setVisibility(View.VISIBLE);
            this.rl1.setVisibility(View.GONE);
            // This overload gets no radius or placeholder argument, unlike the head image call in
            // the rl1 branch.
            RoundImageUtil.setRoundImage(mContext,mainBean.getUserAvatar(),headImg2);
            tvName2.setText(mainBean.getUserNick());
            tvTime2.setText(mainBean.getAskAt());
            tvText2.setText(mainBean.getComment());
        }

    }
}
