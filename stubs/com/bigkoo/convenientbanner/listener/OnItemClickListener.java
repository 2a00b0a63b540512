// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner), which no registry serves: a click on a banner page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
