/*
 * Groups int and String constants into nested classes by topic: cooperation send and get types and
 * statuses, result codes, password length limits, verification-code request types, chat types and
 * an error message. All are compile-time constants, so Java copies their values into the classes
 * that read them, and changing one requires those classes to be rebuilt.
 */
package com.jalnoria.attorneylawyer.settings;

public class Const {

    public static final String DEFAULT_WORK_KEY = "a123456789012345678901234567890b";

    /**
     * The nested classes are non-static but hold only constants, so callers read them as
     * Const.CooperationSend.COOPERATION_SEND_TYPE_0 without any instance.
     */
    public class CooperationSend {
        public static final int COOPERATION_SEND_TYPE_0 = 0;
        public static final int COOPERATION_SEND_TYPE_1 = 1;
        public static final int COOPERATION_SEND_TYPE_2 = 2;
        public static final int COOPERATION_SEND_TYPE_3 = 3;
        public static final int COOPERATION_SEND_TYPE_4 = 4;
    }

    public class CooperationGet {
        public static final int COOPERATION_GET_TYPE_0 = 0;
        public static final int COOPERATION_GET_TYPE_1 = 1;
        public static final int COOPERATION_GET_TYPE_2 = 2;
        public static final int COOPERATION_GET_TYPE_3 = 3;
        public static final int COOPERATION_GET_TYPE_4 = 4;
    }

    public class CooperationStatus {
        public static final int COOPERATION_SEND_TYPE_STATUS_0 = 0;
        public static final int COOPERATION_SEND_TYPE_STATUS_1 = 1;
        public static final int COOPERATION_SEND_TYPE_STATUS_2 = 2;
        public static final int COOPERATION_SEND_TYPE_STATUS_3 = 3;
        public static final int COOPERATION_SEND_TYPE_STATUS_4 = 4;
    }

    /**
     * Same values as CooperationStatus except that 1 is absent.
     */
    public class CooperationGetStatus {
        public static final int COOPERATION_GET_TYPE_STATUS_0 = 0;
        public static final int COOPERATION_GET_TYPE_STATUS_2 = 2;
        public static final int COOPERATION_GET_TYPE_STATUS_3 = 3;
        public static final int COOPERATION_GET_TYPE_STATUS_4 = 4;
    }

    /**
     * Plain ints, so they are told apart from other result codes only by their values: 201, 15 and
     * 16.
     */
    public class ForResultData {
        public static final int LOGOUT = 201;
        public static final int WX_RECHARGE_SUCCESS = 15;
        public static final int WX_RECHARGE_FAIL = 16;
    }

    public class FieldRange {
        /**
         * Limits of 6 and 18 characters; whether each bound is inclusive depends on the comparison
         * the caller writes.
         */
        public static final int PASSWORD_MIN_LEN = 6;
        public static final int PASSWORD_MAX_LEN = 18;
    }

    public class YzmCode {
        public static final int yzm_code_type_register = 1; //发送注册验证码入参
        public static final int yzm_code_type_forget_pwd = 2; //发送忘记密码验证码入参
        public static final int yzm_code_type_login = 3; //发送登录验证码入参
    }


    /**
     * Chat types are Strings, not ints, so they must be compared with equals rather than ==.
     */
    public class ChatType {
        public static final String CHAT_TYPE_0 = "0";
        public static final String CHAT_TYPE_1 = "1";
        public static final String CHAT_TYPE_2 = "2";
    }

    public class ErrorCode {
        /**
         * Holds a readable message text, not a numeric code.
         */
        public static final String SJT_SIGN_INVALID = "未授权的请求";
    }
}
