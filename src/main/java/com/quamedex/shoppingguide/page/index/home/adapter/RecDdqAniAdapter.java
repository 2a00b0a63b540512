/*
 * Shows a row of user avatars in a RecyclerView, one row per CouponLiveUser, and lets callers
 * insert or remove users at a position. Each row holder formats the user's picture URL and loads
 * it into a circular image view, swapping in a default avatar drawable when loading fails. Binding
 * reads the context and list stored by the two-argument constructor, so that constructor must be
 * the one used before rows are shown.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.util.CouponLiveUser;
import com.quamedex.shoppingguide.ui.widget.AvatarCircleImageView;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.utinity.ImageConstants;

import java.util.List;

public class RecDdqAniAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private Context context;
    private List<CouponLiveUser> users;

    /**
     * Keeps the caller's list itself, so insertUser and removeUser change that same list; context
     * is the activity's application context.
     */
    public RecDdqAniAdapter(Activity activity, List<CouponLiveUser> users ) {
        this.activity = activity;
        context = this.activity.getApplicationContext();
        this.users = users;
    }

    public RecDdqAniAdapter() {
    }

    /**
     * Returning the position makes every row its own view type, while onCreateViewHolder ignores
     * the type and inflates the same layout for each.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh ;
        View view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_ddq_item_rec_ani, null);
         vh = new DdqAniPicListViewHolder(view);

        return vh ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DdqAniPicListViewHolder) {
             CouponLiveUser user = users.get(position) ;
            ((DdqAniPicListViewHolder) viewHolder).bindUser(user) ;
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return users!=null ?users.size():0 ;
    }

    /**
     * pos may range from 0 to the current size; the list's add throws outside that range.
     */
    public void insertUser(int pos,CouponLiveUser user){
        users.add(pos, user);
        notifyItemInserted(pos);
    }

    /**
     * After the removal notice, a full data change follows, so every remaining row rebinds.
     */
    public void removeUser(int pos){
        users.remove(pos);
        notifyItemRemoved(pos);
        notifyDataSetChanged();
    }

    class DdqAniPicListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_home_modules_ddq_ani_user_pic)
        AvatarCircleImageView img_home_modules_ddq_ani_user_pic;

        public DdqAniPicListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindUser(CouponLiveUser user) {

            String url = user.getPicUrl() ;
            // With a null or empty URL nothing is loaded and the image view is left as it was.
            if( !TextUtils.isEmpty(url)) {

            url = ImageConstants.formatUrl(url);
                PicLoadUtil.loadUrlWithCallback(context,
                        url,
                        img_home_modules_ddq_ani_user_pic,
                        new PicLoadUtil.PicLoadCallback() {
                            @Override
                            public void onSuccess() {}

                            @Override
                            public void onFailure()
                            {
                                // fall back to the default avatar
                                PicLoadUtil.loadResId(context,
                                        Integer.valueOf(R.drawable.icon_tb_user_df_avator),
                                        img_home_modules_ddq_ani_user_pic);
                            }
                        });
            }
        }

    }

}
