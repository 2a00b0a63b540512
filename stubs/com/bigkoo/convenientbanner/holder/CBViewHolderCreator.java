// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner), which no registry serves: creates a Holder per page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
