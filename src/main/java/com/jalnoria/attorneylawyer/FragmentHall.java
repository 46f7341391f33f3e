/*
 * Runs the lawyer's main hall screen: a refreshable list that shows either orders or consultation
 * messages, under a header with a banner, two tab labels and an authentication notice. requestData
 * chooses the list source from isSelect. On early loads it also fetches the unread message count
 * and the lawyer's authentication state, each behind a flag so later refreshes skip it until a
 * failure or an authentication result clears the flag. Chat messages from sender "101" and refresh
 * broadcasts both call back into requestData, and a new-order message also plays a bundled sound.
 * Tapping a row routes by order type and status to a document, letter, need, acceptance dialog or
 * chat screen.
 */
package com.jalnoria.attorneylawyer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.joker.pager.BannerPager;
import com.jalnoria.attorneylawyer.adapter.HallAdaptera;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseListFragment;
import com.jalnoria.attorneylawyer.bean.base.LawyerHomeBean;
import com.jalnoria.attorneylawyer.bean.base.OrderBeanaa;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseOrderBeana;
import com.jalnoria.attorneylawyer.bean.response.ResponseUserInfoBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.huanxin.DemoHelper;
import com.jalnoria.attorneylawyer.huanxin.ui.ChatActivity;
import com.jalnoria.attorneylawyer.settings.BroadcastConstant;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.UtilsBanner;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields and helpers used here but not declared here, such as mRecyclerView, mRecyclerViewAdapter,
 * mCurrentPage, waitDialog and the executeOnLoad methods, come from BaseListFragment.
 */
public class FragmentHall extends BaseListFragment {

    /**
     * These header views are bound in initLayoutManager, not in initView. The visibility of
     * m_tvAuthenticationBegin also acts as state for the notify row's click handler.
     */
    LinearLayout m_llAuthentication;
    TextView m_tvAuthenticationBegin;
    RelativeLayout m_rlNotify;
    /**
     * Shown or hidden by requestDataForNoData, depending on whether the base class reports an
     * empty list.
     */
    private TextView m_tvNoData;
    /**
     * Unread marker. lawyerMessageStatus makes it visible when count is above zero, and nothing in
     * this class hides it again.
     */
    private ImageView m_ivRoundImg;
    /**
     * The receiver is kept in a field so onDestroyView can unregister the same instance that
     * registerMsgReceiver added.
     */
    private MsgReceiver m_msgReceiver;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_hall;
    }

    /**
     * Created in initView, started when a new-order message arrives and released in onDestroyView,
     * so it is usable only between those two points.
     */
    private MediaPlayer mPlayer = null;
    @Override
    protected void initView() {
        // The listener is registered and the options are applied before start(), so the first
        // location fix already uses these settings and reaches myListener.
        Utils.initCommonTitle(getContentView(), "律界通");
        mLocationClient = new LocationClient(getMContext());
        // 注册监听函数
        mLocationClient.registerLocationListener(myListener);

        setLocationOption();
        // 开启定位
        mLocationClient.start();
        registerMsgReceiver();

        mPlayer = initMediaPlayer();
    }

    /**
     * Stays null until initView runs, so onDestroyView depends on initView having run first for
     * the same view.
     */
    public LocationClient mLocationClient = null;
    /**
     * Built together with the fragment, so it already exists when initView registers it with the
     * client.
     */
    public MyLocationListener myListener = new MyLocationListener();
    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        // m_hallAdapter is set in its field initializer, so this never returns null, even if the
        // base class asks early.
        return m_hallAdapter;
    }

    private void setLocationOption() {
        // GPS is enabled, full address data is requested, and cached fixes are disabled, so each
        // fix is a fresh one.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); /* 打开gps */
        option.setServiceName("com.baidu.location.service_v2.9");
        option.setAddrType("all");
        option.setPriority(2); // 设置定位优先级
        // This later call replaces the priority of 2 set just above, so the option holds priority
        // 1 when setLocOption applies it.
        option.setPriority(1); // 设置定位优先级
        option.disableCache(true);// 禁止启用缓存定位
        mLocationClient.setLocOption(option);
    }


    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null city or district counts as empty, so a fix with neither gives an empty
            // cityarea instead of the text "nullnull".
            String city = location.getCity() == null ? "" : location.getCity();
            String area = location.getDistrict() == null ? "" : location.getDistrict();
            String cityarea = city + area;
            if ("".equals(cityarea)) {
            } else {
            }
        }
    }



    private void registerMsgReceiver() {
        // A new receiver is made on each call, listening for one chat-message broadcast action.
        m_msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastConstant.BROADCAST_RECEIVEMESSAGE_CHAT);
        getActivity().registerReceiver(m_msgReceiver, intentFilter);
    }

    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The message SDK delivers messages in batches, so each message in the list is handled
            // on its own.
            for (EMMessage message : messages) {
                String name = message.getFrom();
                // Only messages from account "101" are read as order notices. The type is compared
                // by its enum name, so only text messages reach the JSON parsing.
                if (name != null && name.equals("101")) {
                    String type = String.valueOf(message.getType());
                    if (type.equals("TXT")) {
                        String content = ((EMTextMessageBody)message.getBody()).getMessage();
                        try {
                            // The text body must be JSON with a "content" field. A JSONException,
                            // whether from bad JSON or a missing field, is swallowed and that
                            // message is skipped.
                            JSONObject jsonObject = new JSONObject(content);
                            String contentChild = jsonObject.getString("content");
                            // "User placed an order" plays the new-order sound and then reloads.
                            // "User cancelled the order" only reloads. Any other content is
                            // ignored.
                            if ("用户发起订单".equals(contentChild)) {
                                mPlayer.start();
                                requestData();
                            } else if ("用户取消订单".equals(contentChild)) {
                                requestData();
                            }
                        } catch (JSONException e) {
                        }
                    }
                }
                // This line is outside the sender check, so every received message vibrates or
                // plays a tone, not just the "101" notices.
                DemoHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached only while the fragment is resumed. onPause removes it first
        // and then pops the activity, in the reverse order of this method.
        DemoHelper.getInstance().pushActivity(getActivity());
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        DemoHelper.getInstance().popActivity(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with registerMsgReceiver() in initView, which runs once per view creation, as do
        // the location client and the player.
        getActivity().unregisterReceiver(m_msgReceiver);
        mLocationClient.stop();
        mPlayer.release();
    }

    // 定义内部类
    class MsgReceiver extends BroadcastReceiver {

        @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        @Override
        public void onReceive(Context context, Intent intent) {// 获取intent对象中的消息
            // The flag defaults to false, so a broadcast without "isRefresh" set to true triggers
            // no reload.
            boolean isRefresh = intent.getBooleanExtra("isRefresh", false);
            if (isRefresh) {
                requestData();
            }
        }
    }

    @Override
    protected void initLayoutManager() {
        // The header is inflated with attachToRoot set to false, because the adapter adds it as a
        // header row instead of the RecyclerView owning it.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.common_head_hall, mRecyclerView, false);
        BannerPager bannerPager = view.findViewById(R.id.banner_pager);
        final TextView tvOrder = view.findViewById(R.id.tv_order);
        final TextView tvAsk = view.findViewById(R.id.tv_ask);
        m_llAuthentication = view.findViewById(R.id.ll_authentication);
        m_tvAuthenticationBegin = view.findViewById(R.id.tv_authentication_begin);
        m_rlNotify = view.findViewById(R.id.rl_notify);
        m_tvNoData = view.findViewById(R.id.tv_no_data);
        m_ivRoundImg = view.findViewById(R.id.iv_round);

        mRecyclerViewAdapter.addHeaderView(view);
        // Load-more is turned on here. requestData then pages the orders tab by mCurrentPage.
        mRecyclerView.setLoadMoreEnabled(true);

        m_rlNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lawyerHomepage hides the "begin" text for state 0 (to be certified), so a hidden
                // label starts authentication and expects a result. Visible (state 1, under
                // review) opens the status screen without waiting for a result.
                if (m_tvAuthenticationBegin.getVisibility() == View.GONE) {
                    Intent intent = new Intent(getActivity(), LawyerAuthenticationActivity_1.class);
                    // The result comes back to onActivityResult with this code, which clears
                    // isGetLawyerHomepage so the authentication state is fetched again.
                    startActivityForResult(intent, INTENT_RESULT_LAWYER_AUTHENTICATION);
                } else {
                    Intent intent = new Intent(getActivity(), LawyerAuthenticationActivity_4.class);
                    startActivity(intent);
                }
            }
        });


        DividerDecoration divider = new DividerDecoration.Builder(getMContext())
                .setHeight(R.dimen.one)
                .setColorResource(R.color.spliter_line_color)
                .build();

        mRecyclerView.addItemDecoration(divider);

        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // true means the orders tab is active (set by tvOrder), and false means the
                // messages tab (set by tvAsk).
                if (isSelect) {
                    final OrderBeanaa data = m_hallAdapter.getListData().get(position);
                    // Types 3, 4 and 5 each open an editing screen when status is 1 and a details
                    // screen otherwise, passing the order id as "wzid".
                    if (data.getType() == 3) {
                        Intent intent;
                        if (data.getStatus() == 1) {
                            intent = new Intent(getMContext(), DocumentsActivity.class);
                        } else {
                            intent = new Intent(getMContext(), DocumentsDetailsActivity.class);
                        }
                        intent.putExtra("wzid", data.getId());
                        startActivityForResult(intent, ACTIVITY_RESULT);
                    } else if (data.getType() == 4) {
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
                    } else if (data.getStatus() == 10) {
                        Utils.showCommonDialog(getMContext(), data, new OnTaskSuccessComplete() {
                            @Override
                            public void onSuccess(Object object) {
                                callForReceiveOrder(data);
                            }
                        });
                    } else if (data.getStatus() == 20) {
                    } else if (data.getStatus() == 21) {// 服务中
                        long now = System.currentTimeMillis();
                        // The L suffix keeps the multiplication in long, because an int seconds
                        // value above about 2,147,483 would overflow when multiplied by 1000. For
                        // example, an end 25 minutes from now gives last = 1,500,000 ms, which
                        // becomes "1500".
                        long endTime = data.getEnd_time() * 1000L, last = endTime - now;
                        String chatTime = String.valueOf(last);
                        // Dropping the last three digits truncates milliseconds to whole seconds,
                        // so 1,799,500 becomes "1799". A remainder under 1000 ms gives "", "-" or
                        // "0", which the chat reads as no time left.
                        chatTime = chatTime.length() >= 3 ? chatTime.substring(0, chatTime.length() - 3) : "0";
                        // The icon and nickname are stored globally before startActivity, next to
                        // the extras.
                        GlobalVariables.setHxOtherIcon(data.getHead());
                        Intent intent = new Intent(getMContext(), ChatActivity.class);
                        intent.putExtra("userId", data.getHx_user());
                        intent.putExtra("chatType", 1);
                        intent.putExtra("chatTYpeChatTime", chatTime);
                        // chatTypeTencent is true only when the channel equals "3". The room id,
                        // user id, signature, app id and nickname are passed along with it.
                        intent.putExtra("chatTypeTencent", "3".equals(data.getChannel()));
                        intent.putExtra("chatTypeId", data.getTypeid());
                        intent.putExtra("roomId", data.getRoomID());
                        intent.putExtra("roomUserId", data.getUserID());
                        intent.putExtra("roomUserSig", data.getUserSig());
                        intent.putExtra("roomSdkAppId", data.getSdkAppID());
                        intent.putExtra("roomNickname", data.getNickname());
                        GlobalVariables.setHxOtherNickname(data.getNickname());

                        startActivity(intent);
                    } else if (data.getStatus() == 40 || data.getStatus() == 30) {
                        GlobalVariables.setHxOtherIcon(data.getHead());
                        Intent intent = new Intent(getMContext(), ChatActivity.class);
                        intent.putExtra("userId", data.getHx_user());
                        intent.putExtra("chatType", 1);
                        // Finished orders open the chat with a time of "0" and chatTypeNoChat set
                        // to true.
                        intent.putExtra("chatTYpeChatTime", "0");
                        GlobalVariables.setHxOtherNickname(data.getNickname());
                        intent.putExtra("chatTypeNoChat", true);
                        startActivity(intent);
                    } else if (data.getStatus() == 1) {

                    } else {

                    }
                } else {
                    // On the messages tab every row opens the reply screen, with the id converted
                    // to a string under "strId".
                    Intent intent = new Intent(getMContext(), ConsultationReplyActivity.class);
                    intent.putExtra("strId", String.valueOf(m_hallAdapter.getListData().get(position).getId()));
                    startActivityForResult(intent, CONSULTATION_REPLY);
                }
            }
        });

        // Fills the header banner. The completion callback does nothing.
        UtilsBanner.bannerFile(getMContext(), bannerPager, new OnTaskSuccessComplete() {
            @Override
            public void onSuccess(Object object) {

            }
        });

        // isSelect must change before onRefreshView, because requestData reads it to choose which
        // list to load.
        tvOrder.setOnClickListener(v -> {
            isSelect = true;
            onRefreshView();
            tvOrder.setTextColor(getResources().getColor(R.color.mainColor));
            tvAsk.setTextColor(getResources().getColor(R.color.black_color));
        });

        tvAsk.setOnClickListener(v -> {
            isSelect = false;
            onRefreshView();
            tvAsk.setTextColor(getResources().getColor(R.color.mainColor));
            tvOrder.setTextColor(getResources().getColor(R.color.black_color));
        });
    }


    /**
     * Only RESULT_OK refreshes. ACTIVITY_RESULT and CONSULTATION_REPLY are both 0, so the two
     * cannot be told apart here, but either one only leads to onRefreshView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Clearing the flag makes the next requestData call lawyerHomepage again, so the
            // header reflects the new authentication state.
            if (requestCode == INTENT_RESULT_LAWYER_AUTHENTICATION) {
                isGetLawyerHomepage = false;
            }
            onRefreshView();
        }
    }

    private void callForReceiveOrder(final OrderBeanaa data) {
        // The wait dialog covers the request. A failure shows the error text, and a reply whose
        // status is not 1 does nothing.
        ApiStores.receiveOrder(data.getId(), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    GlobalVariables.setHxOtherIcon(data.getHead());
                    GlobalVariables.setHxOtherNickname(data.getNickname());
                    Intent intent = new Intent(getMContext(), ChatActivity.class);
                    intent.putExtra("userId", data.getHx_user());
                    intent.putExtra("chatType", 1);
                    // A newly accepted order always opens the chat with a fixed "1800", unlike
                    // status 21, which derives the remaining time from the order's end time.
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
            public void OnFailure(String errorMessage) {
                AlertUtils.MessageAlertShow(getMContext(), "错误", errorMessage);
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * The orders tab is active by default.
     */
    private boolean isSelect = true;
    /**
     * Both flags start false, so the first requestData call fetches the message count and the
     * homepage state once each.
     */
    private boolean isGetLawyerMessageStatus = false;
    private boolean isGetLawyerHomepage = false;
    private void lawyerMessageStatus() {
        ApiStores.lawyerMessageStatus(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // The flag is set before parsing, so a JSON error still marks the count as fetched
                // and it is not requested again.
                isGetLawyerMessageStatus = true;
                // The payload is decrypted first. Its JSON "count" decides whether the unread
                // marker is shown.
                String data = Decrypt.getInstance().decrypt(responseBaseBean.getData());
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int count = jsonObject.getInt("count");
                    if (count > 0) {
                        m_ivRoundImg.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                isGetLawyerMessageStatus = false;
            }

            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
            }
        });
    }

    private void lawyerHomepage() {
        ApiStores.laywerHomepage(new HttpCallback<ResponseBaseBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    // The flag is set only when the server status is 1, so any other status leaves
                    // it false and the next requestData retries.
                    isGetLawyerHomepage = true;
                    String responseData = Decrypt.getInstance().decrypt(responseBaseBean.getData());
                    LawyerHomeBean lawyerHome = new Gson().fromJson(responseData, LawyerHomeBean.class);
                    // State 0 shows the authentication panel and hides the "begin" label, state 1
                    // swaps the two, and state 2 hides the whole notify row. Any other value
                    // leaves the views unchanged.
                    if (lawyerHome.getAuthState() == AUTH_STATE_TO_BE_CERTIFIED) {
                        m_llAuthentication.setVisibility(View.VISIBLE);
                        m_tvAuthenticationBegin.setVisibility(View.GONE);
                    } else if (lawyerHome.getAuthState() == AUTH_STATE_AUDIT) {
                        m_llAuthentication.setVisibility(View.GONE);
                        m_tvAuthenticationBegin.setVisibility(View.VISIBLE);
                    } else if (lawyerHome.getAuthState() == AUTH_STATE_REVIEW_PASS_THROUGH) {
                        m_rlNotify.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                isGetLawyerHomepage = false;
            }

            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
            }
        });
    }




    /**
     * A single adapter holds the rows for both tabs. Switching tabs refreshes its content from the
     * other source.
     */
    private HallAdaptera m_hallAdapter = new HallAdaptera();
    private static final int ACTIVITY_RESULT = 0;
    /**
     * Request code passed from the notify row when authentication starts, and checked in
     * onActivityResult.
     */
    public static final int INTENT_RESULT_LAWYER_AUTHENTICATION = 5;
    public static final int CONSULTATION_REPLY = 0;

    /**
     * 审核状态:0待认证；1审核；2审核通过
     */
    public static final int AUTH_STATE_TO_BE_CERTIFIED = 0;
    public static final int AUTH_STATE_AUDIT = 1;
    public static final int AUTH_STATE_REVIEW_PASS_THROUGH = 2;


    @Override
    protected void requestDataForNoData(boolean isDataEmpty) {
        if (isDataEmpty) {
            m_tvNoData.setVisibility(View.VISIBLE);
        } else {
            m_tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * The two one-shot fetches run alongside the list request and have no effect on its outcome.
     */
    @Override
    protected void requestData() {
        if (!isGetLawyerMessageStatus) {
            lawyerMessageStatus();
        }
        if (!isGetLawyerHomepage) {
            lawyerHomepage();
        }
        if (isSelect) {
            // The orders list is paged by mCurrentPage. lawyerMessageList takes no page argument.
            ApiStores.getConsultList(mCurrentPage, new HttpCallback<ResponseBaseBean>() {
                @Override
                public void OnSuccess(ResponseBaseBean responseBaseBean) {
                    if (responseBaseBean.getStatus() == 1) {
                        // The orders reply is parsed through ResponseDataUtils, while the messages
                        // reply below is decrypted and then parsed directly with Gson.
                        ResponseOrderBeana info = (ResponseOrderBeana) new ResponseDataUtils().getListData(responseBaseBean.getData(), ResponseOrderBeana.class);
                        executeOnLoadDataSuccess(info.getData(), true);
                    } else {
                        // A non-success status is reported to the base class as a load error, and
                        // the server's message is shown. OnRequestFinish then ends the loading
                        // state in every case.
                        executeOnLoadDataError(null);

                        FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), responseBaseBean);
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    executeOnLoadDataError(null);
                }

                @Override
                public void OnRequestStart() {

                }

                @Override
                public void OnRequestFinish() {
                    executeOnLoadFinish();
                }
            });
        } else {
            ApiStores.lawyerMessageList(new HttpCallback<ResponseBaseBean>() {
                @Override
                public void OnSuccess(ResponseBaseBean responseBaseBean) {
                    if (responseBaseBean.getStatus() == 1) {
                        String data = Decrypt.getInstance().decrypt(responseBaseBean.getData());
                        ResponseOrderBeana responseOrder = new Gson().fromJson(data, ResponseOrderBeana.class);
                        executeOnLoadDataSuccess(responseOrder.getData(), true);
                    } else {
                        executeOnLoadDataError(null);

                        FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), responseBaseBean);
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    executeOnLoadDataError(null);
                }

                @Override
                public void OnRequestStart() {

                }

                @Override
                public void OnRequestFinish() {
                    executeOnLoadFinish();
                }
            });
        }
    }

    /**
     * The title's right icon opens a customer-service chat as user "kefu", with chatTypeKefu set
     * and an empty icon.
     */
    @OnClick(R.id.iv_title_right)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_title_right) {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("chatType", 1);
            GlobalVariables.setHxOtherNickname("Example Corp");
            intent.putExtra("userId", "kefu");
            intent.putExtra("chatTypeKefu", true);
            GlobalVariables.setHxOtherIcon("");
            startActivity(intent);
        }
    }


    /**
     * Prepares the bundled newOrder.mp3 synchronously. The asset descriptor can be closed by
     * try-with-resources once setDataSource has returned. If an IOException occurs, the player is
     * still returned, just unprepared.
     */
    private MediaPlayer initMediaPlayer() {
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor fd = getMContext().getAssets().openFd("newOrder.mp3")) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(),
                    fd.getLength());
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return player;
    }

    /**
     * 通过环信用户名获取环信用户信息
     */
    private void callHttpGetHXUserInfo(final Context context, String userName, final OnTaskSuccessComplete onTaskSuccessComplete) {
        ApiStores.userInfo(userName, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    String data = Decrypt.getInstance().decrypt(responseBaseBean.getData());
                    ResponseUserInfoBean responseUserInfo = new Gson().fromJson(data, ResponseUserInfoBean.class);
                    if (onTaskSuccessComplete != null) {
                        onTaskSuccessComplete.onSuccess(responseUserInfo.getCommon());
                    }
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                AlertUtils.MessageAlertShow(context, "错误", errorMessage);
                if (onTaskSuccessComplete != null) {
                    onTaskSuccessComplete.onSuccess(false);
                }
            }

            @Override
            public void OnRequestStart() {
                if (!waitDialog.isShowing()) {
                    waitDialog.show();
                }
            }

            @Override
            public void OnRequestFinish() {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
            }
        });
    }
}
