/*
 * Edits the user's profile, namely the avatar, nickname, sex and email, with each field prefilled
 * from intent extras. An avatar is chosen through the system content picker; onActivityResult
 * reads the image, keeps it Base64-encoded in m_strAvatar and previews it. save validates the
 * fields and sends them all in one update request. On success it posts a ResponseResultBean on the
 * default EventBus, sets RESULT_OK and finishes. The phone number is shown but cannot be edited
 * and is not sent.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseResultBean;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 我的资料：修改头像、昵称、性别、邮箱；保存成功后通知个人中心刷新（ResponseResultBean code 0）
 */
public class MineActivity extends BaseAppCompatActivity {
    /**
     * onActivityResult checks this request code to recognise the avatar pick.
     */
    private static final int PICK_ICON = 1;
    /**
     * The picked label itself goes into m_tvSex and is later sent as the sex value, so these
     * strings are exactly what the server receives.
     */
    private static final String[] SEXES = {"男", "女"};

    private ImageView m_ivIcon;
    private EditText m_etName;
    private TextView m_tvSex;
    private EditText m_etMail;
    /**
     * 新选的头像（Base64），未选时为空串，服务器保留原头像
     */
    private String m_strAvatar = "";

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "我的资料", true);
        m_ivIcon = findViewById(R.id.iv_icon);
        m_etName = findViewById(R.id.et_name);
        m_tvSex = findViewById(R.id.tv_sex);
        m_etMail = findViewById(R.id.et_mail);
        Intent intent = getIntent();
        RoundImageUtil.setRoundImage(this, intent.getStringExtra("strIcon"), m_ivIcon);
        m_etName.setText(intent.getStringExtra("strName"));
        m_tvSex.setText(intent.getStringExtra("strSex"));
        ((TextView) findViewById(R.id.tv_phone)).setText(intent.getStringExtra("strPhone"));
        m_etMail.setText(intent.getStringExtra("strMail"));

        m_ivIcon.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_ICON);
        });
        m_tvSex.setOnClickListener(v -> new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("性别")
                .setItems(SEXES, (dialog, which) -> m_tvSex.setText(SEXES[which]))
                .show());
        findViewById(R.id.tv_commit).setOnClickListener(v -> save());
    }

    private void save() {
        String name = m_etName.getText().toString().trim();
        String mail = m_etMail.getText().toString().trim();
        if (name.isEmpty()) {
            Utils.showToast(this, "请输入昵称");
            return;
        }
        // Email is optional: an empty value passes, and only a non-empty value must match the
        // email pattern.
        if (!mail.isEmpty() && !RegexUtil.checkEmail(mail)) {
            Utils.showToast(this, "请输入正确的邮箱");
            return;
        }
        // Sex is taken from the text view as displayed, which holds either the prefilled extra or
        // an entry picked from SEXES.
        ApiStores.userUpdateInfo(m_strAvatar, m_tvSex.getText().toString(), name, mail, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    Utils.showToast(MineActivity.this, "修改成功");
                    // The event carries the server's result and is posted before finish, so
                    // subscribers are told of the change even though this screen closes.
                    EventBus.getDefault().post(new ResponseResultBean(0, bean.getResult()));
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MineActivity.this, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                AlertUtils.MessageAlertShow(MineActivity.this, "错误", message);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results that carry no content URI.
        if (requestCode != PICK_ICON || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // try-with-resources closes the stream even when reading fails; a null stream or any read
        // error ends up in the catch.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the whole image in 8192-byte chunks; the loop ends when read returns -1 at
            // the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            byte[] bytes = out.toByteArray();
            // NO_WRAP produces Base64 with no line breaks. The original bytes are encoded in full,
            // without any resizing.
            m_strAvatar = Base64.encodeToString(bytes, Base64.NO_WRAP);
            m_ivIcon.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (Exception e) {
            // On failure m_strAvatar keeps its earlier value, so save still sends the last image
            // read or the empty string.
            Utils.showToast(this, "图片读取失败");
        }
    }
}
