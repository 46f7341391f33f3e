/*
 * Splits the lawyer profile reply into three nested parts, each read through getters: member for
 * personal fields, shop for practice fields, and common for shared lists. common.shops gives the
 * firm groups as AddressBean entries, each with its firms. expr and edu hold work and education
 * entries, and because those have setters they can be edited in place. The three nested classes
 * are static, so each maps from its inner object without an outer instance.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.AddressBean;
import com.jalnoria.attorneylawyer.bean.base.EducationHistoryBean;
import com.jalnoria.attorneylawyer.bean.base.EmploymentHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * lawyer_info 的返回：member 个人资料，shop 执业资料，common 事务所列表与经历
 */
public class ResponseLawyerAuthenticationBean {
    private MemberBean member;
    private ShopBean shop;
    private CommonBean common;

    public MemberBean getMember() {
        return member;
    }

    public ShopBean getShop() {
        return shop;
    }

    public CommonBean getCommon() {
        return common;
    }

    public static class MemberBean {
        private String head;
        /**
         * A list of strings rather than one joined text, so join or index it when displaying.
         */
        private List<String> area;
        private String realname;
        private String nickname;
        private String sex;
        private String mobile;
        private String email;
        private String text;

        public String getHead() {
            return head;
        }

        public List<String> getArea() {
            return area;
        }

        public String getRealname() {
            return realname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getText() {
            return text;
        }
    }

    public static class ShopBean {
        private String certPic;
        /**
         * Typed as List<Object>, so elements come back untyped and must be checked or cast before
         * use.
         */
        private List<Object> profession;
        private String shop;
        /**
         * shop and shopId are separate strings; nothing here keeps them consistent with each
         * other.
         */
        private String shopId;
        private String year;
        private String partisan;
        private String partisanLabel;
        private String desc;

        public String getCertPic() {
            return certPic;
        }

        public List<Object> getProfession() {
            return profession;
        }

        public String getShop() {
            return shop;
        }

        public String getShopId() {
            return shopId;
        }

        public String getYear() {
            return year;
        }

        public String getPartisan() {
            return partisan;
        }

        public String getPartisanLabel() {
            return partisanLabel;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Holds the shared lists: the firm groups and the work and education entries.
     */
    public static class CommonBean {
        /**
         * Declared as an ArrayList while the getter returns List, so callers see only the
         * interface.
         */
        private ArrayList<AddressBean> shops;
        /**
         * Null unless assigned; the entries are mutable, so changes made through their setters
         * show up in this list.
         */
        private List<EmploymentHistoryBean> expr;
        private List<EducationHistoryBean> edu;

        public List<AddressBean> getShops() {
            return shops;
        }

        public List<EmploymentHistoryBean> getExpr() {
            return expr;
        }

        public List<EducationHistoryBean> getEdu() {
            return edu;
        }
    }
}
