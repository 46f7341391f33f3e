/*
 * Shows a paged list of the lawyer's orders, fetched as list type 0, and sends each tapped order
 * to a screen chosen first by its type and then by its status. requestData loads the page in
 * mCurrentPage from the server and hands the decoded rows to the base list fragment, which fills
 * the MyOrderAdapter returned by getListAdapter. Detail screens for types 3 to 8 are opened for a
 * result, and a RESULT_OK from them reloads the list through onRefreshView. Orders with status 10
 * go through a confirm dialog and callForReceiveOrder, which opens a chat once the server accepts
 * the take.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.jalnoria.attorneylawyer.adapter.MyOrderAdapter;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseListFragment;
import com.jalnoria.attorneylawyer.bean.base.OrderBeanaa;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyOrderBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.huanxin.ui.ChatActivity;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

public class FragmentOrderStay extends BaseListFragment {
    /**
     * Request code shared by every detail screen opened from the list; onActivityResult checks it
     * before refreshing.
     */
    private static final int ACTIVITY_RESULT = 0;
    /**
     * Created in the constructor so getListAdapter hands the base class this same instance; the
     * click handler reads rows from it by position.
     */
    private MyOrderAdapter m_myOrderAdapter;

    public FragmentOrderStay() {
        m_myOrderAdapter = new MyOrderAdapter();
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_myOrderAdapter;
    }

    @Override
    protected void initLayoutManager() {
        // Turns on load-more paging for the order list.
        mRecyclerView.setLoadMoreEnabled(true);

        // Divider between rows, with its height taken from R.dimen.one and drawn in the app
        // background color.
        DividerDecoration dividerDecorationTop = new DividerDecoration.Builder(getMContext())
                .setHeight(R.dimen.one)
                .setColorResource(R.color.app_backgrount_color)
                .build();
        mRecyclerView.addItemDecoration(dividerDecorationTop);

        // Type is checked before status, so any order of type 3 to 8 opens that type's screen
        // whatever its status. Only other types reach the status checks, and those lead to the
        // chat screen.
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OrderBeanaa data = m_myOrderAdapter.getListData().get(position);
                if (data.getType() == 3) {//我的文书
                    Intent intent;
                    if (data.getStatus() == 1) {//待回复查看详情界面与已有回复查看详情界面不同
                        intent = new Intent(getMContext(), DocumentsActivity.class);
                    } else {
                        intent = new Intent(getMContext(), DocumentsDetailsActivity.class);
                    }
                    // Types 3, 4 and 5 pass the numeric order id under "wzid", while types 6 to 8
                    // below pass it as a string under "strId".
                    intent.putExtra("wzid", data.getId());
                    startActivityForResult(intent, ACTIVITY_RESULT);

                } else if (data.getType() == 4) {//律师函
                    Intent intent;
                    if (data.getStatus() == 1) {
                        intent = new Intent(getMContext(), LawyerLetterActivity.class);
                    } else {
                        intent = new Intent(getMContext(), LawyerLetterDetailsActivity.class);
                    }
                    intent.putExtra("wzid", data.getId());
                    startActivityForResult(intent, ACTIVITY_RESULT);

                } else if (data.getType() == 5) {
                    Intent intent;
                    if (data.getStatus() == 1) {
                        intent = new Intent(getMContext(), LawyerNeedActivity_1.class);
                    } else {
                        intent = new Intent(getMContext(), LawyerNeedDetailsActivity.class);
                    }
                    intent.putExtra("wzid", data.getId());
                    startActivityForResult(intent, ACTIVITY_RESULT);

                } else if (data.getType() == 6) {//我的诉讼案例
                    Intent intent = new Intent(getMContext(), LawsuitDetailsActivity_3.class);//待回复页面
                    intent.putExtra("strId", String.valueOf(data.getId()));
                    startActivityForResult(intent, ACTIVITY_RESULT);
                } else if (data.getType() == 7) {//我的诉讼案例
                    // Types 7 and 8 open the same case screen and ignore the status.
                    Intent intent = new Intent(getMContext(), LawsuitDetailsActivity_4.class);
                    intent.putExtra("strId", String.valueOf(data.getId()));
                    startActivityForResult(intent, ACTIVITY_RESULT);
                } else if (data.getType() == 8) {//我的代理案例
                    Intent intent = new Intent(getMContext(), LawsuitDetailsActivity_4.class);
                    intent.putExtra("strId", String.valueOf(data.getId()));
                    startActivityForResult(intent, ACTIVITY_RESULT);
                } else if (m_myOrderAdapter.getListData().get(position).getStatus() == 10) {//点击接取弹出提示框
                    Utils.showCommonDialog(getMContext(), data, new OnTaskSuccessComplete() {
                        @Override
                        public void onSuccess(Object object) {
                            callForReceiveOrder(data);
                        }
                    });
                } else if (m_myOrderAdapter.getListData().get(position).getStatus() == 20) {//搁置

                } else if (m_myOrderAdapter.getListData().get(position).getStatus() == 21) { //其他情况（进行中）
                    // This works out the time left in whole seconds. end_time is in seconds and is
                    // scaled to milliseconds; then the last three digits of the difference are cut
                    // off. Example: 1234567 ms left gives "1234567", which becomes "1234". Under
                    // 1000 ms left gives "", "-" or "0", which the chat reads as no time left.
                    long currentTime = System.currentTimeMillis();

                    long result = data.getEnd_time() * 1000L - currentTime;

                    String leftTime = String.valueOf(result);

                    String chatTime = leftTime.length() >= 3 ? leftTime.substring(0, leftTime.length() - 3) : "0";

                    // Stores the other party's head image and nickname in GlobalVariables as well
                    // as in the extras; the receive-order path sets the same two values.
                    GlobalVariables.setHxOtherIcon(data.getHead());
                    Intent intent = new Intent(getMContext(), ChatActivity.class);
                    intent.putExtra("userId", data.getHx_user());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("chatTYpeChatTime", chatTime);
                    // The Tencent flag is true only when the channel is exactly the string "3".
                    // The room id, user id, signature, SDK app id and nickname extras are copied
                    // straight from the order row.
                    intent.putExtra("chatTypeTencent", "3".equals(data.getChannel()));
                    intent.putExtra("chatTypeId", data.getTypeid());
                    intent.putExtra("roomId", data.getRoomID());
                    intent.putExtra("roomUserId", data.getUserID());
                    intent.putExtra("roomUserSig", data.getUserSig());
                    intent.putExtra("roomSdkAppId", data.getSdkAppID());
                    intent.putExtra("roomNickname", data.getNickname());
                    GlobalVariables.setHxOtherNickname(data.getNickname());
                    startActivity(intent);
                } else if (data.getStatus() == 30 || data.getStatus() == 40) {  //30已结束,40取消
                    GlobalVariables.setHxOtherIcon(data.getHead());
                    Intent intent = new Intent(getMContext(), ChatActivity.class);
                    intent.putExtra("userId", data.getHx_user());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("chatTYpeChatTime", "0");
                    GlobalVariables.setHxOtherNickname(data.getNickname());
                    intent.putExtra("chatTypeNoChat", true);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from a screen started under ACTIVITY_RESULT reloads the list. The chat
        // screens are started without a result, so returning from them never triggers this.
        if (requestCode == ACTIVITY_RESULT && resultCode == getActivity().RESULT_OK) {
            onRefreshView();
        }
    }

    /**
     * Asks the server to take the order and shows the wait dialog from request start to finish. On
     * status 1 it opens the chat with the same extras as an in-progress order, but with a fixed
     * time of "1800". Any other status does nothing, and a request failure shows the error in an
     * alert.
     */
    private void callForReceiveOrder(final OrderBeanaa data) {
        ApiStores.receiveOrder(data.getId(), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    GlobalVariables.setHxOtherIcon(data.getHead());
                    GlobalVariables.setHxOtherNickname(data.getNickname());
                    Intent intent = new Intent(getMContext(), ChatActivity.class);
                    intent.putExtra("userId", data.getHx_user());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("chatTYpeChatTime", "1800");
                    intent.putExtra("chatTypeTencent", "3".equals(data.getChannel()));
                    intent.putExtra("chatTypeId", data.getTypeid());
                    intent.putExtra("roomId", data.getRoomID());
                    intent.putExtra("roomUserId", data.getUserID());
                    intent.putExtra("roomUserSig", data.getUserSig());
                    intent.putExtra("roomSdkAppId", data.getSdkAppID());
                    intent.putExtra("roomNickname", data.getNickname());
                    startActivity(intent);
                }
            }

            @Override
            public void OnFailure(String error_msg) {
                AlertUtils.MessageAlertShow(getMContext(), "错误", error_msg);
            }
        });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_common_list_no_title;
    }

    @Override
    protected void requestData() {
        // Requests order list type 0 at mCurrentPage. OnRequestFinish calls executeOnLoadFinish
        // after both success and failure, so the loading state ends either way. A status other
        // than 1 reports an error to the base list and also shows the server's message, while a
        // transport failure only reports the error.
        ApiStores.lawyerOrderlist(0, mCurrentPage, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {
                executeOnLoadFinish();
            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    // ResponseDataUtils decodes the data payload into ResponseMyOrderBean, and its
                    // row list feeds the adapter.
                    ResponseMyOrderBean myOrderBean = new ResponseDataUtils<ResponseMyOrderBean>()
                            .getListData(bean.getData(), ResponseMyOrderBean.class);
                    executeOnLoadDataSuccess(myOrderBean.getData(), false);
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), bean);
                }
            }

            @Override
            public void OnFailure(String error_msg) {
                executeOnLoadDataError(null);
            }
        });
    }
}
