package com.quamedex.shoppingguide.page.personal.tools.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.tools.bean.ContactBean;
import com.quamedex.shoppingguide.page.personal.tools.bean.CustomItemBean;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.ClipboardUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

import java.util.List;

/**
 * 客服列表：0 顶部，1 联系方式列表，2 单个客服二维码，3 底部
 */
public class CustomServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<CustomItemBean> items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CustomServiceListAdapter(Activity activity, List<CustomItemBean> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setData(List<CustomItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0:
                View viewTop = View.inflate(viewGroup.getContext(), R.layout.layout_custom_service_list_top, null);
                return new RecyclerView.ViewHolder(viewTop) {
                };
            case 1:
                View viewContacts = View.inflate(viewGroup.getContext(), R.layout.layout_custom_service_list_contacts, null);
                return new ContactsVH(viewContacts);
            case 2:
                View viewContact = View.inflate(viewGroup.getContext(), R.layout.layout_custom_service_contact_item, null);
                return new ContactVH(viewContact);
            default:
                View viewBottom = View.inflate(viewGroup.getContext(), R.layout.layout_custom_service_list_bottom, null);
                return new RecyclerView.ViewHolder(viewBottom) {
                };
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CustomItemBean item = items.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        if (holder instanceof ContactsVH) {
            LinearLayout linearContacts = ((ContactsVH) holder).linearContacts;
            linearContacts.removeAllViews();
            for (ContactBean contact : item.getContactBeans()) {
                View row = View.inflate(activity, R.layout.layout_custom_service_contact_item, null);
                new ContactVH(row).bind(contact.getType(), contact.getName(), contact.getValue());
                linearContacts.addView(row);
            }
        } else if (holder instanceof ContactVH) {
            ((ContactVH) holder).bind(item.getType(), item.getName(), item.getValue());
        }
    }

    static class ContactsVH extends RecyclerView.ViewHolder {
        LinearLayout linearContacts;

        ContactsVH(View itemView) {
            super(itemView);
            linearContacts = (LinearLayout) itemView.findViewById(R.id.linear_custom_service_contacts);
        }
    }

    /**
     * 一种联系方式：二维码显示图片，其他显示文本，点击复制
     */
    class ContactVH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvValue;
        ImageView imgCode;

        ContactVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_custom_service_name);
            tvValue = (TextView) itemView.findViewById(R.id.tv_custom_service_value);
            imgCode = (ImageView) itemView.findViewById(R.id.img_custom_service_qr_code);
        }

        void bind(String type, String name, final String value) {
            tvName.setText(name);
            boolean qrcode = "qrcode".equals(type);
            tvValue.setVisibility(qrcode ? View.GONE : View.VISIBLE);
            imgCode.setVisibility(qrcode ? View.VISIBLE : View.GONE);
            if (qrcode) {
                PicLoadUtil.loadUrlWithPlaceholder(activity, value, imgCode);
                return;
            }
            tvValue.setText(value);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtil.copyToClipboard(value);
                    ToastUtils.show("已复制");
                }
            });
        }
    }
}
