/*
 * Loads a lawyer's certification profile, lets the user edit each item, and saves it all back in
 * one request. getData fills the m_str* fields and the labels from the decrypted lawyerInfo
 * response. Edits arrive through text-editor and company screens returned in onActivityResult,
 * through address, type and field pickers, and through image picks converted to Base64. The m_str*
 * fields, not the labels, are what callForCommit sends, so every edit path must update both. The
 * license photo needs a province first, because the recognition call sends it, and its result can
 * overwrite the law firm or lead to a manual-entry screen.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseClassificationBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseLawyerAuthenticationBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseLawyerCertDistinguishBean;
import com.jalnoria.attorneylawyer.bean.response.ResponsePriceBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.utils.BitmapUtils;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RadiosUtils;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.pickers.AddressPickTask;
import com.jalnoria.attorneylawyer.utils.pickers.PopUitls;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowClassification;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 认证信息
 */
public class LawyerAuthenticationActivity_4 extends BaseHttpCompatActivity {
	@BindView(R.id.iv_icon)
	ImageView m_ivIcon;//头像
	@BindView(R.id.tv_name)
	TextView m_tvName;//姓名
	@BindView(R.id.tv_nickname)
	TextView m_tvNickname;//昵称
	@BindView(R.id.tv_type)
	TextView m_tvType;//律师界别
	@BindView(R.id.tv_phone)
	TextView m_tvPhone;//手机号码
	@BindView(R.id.tv_field)
	TextView m_tvField;//专业领域
	@BindView(R.id.tv_address)
	TextView m_tvAddress;//所在地
	@BindView(R.id.tv_company)
	TextView m_tvCompany;//律师事务所
	@BindView(R.id.tv_myself)
	TextView m_tvMyself;//自我描述
	@BindView(R.id.tv_authentication)
	TextView m_tvAuthentication;//律师执业证
	/**
	 * Right-hand title text that initView underlines and that acts as the save button in
	 * onViewClick.
	 */
	@BindView(R.id.tv_title_right)
	TextView m_tvTitleRight;

	/**
	 * 头像
	 */
	private String m_strIcon = "";
	private String m_strName = "";//姓名
	private String m_strNickname = "";//昵称
	/**
	 * 领域
	 */
	private List<String> m_professionIds = new ArrayList<>();
	/**
	 * 领域栏目
	 */
	private List<PriceBean> m_childBeans = null;
	/**
	 * 手机
	 */
	private String m_strPhone = "";
	/**
	 * 律师执业证
	 */
	private String m_strAuthentication = "";

	/**
	 * Set from the address picker or from area entry 0 in getData; it must be non-empty before a
	 * license photo can be picked.
	 */
	private String m_strProvince = "";//省
	private String m_strCity = "";//市

	/**
	 * 跳转律师事务所选择
	 */
	public static final int RESULT_FOR_COMPANY_SELECT = 10;
	/**
	 * 自我描述
	 */
	private String m_strMyself = "";
/*律师事务所*/
	private String m_strCompany = "";
	private String m_strCompanyId = "";

	/**
	 * 跳转返回编辑
	 */
	public static final int RESULT_FOR_NAME = 11;
	/**
	 * Request codes 10 to 15 are distinct so onActivityResult can tell which screen answered; 11,
	 * 12, 13 and 14 are also passed as "iType" to the shared editor screen.
	 */
	public static final int RESULT_FOR_NICKNAME = 12;
	public static final int RESULT_FOR_PHONE = 13;
	public static final int RESULT_FOR_MYSELF = 14;
	public static final int RESULT_FOR_NO_FAILE = 15;

	@Override
	protected int setLayoutResourceId() {
		return R.layout.activity_lawyer_authentication_4;
	}

	@Override
	protected void initView() {
		Utils.initCommonTitle(this, "认证信息", true, "保存");
		// ORing with the current flags keeps the existing paint flags and adds underlining.
		m_tvTitleRight.getPaint().setFlags(m_tvTitleRight.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
		m_tvTitleRight.getPaint().setAntiAlias(true);
	}

	@OnClick({R.id.ll_name, R.id.ll_nickname, R.id.ll_phone, R.id.ll_type, R.id.rl_icon, R.id.ll_field, R.id.ll_address, R.id.ll_company, R.id.ll_myself, R.id.ll_authentication, R.id.tv_title_right})
	public void onViewClick(View _view) {
		Intent intent;
		switch (_view.getId()) {
//			保存
			case R.id.tv_title_right:
				// Save is refused while the address label is empty or no firm name or id is held.
				if (!isInputValid()) {
					return;
				}
				//提交信息
				callForCommit();
				break;
//			头像
			case R.id.rl_icon:
				// The thumbnail path must be drawn before it is replaced by its Base64 text, since
				// new File needs the path.
				RadiosUtils.openRadio(this, event -> {
					m_strIcon = ((ImageRadioResultEvent) event).getResult().getThumbnailSmallPath();
					RoundImageUtil.setRoundImage(this, new File(m_strIcon), m_ivIcon, 3);
					m_strIcon = BitmapUtils.fileToBase64(m_strIcon);
				});
				break;
//			姓名跳转
			case R.id.ll_name:
				// Name, nickname, phone and description all reuse LawyerAuthenticationActivity_3,
				// sending the current label and the field's code; the edited value comes back as
				// "strText".
				intent = new Intent(this, LawyerAuthenticationActivity_3.class);
				intent.putExtra("strText", m_tvName.getText().toString());
				intent.putExtra("iType", RESULT_FOR_NAME);
				startActivityForResult(intent, RESULT_FOR_NAME);
				break;
//			昵称跳转
			case R.id.ll_nickname:
				intent = new Intent(this, LawyerAuthenticationActivity_3.class);
				intent.putExtra("strText", m_tvNickname.getText().toString());
				intent.putExtra("iType", RESULT_FOR_NICKNAME);
				startActivityForResult(intent, RESULT_FOR_NICKNAME);
				break;
//			律师界别
			case R.id.ll_type:
				// Unlike the field list, the type list is requested again on every tap.
				requestChildTypeData();
				break;
//			手机号码
			case R.id.ll_phone:
				intent = new Intent(this, LawyerAuthenticationActivity_3.class);
				intent.putExtra("strText", m_tvPhone.getText().toString());
				intent.putExtra("iType", RESULT_FOR_PHONE);
				startActivityForResult(intent, RESULT_FOR_PHONE);
				break;
//			所在地
			case R.id.ll_address:
				AddressPickTask task = new AddressPickTask(this);
				task.setHideProvince(false);
				task.setHideCounty(false);
				task.setCallback(new AddressPickTask.Callback() {
					@Override
					public void onAddressInitFailed() {
					}

					@Override
					public void onAddressPicked(Province province, City city, County county) {
						// With no county, the label joins only province and city names.
						if (county == null) {
							m_tvAddress.setText(MessageFormat.format("{0}{1}", province.getAreaName(), city.getAreaName()));
						} else {
							m_tvAddress.setText(MessageFormat.format("{0}{1}{2}", province.getAreaName(), city.getAreaName(), county.getAreaName()));
						}
						// Only province and city are kept for saving; the county appears only in
						// the label.
						m_strProvince = province.getAreaName();
						m_strCity = city.getAreaName();
					}
				});
				// The picker opens with these three names as its starting selection.
				task.execute("上海", "上海", "浦东");
				break;
//			专业领域
			case R.id.ll_field:
				requestChildData();
				break;
//			律师事务所跳转
			case R.id.ll_company:
				// The company screen returns "strCompany" and "strCompanyId", read under
				// RESULT_FOR_COMPANY_SELECT.
				startActivityForResult(new Intent(this, CompanySelectActivity_1.class), RESULT_FOR_COMPANY_SELECT);
				break;
//			自我描述
			case R.id.ll_myself:
				intent = new Intent(this, LawyerAuthenticationActivity_3.class);
				intent.putExtra("strText", m_tvMyself.getText().toString());
				intent.putExtra("iType", RESULT_FOR_MYSELF);
				startActivityForResult(intent, RESULT_FOR_MYSELF);
				break;
//			律师执业证
			case R.id.ll_authentication:
				// Recognition sends m_strProvince, so the photo is blocked until a location is
				// held.
				if (m_strProvince.isEmpty()) {
					Utils.showToast(this, "请选择所在地");
					return;
				}
				RadiosUtils.openRadio(this, event -> {
					// Uses the original image, not the thumbnail, and starts recognition at once.
					m_strAuthentication = BitmapUtils.fileToBase64(((ImageRadioResultEvent) event).getResult().getOriginalPath());
					lawyerCertDistinguish();
				});
				break;
			default:
				break;
		}
	}

	/**
	 * Popup for choosing fields; built on the first successful list response and reused
	 * afterwards.
	 */
	private PopupWindowClassification m_pwMenus = null;

	/**
	 * 弹出选择领域
	 */
	private void requestChildData() {
		// Both must exist to reuse the popup; otherwise the list is requested and the popup is
		// built in OnSuccess.
		if ((m_childBeans != null) && (m_pwMenus != null)) {
			m_pwMenus.showAtLocation(this.findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} else {
			ApiStores.getProfessionList(new HttpCallback<ResponseBaseBean>() {
				@Override
				public void OnRequestStart() {
					waitDialog.show();
				}

				@Override
				public void OnRequestFinish() {
					waitDialog.dismiss();
				}

				@Override
				public void OnSuccess(ResponseBaseBean _responseData) {
					if (_responseData.getStatus() == 1) {
						ResponseDataUtils<ResponseClassificationBean> responseDatas = new ResponseDataUtils<ResponseClassificationBean>();
						ResponseClassificationBean responseDataBase = responseDatas.getListData(_responseData.getData(), ResponseClassificationBean.class);
						List<ResponsePriceBean> beans = responseDataBase.getData();
						// Only the children of the first top-level entry are offered as fields.
						m_childBeans = beans.get(0).getChild();
						m_pwMenus = new PopupWindowClassification(LawyerAuthenticationActivity_4.this, m_childBeans, _object -> {
							// The popup hands back an ArrayList of PriceBean; each entry's getNum
							// value becomes an id.
							ArrayList _list = (ArrayList) _object;
							// Clearing first makes each selection replace the ids loaded by
							// getData instead of adding to them.
							m_professionIds.clear();
							// An empty pick clears the label and leaves m_professionIds empty, so the
							// save sends no fields.
							if (_list.size() == 0) {
								m_tvField.setText("");
								return;
							} else {
								m_tvField.setText("已选择");
							}
							for (int i = 0; i < _list.size(); i++) {
								m_professionIds.add(((PriceBean) _list.get(i)).getNum());
							}
						});
						// Shown at the bottom centre, using the avatar view only to reach the
						// window.
						m_pwMenus.showAtLocation(LawyerAuthenticationActivity_4.this.findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
					} else {
						FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_4.this, _responseData);
					}
				}

				@Override
				public void OnFailure(String _error) {
					AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_4.this, "错误", _error);
				}
			});
		}
	}

	/**
	 * 律师界别
	 */
	private String m_strTypeId;

	private void requestChildTypeData() {
		ApiStores.getProfessionListType(new HttpCallback<ResponseBaseBean>() {
			@Override
			public void OnRequestStart() {
				waitDialog.show();
			}

			@Override
			public void OnRequestFinish() {
				waitDialog.dismiss();
			}

			@Override
			public void OnSuccess(ResponseBaseBean _responseData) {
				if (_responseData.getStatus() == 1) {
					ResponseDataUtils<ResponseClassificationBean> responseDatas = new ResponseDataUtils<>();
					ResponseClassificationBean responseDataBase = responseDatas.getListData(_responseData.getData(), ResponseClassificationBean.class);
					// As with fields, only the children of the first entry are listed.
					final List<PriceBean> childBeans = responseDataBase.getData().get(0).getChild();
					PopUitls.showPopSelect(LawyerAuthenticationActivity_4.this, childBeans, "律师界别", new OnTaskSuccessComplete() {
						@Override
						public void onSuccess(Object _object) {
							PriceBean priceBean = (PriceBean) _object;
							m_tvType.setText(priceBean.getName());
							// The label shows the name while the id kept for saving is the entry's
							// getNum value.
							m_strTypeId = priceBean.getNum();
						}
					});
				} else {
					FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_4.this, _responseData);
				}
			}

			@Override
			public void OnFailure(String _error) {
				AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_4.this, "错误", _error);
			}
		});
	}

	/**
	 * 保存认证信息
	 */
	private void callForCommit() {
		// Sends every held value at once. For example, with m_strCompanyId "7" the name argument
		// is "", and with id "" and m_strCompany set by recognition the name is sent. m_strNo and
		// m_strId stay "" unless the manual-entry screen returned them.
		ApiStores.lawyerUpdateInfos(m_strAuthentication, m_professionIds, m_strCompanyId, ("".equals(m_strCompanyId))? m_strCompany:"", m_strMyself, m_strProvince, m_strCity, m_strIcon, m_strName, m_strNickname, m_strTypeId, m_strNo, m_strId, m_strPhone, new HttpCallback<ResponseBaseBean>() {
			@Override
			public void OnRequestStart() {
				waitDialog.show();
			}

			@Override
			public void OnRequestFinish() {
				waitDialog.dismiss();
			}

			@Override
			public void OnSuccess(ResponseBaseBean _responseData) {
				if (_responseData.getStatus() == 1) {
					Utils.showToast(LawyerAuthenticationActivity_4.this, "操作成功");
					// RESULT_OK tells the launching screen that the save succeeded before this one
					// closes.
					setResult(RESULT_OK);
					finish();
				} else {
					FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_4.this, _responseData);
				}
			}

			@Override
			public void OnFailure(String _error) {
				AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_4.this, "错误", _error);
			}
		});
	}

	/**
	 * 执证图片识别
	 */
	private void lawyerCertDistinguish() {
		// Sends the Base64 license and the province; on success the recognised firm name replaces
		// the current firm.
		ApiStores.lawyerCertDistinguish(m_strAuthentication, m_strProvince, new HttpCallback<ResponseBaseBean>() {
			@Override
			public void OnRequestStart() {
				waitDialog.show();
			}

			@Override
			public void OnRequestFinish() {
				waitDialog.dismiss();
			}

			@Override
			public void OnSuccess(ResponseBaseBean _responseData) {
				if (_responseData.getStatus() == 1) {
					// The response data is decrypted before Gson parses it into the recognition
					// bean.
					ResponseLawyerCertDistinguishBean distinguishBean = new Gson().fromJson(Decrypt.getInstance().decrypt(_responseData.getData()), ResponseLawyerCertDistinguishBean.class);
					m_strCompany = distinguishBean.getData().getLvsuo();
					// Clearing the id makes callForCommit send the recognised name instead of a
					// previously chosen firm id.
					m_strCompanyId = "";
					m_tvCompany.setText(m_strCompany);
				} else {
					m_strAuthentication = "";
					// Only this exact server message offers manual entry; confirming the dialog
					// clears the firm and opens LawyerAuthenticationActivity_6 with
					// RESULT_FOR_NO_FAILE.
					if ("识别失败,请重新上传律师执业证".equals(_responseData.getResult())) {
						Utils.showLawyerAuthenticationDialog(LawyerAuthenticationActivity_4.this, new OnTaskSuccessComplete() {
							@Override
							public void onSuccess(Object _object) {
								m_strCompany = "";//律所名称
								m_strCompanyId = "";
								m_tvCompany.setText("");
								Intent intent = new Intent(LawyerAuthenticationActivity_4.this, LawyerAuthenticationActivity_6.class);
								startActivityForResult(intent, RESULT_FOR_NO_FAILE);
							}
						});
					} else {
						FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_4.this, _responseData);
					}
				}
			}

			@Override
			public void OnFailure(String _error) {
				AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_4.this, "错误", _error);
			}
		});
	}

	@Override
	protected void getData() {
		// The initial load shows no wait dialog; executeOnLoadDataSuccess reports success or
		// failure instead.
		ApiStores.lawyerInfo(new HttpCallback<ResponseBaseBean>() {
			@Override
			public void OnRequestStart() {
			}

			@Override
			public void OnRequestFinish() {
			}

			@Override
			public void OnSuccess(ResponseBaseBean _responseData) {
				if (_responseData.getStatus() == 1) {
					executeOnLoadDataSuccess(true);
					ResponseLawyerAuthenticationBean authenticationBean = new Gson().fromJson(Decrypt.getInstance().decrypt(_responseData.getData()), ResponseLawyerAuthenticationBean.class);
					m_strName = authenticationBean.getMember().getRealname();
					m_strNickname = authenticationBean.getMember().getNickname();
					m_strPhone = authenticationBean.getMember().getMobile();
					RoundImageUtil.setRoundImage(LawyerAuthenticationActivity_4.this, authenticationBean.getMember().getHead(), m_ivIcon, 3);
					//有省市
					if (authenticationBean.getMember().getArea().size() > 0) {
						StringBuilder builderString = new StringBuilder();
						for (int i = 0; i < authenticationBean.getMember().getArea().size(); i++) {
							builderString.append(authenticationBean.getMember().getArea().get(i));
						}
						// Entry 0 is taken as the province and entry 1, when there is one, as the
						// city. The label joins all entries with no separator, e.g.
						// ["上海","上海","浦东"] shows "上海上海浦东".
						m_strProvince = authenticationBean.getMember().getArea().get(0);
						if (authenticationBean.getMember().getArea().size() > 1)
							m_strCity = authenticationBean.getMember().getArea().get(1);
						Utils.setTextView(m_tvAddress, builderString.toString());
					}
					Utils.setTextView(m_tvName, authenticationBean.getMember().getRealname());
					Utils.setTextView(m_tvNickname, authenticationBean.getMember().getNickname());
					Utils.setTextView(m_tvPhone, authenticationBean.getMember().getMobile());
					//律师执业证
					if (authenticationBean.getShop().getCertPic() != null && !"".equals(authenticationBean.getShop().getCertPic())) {
						m_tvAuthentication.setText("已上传");
					} else {
						m_tvAuthentication.setText("待完善");
					}
					//专业领域
					if (authenticationBean.getShop().getProfession().size() > 0) {
						for (int i = 0; i < authenticationBean.getShop().getProfession().size(); i++) {
							m_professionIds.add(String.valueOf(authenticationBean.getShop().getProfession().get(i)));
						}
						m_tvField.setText("已完善");
					} else {
						m_tvField.setText("待完善");
					}
					//律师事务所
					if ((authenticationBean.getShop().getShop() != null) && (!"".equals(authenticationBean.getShop().getShop()))) {
						m_tvCompany.setText(authenticationBean.getShop().getShop());
						// A shop id of "0" marks a free-text firm, so the name is kept with an
						// empty id. Any other id is kept while m_strCompany stays "", so saving
						// sends the id with an empty name and validation still passes.
						if ("0".equals(authenticationBean.getShop().getShopId())) {
							m_strCompany = authenticationBean.getShop().getShop();
							m_strCompanyId = "";
						} else {
							m_strCompanyId = authenticationBean.getShop().getShopId();
						}
					} else {
						m_tvCompany.setText("待完善");
					}
					//律师界别
					if (authenticationBean.getShop().getPartisan() != null) {
						m_tvType.setText(authenticationBean.getShop().getPartisanLabel());
						m_strTypeId = authenticationBean.getShop().getPartisan();
					}
					//自我描述
					m_strMyself = authenticationBean.getShop().getDesc() == null ? "" : authenticationBean.getShop().getDesc();
					m_tvMyself.setText(m_strMyself);
				} else {
					executeOnLoadDataSuccess(false);
					FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_4.this, _responseData);
				}
			}

			@Override
			public void OnFailure(String _error) {
				executeOnLoadDataSuccess(false);
				AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_4.this, "错误", _error);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code, such as a cancelled edit, leaves fields and labels unchanged.
		if (resultCode == RESULT_OK) {
			if (requestCode == RESULT_FOR_COMPANY_SELECT) {
				m_strCompany = data.getStringExtra("strCompany");
				m_strCompanyId = data.getStringExtra("strCompanyId");
				m_tvCompany.setText(m_strCompany);
			} else if (requestCode == RESULT_FOR_NAME) {
				m_strName = data.getStringExtra("strText");
				m_tvName.setText(m_strName);
			} else if (requestCode == RESULT_FOR_NICKNAME) {
				m_strNickname = data.getStringExtra("strText");
				m_tvNickname.setText(m_strNickname);
			} else if (requestCode == RESULT_FOR_PHONE) {
				m_strPhone = data.getStringExtra("strText");
				m_tvPhone.setText(m_strPhone);
			} else if (requestCode == RESULT_FOR_MYSELF) {
				m_strMyself = data.getStringExtra("strText");
				m_tvMyself.setText(m_strMyself);
			} else if (requestCode == RESULT_FOR_NO_FAILE) {
				// The manual-entry screen returns firm, name and both numbers; the firm id was
				// already cleared before it opened, so the typed firm name is the one saved.
				m_strCompany = data.getStringExtra("strCompany");
				m_strName = data.getStringExtra("strName");
				m_strNo = data.getStringExtra("strNo");
				m_strId = data.getStringExtra("strId");
				m_tvName.setText(m_strName);
				m_tvCompany.setText(m_strCompany);
			}
		}
	}

	/**
	 * Set only by the manual-entry result; otherwise sent as "".
	 */
	private String m_strNo = "";//执证编号
	private String m_strId = "";//证件编号

	/**
	 * Checks the address label rather than m_strProvince, and accepts a firm held either by name
	 * or by id; for example, name "" with id "7" passes, while both "" fails.
	 */
	private boolean isInputValid() {
		if (m_tvAddress.getText().toString().isEmpty()) {
			Utils.showToast(this, "请选择所在地");
			return false;
		}
		if (m_strCompany.isEmpty() && m_strCompanyId.isEmpty()) {
			Utils.showToast(this, "请选择律师事务所");
			return false;
		}
		return true;
	}
}
