/*
 * Holds one region's group of law firms as read-only data: value names the group and childs lists
 * its firms, each with a uuid, name and value. Both the outer and nested class implement
 * Serializable, so a group can be written out as a whole.
 */
package com.jalnoria.attorneylawyer.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * 律师事务所的一组（按地区）：value 为组名，childs 为组内的事务所
 */
public class AddressBean implements Serializable {
    private String value;
    /**
     * Null until assigned from outside the class, because no constructor here creates an empty
     * list.
     */
    private List<Childs> childs;

    public String getValue() {
        return value;
    }

    public List<Childs> getChilds() {
        return childs;
    }

    public static class Childs implements Serializable {
        private String uuid;
        private String name;
        private String value;

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
