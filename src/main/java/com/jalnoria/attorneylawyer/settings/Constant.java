package com.jalnoria.attorneylawyer.settings;

public class Constant {

    /**
     * Compile-time constant, so code that uses it must be recompiled after a change.
     */
    public static final int PAGE_SIZE = 10;//分页条件,每页大小

}
