/*
 * Shows a confirmation page after a successful submit and always returns RESULT_OK, whether the
 * user taps tv_next or presses back. That result lets MyCooperationDetailsActivity_2 close itself
 * too. It loads no data.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.utils.Utils;

public class MyCooperationDetailsActivity_3 extends BaseHttpCompatActivity {
    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);
    }

    @OnClick({R.id.tv_next})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_next) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void getData() {
        executeOnLoadDataSuccess(true);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_details_3;
    }
}
