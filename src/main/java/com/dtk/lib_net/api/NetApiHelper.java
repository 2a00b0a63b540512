/*
 * Builds Retrofit services. create sets the base URL, Gson for response bodies and RxJava 2 so
 * that methods can return Observable or Flowable. INSTANCE holds the CommonApi service.
 */
package com.dtk.lib_net.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 在接口域名上创建各库的 Retrofit 服务（设置了系统属性 shoppingguide.api.base 时用它）；INSTANCE 为 CommonApi 服务
 */
public final class NetApiHelper {

    public static final CommonApi INSTANCE = create(CommonApi.class);

    static <T> T create(Class<T> service) {
        // Each call builds a separate Retrofit, and the system property is read at that moment, so
        // it must be set before a service is first created. Retrofit requires the base URL to end
        // in '/' so that the relative paths resolve under it.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("shoppingguide.api.base", "https://mapi.shopguide.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(service);
    }
}
