/*
 * Lists the lawyer's orders page by page and, when a row is tapped, opens a screen chosen by the
 * order's type. requestData fetches a page with a fixed first argument of 1 and the current page,
 * parses it through ResponseDataUtils and hands the rows to the base class. Types 3 to 5 open
 * detail screens and types 6 to 8 open lawsuit screens for a result. Any other type first fetches
 * the chat partner's profile, then opens ChatActivity with the order's chat and room data.
 * onActivityResult reloads the list after any returning screen.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.jalnoria.attorneylawyer.adapter.MyOrderAdapter;
import com.jalnoria.attorneylawyer.base.BaseListFragment;
import com.jalnoria.attorneylawyer.bean.base.OrderBeanaa;
import com.jalnoria.attorneylawyer.bean.base.UserInfoBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyOrderBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.huanxin.ui.ChatActivity;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.CallHttpHxUserInfoUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

public class FragmentOrderComplete extends BaseListFragment {

    /**
     * Source of the rows that the click handler reads by position.
     */
    private MyOrderAdapter m_myOrderAdapter = new MyOrderAdapter();

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_myOrderAdapter;
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLoadMoreEnabled(true);
        // Rows are separated by a divider of R.dimen.one height in the spliter_line_color colour.
        DividerDecoration divider = new DividerDecoration.Builder(getMContext())
                .setHeight(R.dimen.one)
                .setColorResource(R.color.spliter_line_color)
                .build();

        mRecyclerView.addItemDecoration(divider);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's data directly; the chat callback below also
                // captures this order.
                OrderBeanaa order = m_myOrderAdapter.getListData().get(position);

                // Types 3, 4 and 5 pass the id unchanged as "wzid" and use plain startActivity,
                // while types 6 to 8 pass it as a String under "strId".
                if (order.getType()==3){
                    Intent intent = new Intent(getMContext(), DocumentsDetailsActivity.class);
                    intent.putExtra("wzid", order.getId());
                    startActivity(intent);
                }else if (order.getType()==4){
                    Intent intent = new Intent(getMContext(),LawyerLetterDetailsActivity.class);
                    intent.putExtra("wzid",order.getId());
                    startActivity(intent);
                }else if (order.getType()==5){
                    Intent intent = new Intent(getMContext(),LawyerNeedDetailsActivity.class);
                    intent.putExtra("wzid",order.getId());
                    startActivity(intent);
                }else if (order.getType()==6){
                    // The lawsuit screens start for a result with request code 0, so
                    // onActivityResult refreshes the list when they return.
                    Intent intent = new Intent(getMContext(),LawsuitDetailsActivity_3.class);
                    intent.putExtra("strId",String.valueOf(order.getId()));
                    startActivityForResult(intent, 0);
                }
                else if (order.getType()==7){
                    Intent intent = new Intent(getMContext(),LawsuitDetailsActivity_4.class);
                    intent.putExtra("strId",String.valueOf(order.getId()));
                    startActivityForResult(intent, 0);
                }
                else if (order.getType()==8){
                    // Type 8 opens the same screen as type 7.
                    Intent intent = new Intent(getMContext(),LawsuitDetailsActivity_4.class);
                    intent.putExtra("strId",String.valueOf(order.getId()));
                    startActivityForResult(intent, 0);
                }
                else{
                    // Every other type fetches the partner's profile by hx user, showing
                    // waitDialog, and builds the chat intent only inside that callback.
                    CallHttpHxUserInfoUtil.callHttpGetHXUserInfo(getMContext(), waitDialog, order.getHx_user(), bean -> {
                        UserInfoBean infoBean = (UserInfoBean) bean;
                        // The partner's avatar, and later the nickname, are stored in
                        // GlobalVariables rather than passed as intent extras.
                        GlobalVariables.setHxOtherIcon(infoBean.getHead());
                        Intent intent = new Intent(getMContext(), ChatActivity.class);
                        intent.putExtra("chatType", 1);
                        intent.putExtra("userId", order.getHx_user());
                        // An end time of 0 flags the chat as closed for messaging.
                        if (order.getEnd_time() == 0) {
                            intent.putExtra("chatTypeNoChat", true);
                        }
                        // Evaluation is enabled only on an exact match with the "待评价" tag; the
                        // name check below sends type "1" for "问律师服务" and "2" for any other name.
                        if ("待评价".equals(order.getTag())) {
                            intent.putExtra("isEvaluate", true);
                        }
                        //判断聊天类型
                        if ("问律师服务".equals(order.getName())) {
                            intent.putExtra("type", "1");
                        } else {
                            intent.putExtra("type", "2");
                        }
                        long currentTime = System.currentTimeMillis();

                        // end_time is in seconds, so it is scaled to milliseconds before the
                        // current time is subtracted; the L suffix keeps the multiplication in
                        // long arithmetic.
                        long endTimeMillis = order.getEnd_time() * 1000L;
                        String timeRange = String.valueOf(endTimeMillis - currentTime);
                        // Dropping the last three digits of the millisecond difference turns it
                        // into whole seconds as text: 90000 ms remaining is the string "90000",
                        // which is sent as "90".
                        intent.putExtra("chatTYpeChatTime", timeRange.substring(0, timeRange.length() - 3));
                        //昵称
                        GlobalVariables.setHxOtherNickname(infoBean.getNickname());
                        //律师id
                        intent.putExtra("law_id", order.getLid());
                        //订单id
                        intent.putExtra("wzid", order.getId());
                        // chatTypeTencent is true only when the channel string equals "3".
                        intent.putExtra("chatTypeTencent", "3".equals(order.getChannel()));
                        intent.putExtra("chatTypeId", order.getTypeid());
                        //房间id字符串
                        intent.putExtra("roomId", order.getRoomID());
                        //用户名
                        intent.putExtra("roomUserId", order.getUserID());
                        //签名
                        intent.putExtra("roomUserSig", order.getUserSig());
                        //roomSdkAppId
                        intent.putExtra("roomSdkAppId", order.getSdkAppID());
                        //roomNickname 当前用户昵称
                        intent.putExtra("roomNickname", order.getNickname());
                        startActivity(intent);
                    });
                }

            }
        });
    }

    @Override
    protected void requestData() {
        // Requests the page in mCurrentPage, with the first argument fixed at 1.
        ApiStores.lawyerOrderlist(1, mCurrentPage, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    // Unlike the cooperation lists, this data goes through
                    // ResponseDataUtils.getListData, and the result is cast to
                    // ResponseMyOrderBean.
                    ResponseMyOrderBean myOrderBean = (ResponseMyOrderBean) new ResponseDataUtils().getListData(responseBaseBean.getData(), ResponseMyOrderBean.class);
                    // The second argument is false here, whereas the cooperation lists pass true.
                    executeOnLoadDataSuccess(myOrderBean.getData(), false);
                } else {
                    // A non-1 status marks the load failed and then shows the server's message.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                // Transport failures only mark the load failed.
                executeOnLoadDataError(null);
            }

            @Override
            public void OnRequestFinish() {
                executeOnLoadFinish();
            }

            @Override
            public void OnRequestStart() {

            }
        });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_common_list_no_title;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the list for every returning activity, whatever the requestCode, resultCode or
        // data.
        onRefreshView();
    }
}
