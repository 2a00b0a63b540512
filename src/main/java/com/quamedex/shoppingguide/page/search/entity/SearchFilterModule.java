/*
 * Filter block holding a mode and its words. The mode is written through setMode but read back
 * through getStyle; both use the same field.
 */
package com.quamedex.shoppingguide.page.search.entity;

import java.util.List;

public class SearchFilterModule {

    private String mode;
    private List<String> words;

    public String getStyle() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public List<String> getWords() {
        return words;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }
}
