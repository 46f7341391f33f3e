/*
 * Withdrawal-amount popup that is itself the PopupWindow. It shows the target bank name and the
 * last digits of the card, reads a whole-number amount, and reports it only when it is above zero.
 * Cancel and a valid commit both close it; an invalid amount keeps it open and shows a toast.
 */
package com.jalnoria.attorneylawyer.utils.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.bean.base.MyWalletBean;
import com.jalnoria.attorneylawyer.utils.Utils;

/**
 * 提现金额输入：显示提现到的银行卡，确定时以金额（Integer，大于 0）回调
 */
public class PopupwindowRechargeEdit extends PopupWindow {

    public PopupwindowRechargeEdit(Activity activity, MyWalletBean card, OnTaskSuccessComplete onTaskSuccessComplete) {
        // The content view is inflated inside the super call because nothing may run before it in
        // a constructor. The true flag makes the popup focusable so the EditText can take input.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_recharge_edit, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // A null card number is treated as "", so the label then ends in "（尾号）".
        String number = card.getCardNumber() == null ? "" : card.getCardNumber();
        // Keeps the last four characters: "1234567890" gives "7890". A number of four or fewer
        // characters is shown whole.
        String tail = number.length() > 4 ? number.substring(number.length() - 4) : number;
        ((TextView) view.findViewById(R.id.tv_card)).setText("提现到 " + card.getBankName() + "（尾号" + tail + "）");
        EditText amount = view.findViewById(R.id.et_amount);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> {
            int value;
            try {
                // Only whole numbers parse: "120" gives 120. "", "12.5" or a value beyond int
                // range throws and falls back to 0.
                value = Integer.parseInt(amount.getText().toString().trim());
            } catch (NumberFormatException e) {
                value = 0;
            }
            // 0 and negatives such as "-5" are rejected alike, and the popup stays open.
            if (value <= 0) {
                Utils.showToast(activity, "请输入提现金额");
                return;
            }
            dismiss();
            // The amount reaches the callback as an autoboxed Integer.
            onTaskSuccessComplete.onSuccess(value);
        });
    }
}
