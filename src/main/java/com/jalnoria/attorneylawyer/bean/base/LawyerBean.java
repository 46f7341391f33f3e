/*
 * A favorite lawyer's card data: avatar, name, address, office, a list of profession entries and a
 * star grade. Each Profession wraps one area as an object holding only a name, so showing the
 * areas means mapping the list to those names.
 */
package com.jalnoria.attorneylawyer.bean.base;

import java.util.List;

/**
 * 收藏的律师：grade 为 "1" 到 "5" 的星级
 */
public class LawyerBean {
    private String headimg;
    private String username;
    private String address;
    private String office;
    private List<Profession> profession;
    /**
     * Kept as text; to use it as a count of stars it must be parsed, so "4" gives 4.
     */
    private String grade;

    public String getHeadimg() {
        return headimg;
    }

    public String getUsername() {
        return username;
    }

    public String getAddress() {
        return address;
    }

    public String getOffice() {
        return office;
    }

    public List<Profession> getProfession() {
        return profession;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * Static nested class, so each list element maps on its own without an outer instance.
     */
    public static class Profession {
        private String name;

        public String getName() {
            return name;
        }
    }
}
