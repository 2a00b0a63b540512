package com.dtk.lib_net.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the libraries' Retrofit services on the API host (the system property shoppingguide.api.base when set);
 * INSTANCE is the CommonApi service.
 */
public final class NetApiHelper {

    public static final CommonApi INSTANCE = create(CommonApi.class);

    static <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("shoppingguide.api.base", "https://mapi.shopguide.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(service);
    }
}
