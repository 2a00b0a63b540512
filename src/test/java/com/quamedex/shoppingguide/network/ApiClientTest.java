/*
 * Calls the app's ApiClient against the backend under Robolectric. Request maps are built with
 * RequestParams, subscribed on the io scheduler and awaited with blockingFirst on the test thread.
 * The tests cover search followed by detail, a search answered while offline, and a logged-in user
 * adding and removing a collected goods. In each map, the "r" entry selects the backend route.
 */
package com.quamedex.shoppingguide.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_net.params.RequestParams;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.page.search.bean.SearchResultGoodsBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/** Search, goods detail and collecting through ApiClient and lib_net's RequestParams, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Every request goes to this base address, and each call builds its client anew with create2.
     */
    private static final String BASE = "http://mapi.shopguide.example/";

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void searchAndDetailFindTheGoods() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> search = new HashMap<>();
        search.put("r", "list/search-new");
        search.put("key_word", "蓝牙耳机");
        search.put("page", "1");
        // Search parameters go through RequestParams.build. The detail and collect-list queries
        // below use buildQuery instead.
        List<SearchResultGoodsBean> found = ApiClient.create2(BASE).getSearchNew(RequestParams.build(search, context))
                .subscribeOn(Schedulers.io()).blockingFirst().getData().getList();
        // Only goods 5 matches this keyword in the backend data.
        assertEquals(1, found.size());
        assertEquals("5", found.get(0).getId());
        assertTrue(found.get(0).getTitle().contains("蓝牙耳机"));

        Map<String, String> detail = new HashMap<>();
        detail.put("r", "details/details");
        detail.put("id", "5");
        detail.put("remove_recommend", "1");
        GoodsDetailNewBean goods = ApiClient.create2(BASE).getGoodsDetailsNew(RequestParams.buildQuery(detail, context))
                .subscribeOn(Schedulers.io()).blockingFirst().getData();
        assertEquals("5", goods.getId());
        // Detail and search must give the same title, which ties both answers to the same record.
        assertEquals(found.get(0).getTitle(), goods.getTitle());
    }

    @Test
    public void offlineSearchIsAnsweredFromTheCache() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> search = new HashMap<>();
        search.put("r", "list/search-new");
        search.put("key_word", "耳机");
        search.put("page", "1");
        // This first, online call must come before the offline one, because the second search can
        // only succeed from what this call left in the cache.
        assertEquals("5", ApiClient.create2(BASE).getSearchNew(RequestParams.build(search, context))
                .subscribeOn(Schedulers.io()).blockingFirst().getData().getList().get(0).getId());
        // A null active network makes the device look offline. The identical request must still
        // yield goods 5.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("5", ApiClient.create2(BASE).getSearchNew(RequestParams.build(search, context))
                .subscribeOn(Schedulers.io()).blockingFirst().getData().getList().get(0).getId());
    }

    @Test
    public void collectedGoodsJoinsThenLeavesTheCollectList() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> login = new HashMap<>();
        // The login body wraps each value with toParam and goes through buildBody. The token is
        // read from the "invoke_token" field of the answer's data object.
        login.put("r", RequestParams.toParam("center/login"));
        login.put("phone", RequestParams.toParam("13800000001"));
        login.put("password", RequestParams.toParam("abc12345"));
        login.put("type", RequestParams.toParam("0"));
        ResponseUserCenter user = ApiClient.create2(BASE).userLogin(RequestParams.buildBody(login, context)).blockingFirst();
        // The token is stored for this context before any collect request is built.
        AccountUtils.saveToken(context, user.getData().getAsJsonObject().get("invoke_token").getAsString());

        // as GoodsDetailPresenter.setCollectClick builds it
        Map<String, Object> add = new HashMap<>();
        // The collect requests wrap values with encode and not toParam. A status of 0 means the
        // request was accepted.
        add.put("r", RequestParams.encode("center/add-collection"));
        add.put("id", RequestParams.encode("1"));
        assertEquals(0, ApiClient.create2(BASE).userCenterApi(RequestParams.buildBody(add, context)).blockingFirst().getStatus());
        assertTrue(collected(context, "1"));
        // collecting it again is answered with the status the presenter takes as "already collected"
        assertEquals(1272, ApiClient.create2(BASE).userCenterApi(RequestParams.buildBody(add, context)).blockingFirst().getStatus());

        Map<String, Object> del = new HashMap<>();
        del.put("r", RequestParams.encode("center/del-collection"));
        del.put("id", RequestParams.encode("1"));
        // Removing the goods is also answered with 0, after which the collect list must no longer
        // hold it.
        assertEquals(0, ApiClient.create2(BASE).userCenterApi(RequestParams.buildBody(del, context)).blockingFirst().getStatus());
        assertFalse(collected(context, "1"));
    }

    /** Whether the collect list (as CollectGoodsListPresenter asks for it) holds the goods. */
    private static boolean collected(Context context, String id) {
        // Only the valid part of the collect list is searched. An empty list, or a goods found in
        // no valid entry, gives false.
        Map<String, String> map = new HashMap<>();
        map.put("r", "center/collection-list");
        for (NormGoodsBean goods : ApiClient.create2(BASE).getCollectList(RequestParams.buildQuery(map, context))
                .subscribeOn(Schedulers.io()).blockingFirst().getData().getValid()) {
            if (id.equals(goods.getId())) {
                return true;
            }
        }
        return false;
    }
}
