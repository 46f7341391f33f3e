/*
 * Maps the college home reply: levels groups four sections, slides holds banners and cats holds
 * document categories. Each section is a generic Level whose item type comes from the declared
 * field type, such as Level<VadioInvoiceBean>, and reflective JSON parsers resolve that type per
 * field. Any key missing from the reply leaves its getter returning null.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.BannerBean;
import com.jalnoria.attorneylawyer.bean.base.VadioCourseBean;
import com.jalnoria.attorneylawyer.bean.base.VadioDiscussBean;
import com.jalnoria.attorneylawyer.bean.base.VadioInvoiceBean;
import com.jalnoria.attorneylawyer.bean.base.VadioLawyerBean;

import java.util.List;

/**
 * 学院首页（user_course_index）：四个栏目、轮播图、文书分类
 */
public class ResponseVadioBean_1 {
    private Levels levels;
    private List<BannerBean> slides;
    private List<Cats> cats;

    public Levels getLevels() {
        return levels;
    }

    public List<BannerBean> getSlides() {
        return slides;
    }

    public List<Cats> getCats() {
        return cats;
    }

    /**
     * The four sections are fixed. Adding one means adding a new field and getter here, typed with
     * its own item bean.
     */
    public static class Levels {
        private Level<VadioInvoiceBean> invoice;
        private Level<VadioLawyerBean> lawyer;
        private Level<VadioCourseBean> course;
        private Level<VadioDiscussBean> discuss;

        public Level<VadioInvoiceBean> getInvoice() {
            return invoice;
        }

        public Level<VadioLawyerBean> getLawyer() {
            return lawyer;
        }

        public Level<VadioCourseBean> getCourse() {
            return course;
        }

        public Level<VadioDiscussBean> getDiscuss() {
            return discuss;
        }
    }

    /**
     * 一个栏目：标题和条目
     */
    public static class Level<T> {
        private String label;
        /**
         * The item type T is bound by the owning field, so this one class serves every section.
         */
        private List<T> items;

        public String getLabel() {
            return label;
        }

        public List<T> getItems() {
            return items;
        }
    }

    /**
     * One document category entry; all of its fields are kept as text.
     */
    public static class Cats {
        private String id;
        private String title;
        private String subTitle;
        private String mainImage;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getMainImage() {
            return mainImage;
        }
    }
}
