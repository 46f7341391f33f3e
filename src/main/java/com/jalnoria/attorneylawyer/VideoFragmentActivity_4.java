package com.jalnoria.attorneylawyer;

/**
 * 大厅轮播图第二页打开的讲课文稿列表，与 VideoActivity_4 相同
 */
public class VideoFragmentActivity_4 extends VideoActivity_4 {
}
