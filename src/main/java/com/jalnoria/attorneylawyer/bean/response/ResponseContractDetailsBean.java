/*
 * Document detail reply, with all values inside batch: the preview image addresses, the file path,
 * the price and the purchase flag as text.
 */
package com.jalnoria.attorneylawyer.bean.response;

import java.util.List;

/**
 * 文书详情（user_batch_detail）：price 为 "0.00" 时免费，hasBuy 为 "1" 时已购
 */
public class ResponseContractDetailsBean {
    private BatchBean batch;

    public BatchBean getBatch() {
        return batch;
    }

    /**
     * Static nested class, so the inner batch object maps without needing an outer instance.
     */
    public static class BatchBean {
        /**
         * Plain address strings, null unless assigned; check before looping over them.
         */
        private List<String> previews;
        private String filePath;
        private String price;
        private String hasBuy;

        public List<String> getPreviews() {
            return previews;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getPrice() {
            return price;
        }

        public String getHasBuy() {
            return hasBuy;
        }
    }
}
