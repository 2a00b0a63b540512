/*
 * Holds a title and value pair whose identity rests on the title alone, so it can act as a key in
 * hash-based collections.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

public class IndexFragmentBean {

    String fgValue;
    String fgTitle;

    public String getFgValue() {
        return fgValue;
    }

    public void setFgValue(String fgValue) {
        this.fgValue = fgValue;
    }

    public String getFgTitle() {
        return fgTitle;
    }

    public void setFgTitle(String fgTitle) {
        this.fgTitle = fgTitle;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // Only fgTitle is compared. Two beans titled A with values x and y are equal, and two
        // beans with null titles are also equal.
        IndexFragmentBean indexFragmentBean = (IndexFragmentBean) obj;
        if (this.fgTitle == null) {
            return indexFragmentBean.fgTitle == null;
        } else
        return this.fgTitle.equals(indexFragmentBean.fgTitle);
    }

    @Override
    public int hashCode() {
        int i;
        // A null title hashes to 0, which keeps hashCode consistent with equals, since fgValue
        // plays no part in either.
        i = fgTitle == null ? 0 : fgTitle.hashCode();
        return i;
    }
}
