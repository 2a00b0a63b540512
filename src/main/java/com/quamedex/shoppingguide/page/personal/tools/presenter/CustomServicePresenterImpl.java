/*
 * Loads the customer service contact list from the API and renders it into the view's recycler
 * list. init configures the list once and starts the first load. loadData shows the loading panel,
 * requests the data off the main thread, then turns the contacts into a short list of typed rows
 * for the adapter on the main thread. Failures show the error panel, whose reload button calls
 * loadData again, so the adapter and layoutManager persist across loads.
 */
package com.quamedex.shoppingguide.page.personal.tools.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.tools.CustomServiceView;
import com.quamedex.shoppingguide.page.personal.tools.adapter.CustomServiceListAdapter;
import com.quamedex.shoppingguide.page.personal.tools.bean.ContactBean;
import com.quamedex.shoppingguide.page.personal.tools.bean.CustomItemBean;
import com.quamedex.shoppingguide.page.personal.tools.bean.ResponseCustomList;
import com.quamedex.shoppingguide.page.point.bean.PointDetailBean;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_net.util.ParamsUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomServicePresenterImpl implements CustomServicePresenter
{
    private List<PointDetailBean> pointDetails = new ArrayList<>();

    private CustomServiceView view;
    /**
     * activity feeds the layout manager, the adapter and the request parameters; context is the
     * application context and is used only for the item spacing.
     */
    private Activity activity;
    private Context context;

    /**
     * Created on the first successful load and reused afterwards, so later loads replace its data
     * instead of building a new adapter.
     */
    private CustomServiceListAdapter adapter;
    /**
     * Set in init; scrollToTop dereferences it, so init must run before any load result arrives.
     */
    private LinearLayoutManager layoutManager;
    private List<ContactBean> contacts;

    /**
     * The view must already return its activity here, since the application context is read from
     * it straight away.
     */
    public CustomServicePresenterImpl(CustomServiceView view)
    {
        this.view = view;
        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();
    }

    @Override
    public void init()
    {
        //控制器初始化
        view.getRecyclerView().setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(context, 10027, 0));
        loadData(70004);
    }

    /***
     * 数据获取
     */
    private void loadData(int action)
    {
        // The error panel is hidden first so a retry does not leave the old error showing.
        if (view.getNetErrorLayout() != null)
        {
            view.getNetErrorLayout().setVisibility(View.GONE);
        }
        // action only decides whether the loading panel shows. 70001 hides it; any other value
        // shows it, such as 70004 from init or 70002 from reload.
        if (action != 70001) showLoading();
        else hideLoading();

        //Map整理
        Map<String, String> map = new HashMap<>();
        // The route goes in the "r" parameter; the map and the activity are passed to
        // ParamsUtil.buildParams to form the request parameters.
        map.put("r", "center/customer-service");

        //Api请求
        ApiClient.create2("http://mapi.shopguide.example/").getCustomList(ParamsUtil.buildParams(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCustomList>()
                {
                    @Override
                    public void accept(ResponseCustomList responseCustomList)
                    {
                        // A null response is ignored, so the loading panel stays as it was.
                        if (responseCustomList != null)
                        {
                            hideLoading();
                            // Only status 0 builds rows; any other status shows the error panel.
                            if (responseCustomList.getStatus() == 0)
                            {
                                contacts = responseCustomList.getData();
                                List<CustomItemBean> list = new ArrayList<>();
                                // With no contacts the list stays empty and the adapter still
                                // receives it, showing no rows.
                                if (contacts.size() > 0)
                                {
                                    // Two or more contacts give three rows: a type 0 header, a
                                    // type 1 row carrying all the contacts, and a type 3 footer.
                                    // For example, five contacts still yield exactly three rows.
                                    if (contacts.size() > 1)
                                    {
                                        CustomItemBean itemTopBean = new CustomItemBean();
                                        itemTopBean.setItemType(0);
                                        list.add(itemTopBean);
                                        CustomItemBean itemMiddleBean = new CustomItemBean();
                                        itemMiddleBean.setContactBeans(contacts);
                                        itemMiddleBean.setItemType(1);
                                        list.add(itemMiddleBean);
                                        CustomItemBean itemBottomBean = new CustomItemBean();
                                        itemBottomBean.setItemType(3);
                                        list.add(itemBottomBean);
                                    } else
                                    {
                                        ContactBean contactBean = contacts.get(0);
                                        String type = contactBean.getType();
                                        // A single contact of type "qrcode" gives two rows: the
                                        // header and a type 2 row copying that contact's type,
                                        // name and value. A single contact of any other type, or
                                        // with no type, gets the same three rows as several
                                        // contacts.
                                        if (type != null && type.equals("qrcode"))
                                        {
                                            CustomItemBean itemTopBean = new CustomItemBean();
                                            itemTopBean.setItemType(0);
                                            list.add(itemTopBean);
                                            CustomItemBean item2Bean = new CustomItemBean();
                                            item2Bean.setItemType(2);
                                            item2Bean.setType(contactBean.getType());
                                            item2Bean.setName(contactBean.getName());
                                            item2Bean.setValue(contactBean.getValue());
                                            item2Bean.setContactBeans(contacts);
                                            list.add(item2Bean);
                                        } else
                                        {
                                            CustomItemBean itemTopBean = new CustomItemBean();
                                            itemTopBean.setItemType(0);
                                            list.add(itemTopBean);
                                            CustomItemBean itemMiddleBean = new CustomItemBean();
                                            itemMiddleBean.setContactBeans(contacts);
                                            itemMiddleBean.setItemType(1);
                                            list.add(itemMiddleBean);
                                            CustomItemBean itemBottomBean = new CustomItemBean();
                                            itemBottomBean.setItemType(3);
                                            list.add(itemBottomBean);
                                        }
                                    }
                                }
                                if(list!=null)
                                {
                                    // Later loads, such as a reload, reuse the adapter and jump
                                    // back to the first row.
                                    if (adapter != null)
                                    {
                                        adapter.setData(list);
                                        scrollToTop();
                                    } else
                                    {
                                        // The first successful load creates the adapter; if the
                                        // list view is missing, nothing is shown and adapter stays
                                        // null.
                                        if (view.getRecyclerView() != null)
                                        {
                                            adapter = new CustomServiceListAdapter(activity, list);
                                            view.getRecyclerView().setAdapter(adapter);
                                            adapter.setOnItemClickListener(new CustomServiceListAdapter.OnItemClickListener()
                                            {
                                                @Override
                                                public void onItemClick(View view, int position)
                                                {

                                                }
                                            });
                                            scrollToTop();
                                        }
                                    }
                                }
                            } else
                            {
                                if (view.getRecyclerView() != null) showNetError();
                            }
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        // Errors always hide the loading panel. They show the error panel only
                        // while no adapter exists, so a failed later load keeps any rows already
                        // loaded.
                        hideLoading();
                        throwable.printStackTrace();
                        if (view.getRecyclerView() != null && adapter == null)
                        {
                            showNetError();
                        }
                    }
                });
    }


    /***
     * 滚动至顶部
     */
    private void scrollToTop()
    {
        // Scrolls both the layout manager and the list view to position 0; this needs the
        // layoutManager set by init.
        if (view.getRecyclerView() != null)
        {
            layoutManager.scrollToPosition(0);
            view.getRecyclerView().scrollToPosition(0);
        }
    }

    /***
     * 展示无网络错误
     */
    public void showNetError()
    {
        // Each call sets a new reload listener, replacing the previous one. Tapping it calls
        // loadData(70002), which hides this panel and shows the loading panel. The reload button
        // must exist whenever the error layout does.
        if (view.getNetErrorLayout() != null)
        {
            view.getNetErrorLayout().setVisibility(View.VISIBLE);
            view.getReloadButton().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    loadData(70002);
                }
            });
        }
    }

    /***
     * 显示等待view
     */
    private void showLoading()
    {
        // Skipped when the view has no loading layout; hideLoading follows the same rule.
        if (view.getLoadingLayout() != null)
        {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
    }

    /***
     * 隐藏等待view
     */
    private void hideLoading()
    {
        if (view.getLoadingLayout() != null)
        {
            view.getLoadingLayout().setVisibility(View.GONE);
        }
    }

}
