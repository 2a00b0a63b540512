// Stand-in for the app's backend API: answers each path of DaTaoKeApi and lib_net's CommonApi/ApiHelper with the
// JSON of the app's response beans, computed from data.json (goods, categories, brands, shops, rounds, users,
// messages, orders, point goods, comments) and the request's parameters (query or form body; "token" names the user).
package com.quamedex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ShopDispatcher extends Dispatcher {

    private static final String IMG = "https://img.shopguide.example/";
    private static final long DAY = 86400;

    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> searches = new LinkedHashMap<>();
    private final JsonArray records = new JsonArray();
    private int couponsTaken;

    public ShopDispatcher() {
        try (Reader in = new InputStreamReader(ShopDispatcher.class.getResourceAsStream("data.json"), "UTF-8")) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("data.json of the backend stand-in is not on the classpath", e);
        }
        for (JsonElement word : data.getAsJsonArray("hot_words")) {
            searches.put(word.getAsString(), 0);
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Map<String, String> p = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            p.put(name, url.queryParameter(name));
        }
        try {
            for (String pair : request.getBody().readUtf8().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(400);
        }
        JsonObject answer;
        synchronized (this) {
            answer = answer(url.encodedPath().substring(1), p, tokens.get(p.get("token")));
        }
        if (answer == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(answer.toString());
    }

    private JsonObject answer(String path, Map<String, String> p, JsonObject u) {
        String r = p.containsKey("r") ? p.get("r") : "";
        JsonObject app = data.getAsJsonObject("app");
        long now = System.currentTimeMillis() / 1000;
        switch (path) {
            // ---------------- start, configuration ----------------
            case "center/initial-config":
                return ok(obj("app_server", "https://mapi.shopguide.example/", "app_about_us", s(app, "about"),
                        "app_logo", IMG + "logo.png", "app_name", s(app, "name"), "app_url", s(app, "share_url"),
                        "details_load_priority", 1, "pic_model", 1,
                        "goods_share_model", "{title}\n原价{yuanjia}元，券后{price}元", "app_share_model",
                        s(app, "name") + "：领券购物更省钱", "app_share_download", s(app, "share_url"), "about", s(app, "about"),
                        "policy", s(app, "policy"), "protocol", s(app, "protocol"), "saving", u == null ? "0" : s(u, "saving")));
            case "center/app-update":
                return ok(obj("latest_version_code", n(app, "version_code"), "apk_download_url", s(app, "apk"),
                        "apk_download", s(app, "apk"), "update_description", "修复已知问题，体验更流畅",
                        "latest_version_name", s(app, "version_name"), "apk_name", "guide-" + s(app, "version_name") + ".apk",
                        "is_force", 0, "cycle", 1, "time", now, "md5_file", "", "is_remember", 1));
            case "home/flash-screen": {
                JsonArray list = new JsonArray();
                for (JsonObject ad : ads(3)) {
                    list.add(obj("show_time", 4, "img_url", s(ad, "pic"), "jump", ad.get("jump")));
                }
                return ok(list);
            }
            case "home/introduce-pages":
                return ok(obj("version", n(app, "version_code"), "images", data.get("guide_images")));
            case "center/count":
            case "center/user-visit":
            case "center/feedback-new":
            case "goods/coupon-link":
                // device reports, visits, feedback and coupon-link reports are recorded
                records.add(obj("path", path, "uid", u == null ? "" : s(u, "uid"), "params", json(p), "time", now));
                return ok(arr(obj("msg", "center/feedback-new".equals(path) ? "感谢您的反馈" : "ok")));
            case "modules/modules": {
                JsonArray tabs = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("tabs")) {
                    JsonObject tab = e.getAsJsonObject();
                    String value = s(tab, "value");
                    tabs.add(obj("url", IMG + "tab/" + value + ".png", "chosen_img", IMG + "tab/" + value + "-on.png",
                            "color", "#666666", "selected_color", "#FF5A00", "title", s(tab, "title"), "subtitle", "",
                            "subtitle_color", "#FFFFFF", "subtitle_bg", "#FF5A00", "width", 0, "height", 0,
                            "jump_type", 4, "jump_value", value));
                }
                return ok(obj("config_version", s(app, "version_name"), "config_list", new JsonArray(), "global",
                        obj("bottom_guidance", obj("module_data", tabs, "module_info", obj("bg_image", "", "bg_color", "#FFFFFF")))));
            }
            case "home/index-init":
                return ok(obj("activity", 0, "half_activity", goods("half").isEmpty() ? 0 : 1, "open_ancient_update", 0,
                        "editor_icon", "", "whole_net_search", 1,
                        "price_half", obj("speed", "每日10点/20点", "limit", "限量抢", "worth", "半价"),
                        "saving_jump", jump(5, s(app, "saving_url"), "我的省钱"), "show_saving_money", u == null ? 0 : 1));
            case "recommend/ads": {
                List<JsonObject> ads = ads("recommend/pop".equals(r) ? 4 : 2);
                JsonArray list = new JsonArray();
                for (JsonObject ad : ads) {
                    list.add(obj("ad_id", n(ad, "id"), "title", s(ad, "title"), "img_url", s(ad, "pic"), "content_type", 1,
                            "content", "", "img_width", 600, "img_height", 800, "open_type", 1, "jump", ad.get("jump")));
                }
                return ok(obj("info", obj("id", ads.isEmpty() ? 0 : n(ads.get(0), "id"), "switch_type", 1, "content_source", 1,
                        "close_btn", 1, "close_after", 0, "assign_id", 0, "emptyList", ads.isEmpty() ? 1 : 0, "server_time", now,
                        "img_width", 600, "img_height", 800, "switch_time", 3, "pop_interval", DAY), "list", list));
            }
            case "category/get-advertisement": {
                JsonArray list = new JsonArray();
                for (JsonObject ad : ads(Integer.parseInt(p.containsKey("advertiseType") ? p.get("advertiseType") : "1"))) {
                    list.add(obj("pic", s(ad, "pic"), "jump", ad.get("jump")));
                }
                return ok(list);
            }
            case "center/customer-service":
                return ok(data.get("contacts"));
            case "center/activities": {
                JsonArray activities = new JsonArray();
                for (JsonObject ad : ads(2)) {
                    activities.add(obj("name", s(ad, "title"), "img", s(ad, "pic"), "text", s(ad, "title"), "jump", ad.get("jump")));
                }
                return ok(obj("tools", data.get("tools"), "activities", activities, "customer_service", data.get("contacts"),
                        "setting", obj("share_url", s(app, "share_url"), "is_share_open", 1), "help_center", s(app, "help_center")));
            }
            case "center/share-pic":
                return ok(obj("image", IMG + "share/app-" + (u == null ? "guest" : s(u, "uid")) + ".png"));
            case "order/faq-url":
                return ok(s(app, "order_faq"));

            // ---------------- categories, home ----------------
            case "home/agg-class": {
                JsonArray list = new JsonArray();
                list.add(obj("cid", -1, "name", "精选", "type", 0));
                for (JsonObject c : list("categories")) {
                    JsonArray subs = new JsonArray();
                    for (JsonElement e : c.getAsJsonArray("subs")) {
                        JsonObject sub = e.getAsJsonObject();
                        subs.add(obj("name", s(sub, "name"), "pic", s(sub, "pic"), "jump_type", 7, "jump_value", s(sub, "id")));
                    }
                    list.add(obj("cid", n(c, "cid"), "name", s(c, "name"), "icon", s(c, "pic"), "banner", s(c, "pic"), "type", 0,
                            "jump", jump(7, s(c, "cid"), s(c, "name")), "pic", s(c, "pic"), "sub_class", subs));
                }
                // web columns: a tab (type 1) showing the page its jump names
                for (JsonObject w : list("web_columns")) {
                    list.add(obj("cid", n(w, "cid"), "name", s(w, "name"), "type", 1, "jump", jump(5, s(w, "url"), s(w, "name"))));
                }
                return ok(list);
            }
            case "list/cates": {
                JsonArray list = new JsonArray();
                for (JsonObject c : list("categories")) {
                    JsonArray items = new JsonArray();
                    for (JsonElement e : c.getAsJsonArray("subs")) {
                        JsonObject sub = e.getAsJsonObject();
                        items.add(obj("type", 3, "name", s(sub, "name"), "image", s(sub, "pic"), "label_img", "", "label_name", "",
                                "stat_name", s(sub, "name"), "jump", jump(7, s(sub, "id"), s(sub, "name"))));
                    }
                    list.add(obj("name", s(c, "name"), "image", s(c, "pic"), "items", items));
                }
                return ok(list);
            }
            case "home/classify":
            case "home/rush-classify": {
                JsonArray list = new JsonArray();
                list.add(obj("cid", 0, "title", "全部", "pageValue", "0"));
                for (JsonObject c : list("categories")) {
                    list.add(obj("cid", n(c, "cid"), "title", s(c, "name"), "app_pic", s(c, "pic"), "icon", s(c, "pic"),
                            "subclass", "", "pageType", 1, "picJson", "", "pageValue", s(c, "cid")));
                }
                return ok(list);
            }
            case "home/new-search-words": {
                JsonArray list = new JsonArray();
                int rank = 0;
                for (String word : rankedSearches()) {
                    rank++;
                    list.add(obj("name", word, "describe", word, "act", 1, "type", 0, "url", "", "assign", 0, "column", 0, "rank_id", rank, "rank_type", 1,
                            "text_color", "#333333", "bg_color", "#F5F5F5", "tag", rank == 1 ? "热" : "", "tag_color", "#FF5A00",
                            "tag_tint", "#FFF0E6"));
                }
                return ok(list);
            }
            case "home/today-new":
                return put(ok(obj("total", goods("today").size())), "server_time", now);
            case "product/list-model-new": {
                JsonArray ids = new JsonArray();
                for (JsonObject m : list("home_modules")) {
                    ids.add(obj("id", n(m, "id"), "proModelId", n(m, "type"), "bgColor", "", "bgImg", ""));
                }
                return put(ok(obj("apId", 1, "versionId", n(app, "version_code"), "tkbg1Color", "#FF5A00", "tkbg3Color", "#FF8C00",
                        "tkbg1Pic", "", "tkbg3Pic", "", "topBgColor", "#FF5A00", "bottomBgColor", "#F5F5F5", "modelIds", ids)),
                        "time", now);
            }
            case "product/model-detail":
                for (JsonObject m : list("home_modules")) {
                    if (s(m, "id").equals(p.get("modelId"))) {
                        return ok(module(n(m, "type"), u, now));
                    }
                }
                return fail(3001, "模块不存在");
            case "modules/update-coupon-num":
                return ok(obj("total_saving", arr(obj("time", now, "coupon_num", couponsTaken + totalSales()))));

            // ---------------- goods lists ----------------
            case "home/recommend":
                return ok(obj("saving", u == null ? 0 : (long) Double.parseDouble(s(u, "saving")),
                        "list", items(page(sort(goods("today"), "latest"), p))));
            case "list/cid":
                return goodsList(byCategory(p.get("cid")), p);
            case "list/common":
                if ("list/same-goods".equals(r)) {
                    // goods of the same sub-category as the given one
                    JsonObject g = goodsById(p.get("goods_id"));
                    List<JsonObject> same = byCategory(g == null ? "-1" : s(g, "sub"));
                    same.remove(g);
                    return goodsList(same, p);
                }
                return goodsList("list/common".equals(r) ? byTagOrWord(p.get("common")) : byCategory(p.get("id")), p);
            case "home/advance-list":
                return goodsList(sort(goods("advance"), "latest"), p);
            case "home/snap-up-list":
                return goodsList(sort(goods("today"), "sell"), p);
            case "home/nine-cate-goods":
            case "home/nine-sublist": {
                // module "-1" is the snap list: every category's goods at 9.9, best sellers first
                boolean snap = "-1".equals(p.get("id"));
                List<JsonObject> nine = new ArrayList<>();
                for (JsonObject g : byCategory(snap ? "0" : p.get("id"))) {
                    if (price(g) <= 9.9) {
                        nine.add(g);
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject g : page(sort(nine, snap ? "sell" : p.get("sort")), p)) {
                    list.add(put(item(g), "type", "goods"));
                }
                return put(ok(list), "total", nine.size(), "cac_id", "");
            }
            case "home/nine-point-nine": {
                JsonArray navigation = new JsonArray();
                for (JsonObject nav : list("navs")) {
                    navigation.add(put(obj("title", s(nav, "name"), "subtitle", s(nav, "text"), "image", s(nav, "pic"),
                            "title_color_start", "#333333", "title_color_end", "#333333", "title_bg_start", "#FFFFFF",
                            "title_bg_end", "#FFFFFF", "subtitle_color_start", "#FF5A00", "subtitle_color_end", "#FF5A00",
                            "subtitle_bg_start", "#FFF0E6", "subtitle_bg_end", "#FFF0E6"), "jump_type", 4,
                            "jump_value", s(nav, "value"), "jump", jump(4, s(nav, "value"), s(nav, "name"))));
                }
                JsonArray category = arr(obj("id", 0, "title", "精选"));
                for (JsonObject c : list("categories")) {
                    category.add(obj("id", n(c, "cid"), "title", s(c, "name")));
                }
                return ok(obj("navigation", navigation, "category", category));
            }
            case "product/lingquan-live":
            case "product/picked-list": {
                List<JsonObject> list = new ArrayList<>();
                String words = p.containsKey("keyWords") ? p.get("keyWords") : "";
                for (JsonObject g : sort(goods("today"), "sell")) {
                    if (!s(g, "id").equals(p.get("id")) && !s(g, "goods_id").equals(p.get("gid"))
                            && (words.isEmpty() || matches(g, words))) {
                        list.add(g);
                    }
                }
                if ("product/picked-list".equals(path)) {
                    return ok(items(list));
                }
                int pageNo = p.containsKey("pageNo") ? Integer.parseInt(p.get("pageNo")) : 1;
                return ok(obj("list", items(page(list, p)), "totalNum", list.size(), "pageId", String.valueOf(pageNo + 1)));
            }
            case "goods/api-list": {
                List<JsonObject> all = goods("today");
                JsonArray list = new JsonArray();
                for (JsonObject g : page(sort(all, p.get("sort")), p)) {
                    list.add(put(item(g), "type", "goods"));
                }
                return put(obj("page", pageNo(p), "total", all.size(), "title", "精选好货", "goodsList", list), "status", 0);
            }
            case "goods/list-goods": {
                JsonArray list = new JsonArray();
                for (JsonObject pg : page(list("point_goods"), p)) {
                    JsonObject g = goodsById(s(pg, "goods"));
                    list.add(obj("itemId", s(pg, "id"), "titemId", s(g, "goods_id"), "title", s(g, "dtitle"), "pic", pic(g),
                            "price", price(g), "redPacket", "", "couponAmount", d(g, "quan"),
                            "welfarePrice", round(Math.max(0, price(g) - (double) n(pg, "points") / n(data, "point_rate"))),
                            "deductIntegral", n(pg, "points"), "status", 1, "isTmall", n(byId("shops", s(g, "shop")), "tmall")));
                }
                return ok(obj("lists", list));
            }
            case "goods/recommend": {
                List<JsonObject> list = new ArrayList<>();
                String words = p.containsKey("keyWords") ? p.get("keyWords") : "";
                for (JsonObject g : sort(goods("today"), "sell")) {
                    if (!s(g, "id").equals(p.get("goodsId")) && (words.isEmpty() || matches(g, words))) {
                        list.add(g);
                    }
                }
                if (list.isEmpty()) {
                    list = sort(goods("today"), "sell");
                }
                JsonArray out = new JsonArray();
                for (JsonObject g : list) {
                    out.add(brandGoods(g));
                }
                return ok(out);
            }
            case "center/foot-goods": {
                JsonArray list = new JsonArray();
                for (JsonElement id : JsonParser.parseString(p.containsKey("idStr") ? p.get("idStr") : "[]").getAsJsonArray()) {
                    JsonObject g = goodsById(id.getAsString());
                    if (g != null) {
                        list.add(item(g));
                    } else {
                        list.add(obj("id", id, "overdue", 0));
                    }
                }
                return ok(list);
            }
            case "list/reduce-twice": {
                List<JsonObject> all = byCategory(p.get("cid"));
                all.sort(Comparator.comparingDouble(g -> price(g) / d(g, "yuanjia")));
                JsonArray list = new JsonArray();
                for (JsonObject g : page(all, p)) {
                    long end = end(g);
                    list.add(put(item(g), "huodong_type", 0, "activity_end_time", end, "countdown", Math.max(0, end - now)));
                }
                return put(ok(list), "total", all.size(), "server_time", now);
            }

            // ---------------- flash sale, half price ----------------
            case "ddq/rounds":
                return ok(rounds("ddq/half-price-rounds".equals(r) ? goods("half") : goods("today")));
            case "ddq/ddq-list-new": {
                String round = p.containsKey("round") ? roundOf(p.get("round")) : currentRound();
                JsonArray list = new JsonArray();
                for (JsonObject g : page(byRound(goods("today"), round), p)) {
                    list.add(put(item(g), "type", 1, "new_words", s(g, "dtitle"), "tag", 0));
                }
                return put(ok(obj("current_round", round, "is_started", time(round) <= now ? 1 : 0, "list", list,
                        "banner", new JsonArray())), "server_time", now);
            }
            case "ddq/half-price": {
                List<JsonObject> half = byRound(goods("half"), roundOf(p.get("round")));
                JsonArray list = new JsonArray();
                for (JsonObject g : page(half, p)) {
                    list.add(put(item(g), "goodsid", s(g, "goods_id"), "type", 1, "word", "半价", "preferential", "第二件半价",
                            "coupon_amount", d(g, "quan"), "sold_num", s(g, "sales"), "price", round(price(g) / 2)));
                }
                return put(ok(obj("banner", IMG + "half-banner.png", "list", list)), "total", half.size(), "server_time", now);
            }
            case "ddq/miu":
            case "center/enable-get-tlj": {
                JsonObject g = goodsById(p.containsKey("id") ? p.get("id") : "");
                if (g == null) {
                    return fail(3001, "商品不存在");
                }
                if ("center/enable-get-tlj".equals(path) && u == null) {
                    return put(fail(1, "请先登录"), "data", obj("url", "", "msg", "请先登录"));
                }
                couponsTaken++;
                return ok(obj("url", couponUrl(g), "msg", ""));
            }

            // ---------------- goods detail ----------------
            case "details/details": {
                JsonObject g = goodsById(p.get("id"));
                if (g == null) {
                    return fail(3001, "商品已下架");
                }
                JsonObject shop = byId("shops", s(g, "shop"));
                JsonObject detail = put(item(g), "code_url", couponUrl(g), "allowance", "", "pic_list", pics(g),
                        "goods_price_text", "券后价", "goods_sale_text", "已售" + s(g, "sales"), "goods_price_type", "券后",
                        "goods_tag", arr(s(byId("categories", s(g, "cid")), "name"), s(byId("brands", s(g, "brand")), "name")),
                        "quan_price", d(g, "quan"), "quan_start_time", date(start(g)), "quan_time", date(end(g)),
                        "goods_quan_text", (int) d(g, "quan") + "元券", "goods_end_time", end(g), "video_url", "",
                        "url", couponUrl(g), "details", s(g, "title"), "goods_button_text", "领券购买",
                        "collected", u != null && has(u.getAsJsonArray("collect"), s(g, "id")) ? 1 : 0,
                        "label", obj("show_label", 0), "store", store(shop), "recommend", new JsonArray(),
                        "sales", new JsonArray(), "sharePoint", sharePoints(g));
                return put(ok(detail), "server_time", now);
            }
            case "details/point-no": {
                JsonObject g = goodsById(p.get("id"));
                return g == null ? fail(3001, "商品不存在")
                        : ok(obj("sharePoints", sharePoints(g), "goodsPoints", Math.round(price(g) * 5), "tag", arr("返积分")));
            }
            case "details/detail-img": {
                JsonObject g = goodsById(p.get("goodsid"));
                JsonArray list = new JsonArray();
                if (g != null) {
                    for (JsonElement pic : pics(g)) {
                        list.add(obj("width", 750, "height", 750, "url", pic.getAsString()));
                    }
                }
                return ok(list);
            }
            case "details/recommend-list": {
                JsonObject g = goodsById(p.containsKey("id") ? p.get("id") : p.get("goodsid"));
                JsonArray recommend = new JsonArray();
                JsonArray sales = new JsonArray();
                for (JsonObject other : sort(goods("today"), "sell")) {
                    if (g != null && !s(other, "id").equals(s(g, "id"))) {
                        (s(other, "cid").equals(s(g, "cid")) ? recommend : sales).add(item(other));
                    }
                }
                return ok(obj("recommend", recommend, "sales", sales));
            }
            case "details/store-goods": {
                JsonObject shop = byId("shops", p.get("seller_id"));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject g : goods("today")) {
                    if (s(g, "shop").equals(p.get("seller_id"))) {
                        list.add(g);
                    }
                }
                JsonArray out = new JsonArray();
                for (JsonObject g : page(list, p)) {
                    out.add(put(item(g), "dict", store(shop)));
                }
                return put(ok(out), "total", list.size(), "cac_id", "");
            }
            case "details/goods-kouling": {
                JsonObject g = goodsById(p.get("id"));
                if (g == null) {
                    return fail(3001, "商品不存在");
                }
                return ok(obj("share_text", s(g, "title") + "\n原价" + d(g, "yuanjia") + "元，券后" + price(g) + "元\n复制口令打开淘宝："
                        + tkl(g), "show_intrgral", 1, "integral_text", "分享赚" + sharePoints(g) + "积分", "pop_text", "口令已复制"));
            }
            case "details/save-goods-share-img": {
                if (u == null) {
                    return fail(1, "请先登录");
                }
                JsonObject g = goodsById(p.get("goodsid"));
                JsonObject share = obj("goods", g == null ? "" : s(g, "id"), "time", now, "type", p.get("type"),
                        "url", IMG + "share/" + p.get("goodsid") + "-" + (u.getAsJsonArray("shares").size() + 1) + ".png");
                u.getAsJsonArray("shares").add(share);
                return ok(obj("url", s(share, "url")));
            }
            case "goods/comment-intro":
            case "goods/comments": {
                JsonObject g = goodsById(p.get("goodsId"));
                JsonArray comments = new JsonArray();
                Map<String, Integer> words = new LinkedHashMap<>();
                for (JsonObject c : list("comments")) {
                    if (g != null && s(c, "goods").equals(s(g, "id"))) {
                        comments.add(obj("name", s(c, "name"), "commentDate", s(c, "date"), "skuStr", s(c, "sku"),
                                "hotComment", s(c, "text"), "images", new JsonArray()));
                        for (JsonElement w : c.getAsJsonArray("words")) {
                            words.merge(w.getAsString(), 1, Integer::sum);
                        }
                    }
                }
                JsonArray keywords = new JsonArray();
                for (Map.Entry<String, Integer> w : words.entrySet()) {
                    keywords.add(obj("word", w.getKey(), "count", w.getValue()));
                }
                if ("goods/comments".equals(path)) {
                    return ok(obj("keywords", keywords, "comments", comments));
                }
                JsonObject first = comments.size() == 0 ? obj() : comments.get(0).getAsJsonObject();
                return ok(obj("totalCount", comments.size(), "name", first.get("name"), "hotComment", first.get("hotComment"),
                        "keywords", keywords));
            }
            case "goods/shop-info": {
                JsonObject g = goodsById(p.get("goodsId"));
                if (g == null) {
                    return fail(3001, "商品不存在");
                }
                JsonObject shop = byId("shops", s(g, "shop"));
                JsonArray display = new JsonArray();
                for (JsonObject other : goods("today")) {
                    if (s(other, "shop").equals(s(shop, "id"))) {
                        display.add(obj("pic", pic(other), "quanJine", d(other, "quan"), "dtitle", s(other, "dtitle"),
                                "jiage", String.valueOf(price(other))));
                    }
                }
                return ok(put(store(shop), "goodsList", display));
            }

            // ---------------- search ----------------
            case "list/search-new": {
                String word = p.containsKey("key_word") ? p.get("key_word").trim() : "";
                searches.merge(word, 1, Integer::sum);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject g : goods("today")) {
                    if (matches(g, word) && (!"1".equals(p.get("filter_coupon")) || d(g, "quan") > 0)) {
                        found.add(g);
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject g : page(sort(found, p.get("sort")), p)) {
                    list.add(put(item(g), "ci", 0, "cn", 0, "image_text", "", "huodong_type", 0));
                }
                JsonObject brand = null;
                for (JsonObject b : list("brands")) {
                    if (!word.isEmpty() && s(b, "name").contains(word)) {
                        brand = obj("brand_id", s(b, "id"), "brand_name", s(b, "name"), "brand_logo", s(b, "logo"),
                                "brand_wenan", s(b, "desc"), "brand_banner", s(b, "logo"), "left_tag", "品牌", "right_tag", "进店");
                    }
                }
                return put(ok(obj("filter_activity", p.containsKey("filter_activity") ? Integer.parseInt(p.get("filter_activity")) : 0,
                        "filter_activity_name", "", "brand_entrance", brand, "type", 1, "filter_coupon", 0, "list", list)),
                        "total", found.size(), "page", pageNo(p), "size", 20, "cac_id", "");
            }
            case "list/search-rank": {
                JsonArray list = new JsonArray();
                int rank = 0;
                for (String word : rankedSearches()) {
                    rank++;
                    list.add(obj("id", rank, "word", word, "rankWordType", 1, "sort", rank, "theme", word + "热搜榜",
                            "hotType", rank <= 3 ? 1 : 0, "count", String.valueOf(searches.get(word)), "labelName", "", "labelType", 0));
                }
                return ok(list);
            }
            case "list/associate-words": {
                String word = p.containsKey("kw") ? p.get("kw") : "";
                Set<String> words = new LinkedHashSet<>();
                for (String w : rankedSearches()) {
                    if (w.contains(word)) {
                        words.add(w);
                    }
                }
                for (JsonObject g : goods("today")) {
                    if (matches(g, word)) {
                        words.add(s(g, "dtitle"));
                    }
                }
                JsonArray list = new JsonArray();
                for (String w : words) {
                    list.add(obj("val", w));
                }
                return ok(list);
            }
            case "list/filter-words": {
                Set<String> words = new LinkedHashSet<>();
                for (JsonObject g : goods("today")) {
                    if (matches(g, p.containsKey("kw") ? p.get("kw") : "")) {
                        words.add(s(sub(s(g, "sub")), "name"));
                    }
                }
                JsonArray list = new JsonArray();
                for (String w : words) {
                    list.add(obj("val", w));
                }
                return ok(obj("mode", "1", "words", list));
            }
            case "list/unpack-kouling": {
                String text = p.containsKey("key_word") ? p.get("key_word") : "";
                for (JsonObject g : goods("today")) {
                    if (text.contains(tkl(g)) || text.contains(s(g, "title")) || text.contains(s(g, "goods_id"))) {
                        return ok(obj("type", 1, "key_word", s(g, "dtitle"), "keywords", text, "goods_info",
                                obj("id", s(g, "id"), "image", pic(g), "title", s(g, "title"), "price", String.valueOf(price(g)),
                                        "coupon_value", String.valueOf(d(g, "quan")), "origin", "dtk", "relation_id", "", "tkl", tkl(g)),
                                "jump", jump(1, s(g, "id"), s(g, "dtitle"))));
                    }
                }
                return ok(obj("type", 0, "key_word", text, "keywords", text));
            }

            // ---------------- brands ----------------
            case "brand/get-brand-pavilion-setting":
                // from the home nav that opens the brand column: its name titles the page, its text the pick tab
                for (JsonObject nav : list("navs")) {
                    if ("BrandColumn".equals(s(nav, "value"))) {
                        return ok(obj("bannerPic", s(nav, "pic"), "navName", s(nav, "text"), "topBannerPic", s(nav, "pic"),
                                "topPageName", s(nav, "name")));
                    }
                }
                return fail(3001, "品牌馆未开放");
            case "brand/category-brand-list": {
                JsonArray list = new JsonArray();
                for (JsonObject c : list("categories")) {
                    list.add(obj("typeId", n(c, "cid"), "title", s(c, "name"), "topImage", s(c, "pic"), "bottomImage", s(c, "pic")));
                }
                return ok(list);
            }
            case "brand/pick-data":
            case "brand/brand-list-by-category-id": {
                // by recent sales; of the pick list, floor one (r brand/get-one-data) holds the best-selling half,
                // floor two (brand/get-two-data) the rest; the brand the app was opened for (topBrandId) comes first
                List<JsonObject> brands = new ArrayList<>();
                for (JsonObject b : list("brands")) {
                    String type = p.containsKey("typeId") ? p.get("typeId") : "0";
                    if ("0".equals(type) || s(b, "cid").equals(type)) {
                        brands.add(brand(b));
                    }
                }
                brands.sort(Comparator.comparingInt((JsonObject b) -> -n(b, "recentSale")));
                int half = "brand/pick-data".equals(path) ? (brands.size() + 1) / 2 : brands.size();
                boolean two = "brand/get-two-data".equals(r);
                List<JsonObject> shown = new ArrayList<>(brands.subList(two ? half : 0, two ? brands.size() : half));
                for (JsonObject b : brands) {
                    if (!two && s(b, "brandId").equals(p.get("topBrandId"))) {
                        shown.remove(b);
                        shown.add(0, b);
                    }
                }
                JsonArray list = new JsonArray();
                shown.forEach(list::add);
                return ok("brand/pick-data".equals(path) ? obj("mainTitle", two ? "品牌推荐" : "大牌精选", "subTitle",
                        two ? "更多大牌好券" : "品牌好券每日更新", "brandDTOS", list) : list);
            }
            case "brand/detail-info": {
                JsonObject b = byId("brands", p.get("brandId"));
                if (b == null) {
                    return fail(3001, "品牌不存在");
                }
                JsonObject item = brand(b);
                return ok(obj("brandLogo", s(b, "logo"), "brandName", s(b, "name"), "brandWenan", s(b, "desc"),
                        "fansNum", s(b, "fans"), "recentSale", s(item, "recentSale"), "label", arr(s(item, "label")),
                        "brandDes", s(b, "desc"), "hotPush", item.get("hotPush")));
            }
            case "brand/get-goods-by-brand": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject g : goods("today")) {
                    if (s(g, "brand").equals(p.get("brandId"))) {
                        list.add(g);
                    }
                }
                JsonArray out = new JsonArray();
                for (JsonObject g : page(list, p)) {
                    out.add(brandGoods(g));
                }
                return ok(obj("lists", out, "totalCount", list.size()));
            }
            case "home/rushing-ranking": {
                long hour = now - now % 3600 + 3600;
                return ok(obj("banner", IMG + "rank-banner.png", "deadline", hour, "server_time", now,
                        "data", items(sort(byCategory(p.get("cid")), "sell"))));
            }

            // ---------------- account ----------------
            case "center/login": {
                JsonObject user = userByPhone(p.get("phone"));
                if (user == null) {
                    return error(1241, "该手机号尚未注册");
                }
                boolean byCode = "1".equals(p.get("type"));
                if (byCode ? !String.valueOf(p.get("code")).equals(smsCodes.get(p.get("phone")))
                        : !s(user, "password").equals(p.get("password"))) {
                    return error(1, byCode ? "验证码错误" : "账号或密码错误");
                }
                return ok(account(user));
            }
            case "center/user":
            case "center/user-result":
                return userCenter(r, p, u, now);
            case "center/get-user-info":
                return u == null ? fail(1, "请先登录") : ok(account(u));
            case "center/auth-points": {
                if (u == null) {
                    return fail(1, "请先登录");
                }
                int send = u.has("auth_points_sent") ? 0 : n(data, "auth_points");
                if (send > 0) {
                    u.addProperty("auth_points_sent", 1);
                    addPoints(u, send, 3, "授权淘宝奖励", now);
                }
                return ok(obj("sendPoints", send, "points", n(data, "point_rate")));
            }
            case "center/before-logoff":
                return u == null ? fail(1, "请先登录")
                        : ok(obj("integral_open", 1, "show_window", n(u, "points") > 0 ? 1 : 0, "integral", s(u, "points")));
            case "center/logoff": {
                if (u == null) {
                    return error(1, "请先登录");
                }
                if (!String.valueOf(p.get("code")).equals(smsCodes.get(s(u, "phone")))) {
                    return error(1, "验证码错误");
                }
                data.getAsJsonArray("users").remove(u);
                tokens.values().remove(u);
                return ok(arr(obj("msg", "账号已注销")));
            }
            case "center/collection-list": {
                if (u == null) {
                    return fail(1, "请先登录");
                }
                JsonArray valid = new JsonArray();
                JsonArray invalid = new JsonArray();
                for (JsonElement id : u.getAsJsonArray("collect")) {
                    JsonObject g = goodsById(id.getAsString());
                    if (g == null) {
                        invalid.add(obj("id", id, "title", "商品已失效", "overdue", 0));
                    } else {
                        (start(g) > now ? invalid : valid).add(put(item(g), "overdue", start(g) > now ? 0 : 1));
                    }
                }
                JsonArray recommend = new JsonArray();
                for (JsonObject g : sort(goods("today"), "sell")) {
                    if (!has(u.getAsJsonArray("collect"), s(g, "id"))) {
                        recommend.add(item(g));
                    }
                }
                return ok(obj("valid", valid, "invalid", invalid, "recommend", recommend));
            }
            case "common/request":
                if (p.containsKey("cid")) {
                    // binds the push client id to the user
                    if (u != null) {
                        u.addProperty("push_cid", p.get("cid"));
                    }
                    return ok(p.get("cid"));
                }
                return ok(obj("text", s(app, "name") + "专题好券，领券再下单更省钱：" + s(app, "share_url")));

            // ---------------- messages ----------------
            case "category/get-red-status": {
                int unread = 0;
                for (JsonObject m : messages(u)) {
                    unread += u != null && has(u.getAsJsonArray("read"), s(m, "id")) ? 0 : 1;
                }
                return ok(new JsonPrimitive(unread > 0 ? 1 : 0));
            }
            case "category/get-all-message": {
                List<JsonObject> all = messages(u);
                JsonArray list = new JsonArray();
                for (JsonObject m : page(all, p)) {
                    list.add(obj("id", s(m, "id"), "title", s(m, "title"), "typeDescribe", s(m, "type"), "isTop", n(m, "top"),
                            "isSilent", 0, "createTimeStamp", n(m, "time") * 1000L, "jump", jump(23, s(m, "id"), s(m, "title"))));
                }
                return put(ok(obj("lists", list, "totalCount", all.size())), "time", now * 1000);
            }
            case "category/get-message-detail":
                for (JsonObject m : messages(u)) {
                    if (s(m, "id").equals(p.get("messageId"))) {
                        if (u != null && !has(u.getAsJsonArray("read"), s(m, "id"))) {
                            u.getAsJsonArray("read").add(s(m, "id"));
                        }
                        return ok(obj("content", s(m, "content"), "title", s(m, "title"), "time", n(m, "time")));
                    }
                }
                return fail(3001, "消息不存在");

            // ---------------- points, sign-in, withdraw, orders, shares ----------------
            default:
                return u == null ? (path.matches("(integral|goods|sign|draw|order|share)/.*|center/tlj-share-info") ? fail(1, "请先登录") : null)
                        : userData(path, p, u, now);
        }
    }

    /** The calls of the user centre, chosen by the route r. */
    private JsonObject userCenter(String r, Map<String, String> p, JsonObject u, long now) {
        String phone = p.get("phone");
        switch (r) {
            case "center/send-message": {
                if (phone == null && u != null) {
                    phone = s(u, "phone");
                }
                JsonObject user = userByPhone(phone);
                String scenario = String.valueOf(p.get("scenario"));
                if ("register".equals(scenario) && user != null) {
                    return error(1210, "该手机号已注册");
                }
                if ("login".equals(scenario) && user == null) {
                    return error(1241, "该手机号尚未注册");
                }
                smsCodes.put(phone, s(data, "sms_code"));
                return ok(arr(obj("msg", "验证码已发送")));
            }
            case "center/register": {
                if (userByPhone(phone) != null) {
                    return error(1210, "该手机号已注册");
                }
                if (!String.valueOf(p.get("code")).equals(smsCodes.get(phone))) {
                    return error(1, "验证码错误");
                }
                JsonArray users = data.getAsJsonArray("users");
                JsonObject user = obj("uid", String.valueOf(1001 + users.size()), "phone", phone, "password", p.get("password"),
                        "nick", "用户" + phone.substring(phone.length() - 4), "sex", 0, "avatar", IMG + "u/default.png",
                        "points", 0, "saving", "0.00", "alipay_account", "", "alipay_name", "", "authorized", 0,
                        "sign_days", 0, "signed_today", 0, "collect", new JsonArray(), "invited_by", p.get("invite_code"));
                users.add(user);
                return ok(account(user));
            }
            case "center/reset-password": {
                JsonObject user = userByPhone(phone);
                if (user == null) {
                    return error(1241, "该手机号尚未注册");
                }
                if (!String.valueOf(p.get("code")).equals(smsCodes.get(phone))) {
                    return error(1, "验证码错误");
                }
                user.addProperty("password", p.get("password"));
                return ok(arr(obj("msg", "密码修改成功")));
            }
        }
        if (u == null) {
            return error(1, "请先登录");
        }
        JsonArray collect = u.getAsJsonArray("collect");
        switch (r) {
            case "center/saving-money": {
                double saving = Double.parseDouble(s(u, "saving")) + Double.parseDouble(p.containsKey("coupon_value") ? p.get("coupon_value") : "0");
                u.addProperty("saving", String.format(Locale.US, "%.2f", saving));
                return ok(obj("saving", s(u, "saving")));
            }
            case "center/add-collection": {
                JsonObject g = goodsById(p.get("id"));
                if (g == null) {
                    return error(3001, "商品不存在");
                }
                if (has(collect, s(g, "id"))) {
                    return error(1272, "已收藏");
                }
                collect.add(s(g, "id"));
                return ok(arr(obj("msg", "收藏成功")));
            }
            case "center/del-collection":
                for (String id : String.valueOf(p.get("id")).split(",")) {
                    JsonObject g = goodsById(id.trim());
                    for (int i = collect.size() - 1; i >= 0; i--) {
                        if (collect.get(i).getAsString().equals(g == null ? id.trim() : s(g, "id"))) {
                            collect.remove(i);
                        }
                    }
                }
                return ok(arr(obj("msg", "删除成功")));
            case "center/bind-alipay":
                if (!String.valueOf(p.get("code")).equals(smsCodes.get(s(u, "phone")))) {
                    return error(1, "验证码错误");
                }
                u.addProperty("alipay_name", p.get("name"));
                u.addProperty("alipay_account", p.get("account"));
                return ok(account(u));
            case "center/update-user-info":
                u.addProperty("nick", p.get("nick"));
                u.addProperty("sex", Integer.parseInt(p.get("sex")));
                return ok(account(u));
            case "center/auth-url":
                return ok(obj("url", "https://oauth.taobao.example/authorize?state=" + s(u, "uid")));
            case "center/cancel-permission":
                u.addProperty("authorized", 0);
                return ok(arr(obj("msg", "已取消授权")));
            default:
                return error(404, "未知的请求：" + r);
        }
    }

    /** The calls about a logged-in user's points, sign-in, withdrawals, orders and shares. */
    private JsonObject userData(String path, Map<String, String> p, JsonObject u, long now) {
        int rate = n(data, "point_rate");
        JsonArray log = u.getAsJsonArray("log");
        switch (path) {
            case "integral/get-center-integral": {
                long month = 0;
                long lastMonth = 0;
                String thisMonth = month(now);
                String previous = month(now - 31 * DAY);
                for (JsonElement e : log) {
                    JsonObject entry = e.getAsJsonObject();
                    if (n(entry, "points") > 0) {
                        month += month(n(entry, "time")).equals(thisMonth) ? n(entry, "points") : 0;
                        lastMonth += month(n(entry, "time")).equals(previous) ? n(entry, "points") : 0;
                    }
                }
                return ok(obj("shareGoodsSwitch", 1, "shareGoodsOriginSwitch", 1, "hasSign", n(u, "signed_today"),
                        "userIntegral", n(u, "points"), "withdrawStatus", 1, "displaySign", 1, "mainSwitch", 1,
                        "hasMallGoods", list("point_goods").isEmpty() ? 0 : 1, "notSignDays", n(u, "signed_today") == 1 ? 0 : 1,
                        "lastMonthIntegral", lastMonth, "monthIntegral", month));
            }
            case "integral/get-integral-list": {
                String type = p.containsKey("type") ? p.get("type") : "0";
                String month = p.containsKey("startMonth") ? p.get("startMonth").replaceAll("\\D", "") : "";
                List<JsonObject> entries = new ArrayList<>();
                long got = 0;
                long spent = 0;
                for (int i = log.size() - 1; i >= 0; i--) {
                    JsonObject entry = log.get(i).getAsJsonObject();
                    if (month.isEmpty() || month(n(entry, "time")).replace("-", "").equals(month)) {
                        got += Math.max(0, n(entry, "points"));
                        spent -= Math.min(0, n(entry, "points"));
                        if ("0".equals(type) || s(entry, "type").equals(type)) {
                            entries.add(entry);
                        }
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject entry : page(entries, p)) {
                    list.add(obj("integralType", n(entry, "type"), "userIntegral", n(entry, "points"),
                            "icon", IMG + "point/" + s(entry, "type") + ".png", "note", s(entry, "note"),
                            "createTime", date(n(entry, "time")), "pointDesc", ""));
                }
                return ok(obj("lists", list, "mouthGetIntegeal", String.valueOf(got), "mouthSpendIntegeal", String.valueOf(spent)));
            }
            case "goods/do-exchange": {
                JsonObject pg = byId("point_goods", p.get("itemId"));
                if (pg == null) {
                    return fail(3001, "商品不存在");
                }
                if (n(u, "points") < n(pg, "points")) {
                    return fail(20018, "积分不足");
                }
                JsonObject g = goodsById(s(pg, "goods"));
                addPoints(u, -n(pg, "points"), 2, "兑换：" + s(g, "dtitle"), now);
                return put(ok(obj("status", 1, "tljOriginUrl", couponUrl(g))), "msg", "兑换成功");
            }
            case "sign/sign": {
                if (n(u, "signed_today") == 1) {
                    return fail(1, "今天已经签到过了");
                }
                int days = n(u, "sign_days") + 1;
                int reward = reward(days);
                u.addProperty("sign_days", days);
                u.addProperty("signed_today", 1);
                addPoints(u, reward, 1, "签到奖励", now);
                return ok(obj("signIntegral", reward, "extraIntegral", 0, "signContinueDays", days));
            }
            case "sign/sign-detail": {
                int days = n(u, "sign_days");
                int signed = n(u, "signed_today");
                JsonArray map = new JsonArray();
                long total = 0;
                for (int i = 0; i < 7; i++) {
                    long day = now + (i - days + signed) * DAY;
                    map.add(obj("date", new SimpleDateFormat("MM.dd", Locale.CHINA).format(new Date(day * 1000)), "count", reward(i + 1)));
                    total += i < days ? reward(i + 1) : 0;
                }
                return ok(obj("rule", "每日签到领积分，连续签到奖励更多，" + rate + "积分=1元", "totalIntegral", s(u, "points"),
                        "todaySignIntegral", String.valueOf(reward(signed == 1 ? days : days + 1)), "hasSignDays", days, "hasSign", signed,
                        "hasSignYestoday", days > signed ? 1 : 0, "coninueDayNum", days, "coninueIntegralNum", total, "signMap", map));
            }
            case "draw/personal-center":
                return ok(obj("totalIntegral", s(u, "points"), "oneIntegral", String.valueOf(rate), "initialAmount", "1", "maxWithDrawAmount",
                        String.valueOf(n(u, "points") / rate), "drawalAmount", String.valueOf(withdrawn(u)), "drawalTime", "5",
                        "hasBindAlipay", s(u, "alipay_account").isEmpty() ? 0 : 1, "account", s(u, "alipay_account"),
                        "name", s(u, "alipay_name")));
            case "draw/apply": {
                int amount = (int) Double.parseDouble(p.containsKey("amount") ? p.get("amount") : "0");
                if (s(u, "alipay_account").isEmpty()) {
                    return fail(1, "请先绑定支付宝");
                }
                if (amount < 1 || n(u, "points") < amount * rate) {
                    return fail(1, "可提现积分不足");
                }
                addPoints(u, -amount * rate, 2, "提现" + amount + "元", now);
                u.getAsJsonArray("withdraws").add(obj("account", s(u, "alipay_account"), "orderStatus", 1,
                        "amount", String.valueOf(amount), "failReason", "", "createTime", date(now)));
                return put(ok(new JsonObject()), "msg", "提现申请已提交");
            }
            case "draw/list-record": {
                List<JsonObject> records = new ArrayList<>();
                for (int i = u.getAsJsonArray("withdraws").size() - 1; i >= 0; i--) {
                    records.add(u.getAsJsonArray("withdraws").get(i).getAsJsonObject());
                }
                return ok(obj("list", obj("lists", arr(page(records, p).toArray()), "totalCount", records.size()),
                        "totalWithdraw", String.valueOf(withdrawn(u))));
            }
            case "order/warn": {
                int waiting = orders(u, "2").size();
                return ok(waiting == 0 ? "" : "你有" + waiting + "笔订单待结算，结算后积分自动到账");
            }
            case "order/list": {
                JsonArray list = new JsonArray();
                for (JsonObject o : page(orders(u, p.get("status")), p)) {
                    JsonObject g = goodsById(s(o, "goods"));
                    list.add(obj("orderNo", s(o, "trade_id"), "tOrderNo", s(o, "trade_id"), "status", n(o, "status"),
                            "statusText", statusText(n(o, "status")), "pic", pic(g), "itemName", s(g, "title"),
                            "createTime", s(o, "time"), "settleTime", n(o, "status") == 3 ? s(o, "time") : "",
                            "amount", s(o, "paid"), "predictIntegral", String.valueOf(Math.round(d(o, "commission") * rate)),
                            "depositFlag", 0, "payCompleteFlag", 1));
                }
                return ok(obj("lists", list));
            }
            case "order/order-info": {
                if (n(u, "authorized") != 1) {
                    return fail(20029, "请先完成淘宝授权");
                }
                for (JsonObject o : list("orders")) {
                    if (s(o, "trade_id").equals(p.get("tradeId"))) {
                        if (!s(o, "uid").isEmpty() && !s(o, "uid").equals(s(u, "uid"))) {
                            return fail(20030, "该订单已被其他账号找回");
                        }
                        JsonObject g = goodsById(s(o, "goods"));
                        return ok(obj("itemTitle", s(g, "title"), "itemId", s(g, "goods_id"), "itemImg", pic(g),
                                "itemPrice", String.valueOf(d(g, "yuanjia")), "tradeId", s(o, "trade_id"), "orderType", "淘宝",
                                "alipayTotalPrice", s(o, "paid"), "payPrice", s(o, "paid"), "tbPaidTime", s(o, "time"),
                                "specialId", "", "tkStatus", n(o, "status"), "totalCommissionFee", s(o, "commission"),
                                "tkEarningTime", n(o, "status") == 3 ? s(o, "time") : ""));
                    }
                }
                return fail(20031, "没有找到该订单");
            }
            case "order/one-key-claim":
                for (JsonObject o : list("orders")) {
                    if (s(o, "trade_id").equals(p.get("tradeId"))) {
                        if (!s(o, "uid").isEmpty()) {
                            return fail(20030, "该订单已被找回");
                        }
                        o.addProperty("uid", s(u, "uid"));
                        return put(ok(new JsonObject()), "msg", "订单找回成功");
                    }
                }
                return fail(20031, "没有找到该订单");
            case "share/status":
                return ok("￥SG" + s(u, "uid") + "￥");
            case "share/statistics": {
                int month = 0;
                long points = 0;
                for (JsonElement e : u.getAsJsonArray("shares")) {
                    JsonObject share = e.getAsJsonObject();
                    month += month(n(share, "time")).equals(month(now)) ? 1 : 0;
                    JsonObject g = goodsById(s(share, "goods"));
                    points += g == null ? 0 : sharePoints(g);
                }
                return ok(obj("totalShareCount", String.valueOf(u.getAsJsonArray("shares").size()),
                        "currentMonthShareCount", String.valueOf(month), "totalPoint", String.valueOf(points)));
            }
            case "share/history": {
                List<JsonObject> shares = new ArrayList<>();
                for (int i = u.getAsJsonArray("shares").size() - 1; i >= 0; i--) {
                    JsonObject share = u.getAsJsonArray("shares").get(i).getAsJsonObject();
                    if (!p.containsKey("date") || p.get("date").isEmpty() || date(n(share, "time")).startsWith(p.get("date"))) {
                        shares.add(share);
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject share : page(shares, p)) {
                    JsonObject g = goodsById(s(share, "goods"));
                    list.add(obj("goodsId", s(share, "goods"), "title", s(g, "dtitle"), "pic", pic(g), "shareTime",
                            date(n(share, "time")), "shareImg", s(share, "url"), "point", g == null ? 0 : sharePoints(g)));
                }
                return ok(obj("lists", list));
            }
            case "center/tlj-share-info":
                return ok(obj("share_text", "我在" + s(data.getAsJsonObject("app"), "name") + "领到了淘礼金", "url",
                        s(data.getAsJsonObject("app"), "share_url") + "?uid=" + s(u, "uid")));
            default:
                return null;
        }
    }

    // ---------------- modules of the home page ----------------

    private JsonObject module(int type, JsonObject u, long now) {
        switch (type) {
            case 1: {
                JsonArray config = new JsonArray();
                for (JsonObject ad : ads(1)) {
                    config.add(obj("width", 750, "height", 300, "pic", s(ad, "pic"), "bannerColor", "#FF5A00", "jump", ad.get("jump")));
                }
                return obj("config", config);
            }
            case 2: {
                JsonArray navs = new JsonArray();
                for (JsonObject nav : list("navs")) {
                    navs.add(obj("address", s(nav, "pic"), "name", s(nav, "name"), "jump", jump(4, s(nav, "value"), s(nav, "name"))));
                }
                return obj("config", obj("num", navs.size(), "data", navs));
            }
            case 13: {
                JsonArray news = new JsonArray();
                for (JsonObject g : sort(goods("today"), "sell")) {
                    news.add(obj("tag", "爆款", "name", s(g, "dtitle") + " 已售" + s(g, "sales") + "件", "jump", jump(1, s(g, "id"), s(g, "dtitle"))));
                }
                return obj("config", obj("list", news));
            }
            case 19: {
                JsonArray config = new JsonArray();
                for (JsonObject ad : ads(2)) {
                    config.add(obj("address", s(ad, "pic"), "jump", ad.get("jump")));
                }
                return obj("config", config);
            }
            case -5: {
                JsonArray config = new JsonArray();
                for (JsonObject tool : list("tools")) {
                    config.add(obj("address", s(tool, "img"), "jump", tool.get("jump")));
                }
                return obj("config", config);
            }
            case 20: {
                JsonArray sessions = new JsonArray();
                for (JsonElement e : rounds(goods("today"))) {
                    JsonObject round = e.getAsJsonObject();
                    JsonArray list = new JsonArray();
                    for (JsonObject g : byRound(goods("today"), s(round, "round_show"))) {
                        list.add(obj("id", s(g, "id"), "pic", pic(g), "dtitle", s(g, "dtitle"), "newWords", s(g, "dtitle"),
                                "price", String.valueOf(price(g)), "orginPrice", String.valueOf(d(g, "yuanjia")),
                                "couponPrice", String.valueOf(d(g, "quan")), "salesNum", s(g, "sales"), "couponNum", 1000,
                                "couponOver", 1000 - n(g, "sales") % 1000, "ddq", 1, "top", 0, "recommend", 0, "icon", 0,
                                "activeType", 0, "did", s(g, "id"), "lastNum", 0, "latelyNum", 0, "host", 0,
                                "scheduling", s(round, "round"), "couponTime", date(end(g))));
                    }
                    // the app reads a session's time in milliseconds and its status as past -1, current 0, to come 1
                    sessions.add(obj("time", time(s(round, "round_show")) * 1000, "status", n(round, "round_type") - 1,
                            "hasOver", n(round, "round_type") == 0 ? 1 : 0, "ddqGoodsList", list));
                }
                return obj("basic", obj("moduleVisible", true), "css", obj("layout", 1), "ddqDesc", "整点抢好券",
                        "config", arr(obj("jumpUrl", "", "jump", jump(4, "DdqList", "咚咚抢"))), "ddqSessions", sessions);
            }
            case 21: {
                JsonArray brands = new JsonArray();
                JsonArray reports = new JsonArray();
                for (JsonObject b : list("brands")) {
                    brands.add(brand(b));
                    reports.add(obj("label", s(b, "name") + "上新", "typeId", n(b, "cid"), "brandId", s(b, "id")));
                }
                return obj("newGoodsCountOfToday", goods("today").size(), "reports", reports, "brandDTOS", brands);
            }
            case 16: {
                JsonArray list = new JsonArray();
                for (JsonObject g : sort(goods("today"), "sell")) {
                    list.add(obj("id", n(g, "id"), "isDelete", false, "isOnline", true, "couponNum", 1000, "couponTime", date(end(g)),
                            "pic", pic(g), "salesNum", n(g, "sales"), "couponOver", 1000 - n(g, "sales") % 1000,
                            "originPrice", d(g, "yuanjia"), "couponPrice", d(g, "quan"), "price", price(g), "status", true,
                            "showLabel", "", "showLabelDown", "", "mold", 0, "dtitle", s(g, "dtitle")));
                }
                String hour = new SimpleDateFormat("HH:00", Locale.CHINA).format(new Date(now * 1000));
                return obj("basic", obj("moduleVisible", true), "css", obj("layout", 1), "config", obj(
                        "total_quan_over", obj("now_time", hour, "now_num", couponsTaken + totalSales(), "pre_time", hour,
                                "pre_num", totalSales()),
                        "choose", obj("choose_title", "实时领券", "choose_sort_by", 1, "choose_sort", 1, "choose_black_list_id", 0),
                        "list", list));
            }
            default: {
                // 18, an H5 module (the only other type the app reads): links to the web columns
                StringBuilder html = new StringBuilder();
                for (JsonObject c : list("web_columns")) {
                    html.append("<a href=\"").append(s(c, "url")).append("\">").append(s(c, "name")).append("</a>");
                }
                return obj("config", html.toString());
            }
        }
    }

    // ---------------- goods ----------------

    /** Goods on sale today ("today"), to come ("advance"), at half price today ("half"). */
    private List<JsonObject> goods(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : list("goods")) {
            boolean today = n(g, "days") == 0;
            if ("advance".equals(kind) ? !today : today && (!"half".equals(kind) || n(g, "half") == 1)) {
                list.add(g);
            }
        }
        return list;
    }

    private JsonObject goodsById(String id) {
        for (JsonObject g : list("goods")) {
            if (s(g, "id").equals(id) || s(g, "goods_id").equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** Goods of a category or sub-category given by id or name; all when none is given (or "0"). */
    private List<JsonObject> byCategory(String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods("today")) {
            JsonObject c = byId("categories", s(g, "cid"));
            if (id == null || id.isEmpty() || "0".equals(id) || id.equals(s(g, "cid")) || id.equals(s(g, "sub"))
                    || id.equals(s(c, "name")) || id.equals(s(sub(s(g, "sub")), "name"))) {
                list.add(g);
            }
        }
        return list;
    }

    private List<JsonObject> byTagOrWord(String tag) {
        List<JsonObject> list = byCategory(tag);
        if (list.isEmpty()) {
            for (JsonObject g : goods("today")) {
                if (matches(g, tag)) {
                    list.add(g);
                }
            }
        }
        return list;
    }

    private List<JsonObject> byRound(List<JsonObject> goods, String round) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            if (round == null || round.endsWith(s(g, "round"))) {
                list.add(g);
            }
        }
        return list;
    }

    private boolean matches(JsonObject g, String words) {
        for (String word : words.trim().split("\\s+")) {
            if (!(s(g, "title") + s(g, "dtitle") + s(sub(s(g, "sub")), "name")).contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** Sorted by "sell" (sales), "price", "price-down", "latest" (newest first), else as listed ("average"). */
    private List<JsonObject> sort(List<JsonObject> list, String sort) {
        List<JsonObject> sorted = new ArrayList<>(list);
        if ("sell".equals(sort)) {
            sorted.sort(Comparator.comparingInt((JsonObject g) -> n(g, "sales")).reversed());
        } else if ("price".equals(sort)) {
            sorted.sort(Comparator.comparingDouble(this::price));
        } else if ("price-down".equals(sort)) {
            sorted.sort(Comparator.comparingDouble(this::price).reversed());
        } else if ("latest".equals(sort)) {
            sorted.sort(Comparator.comparingInt((JsonObject g) -> n(g, "id")).reversed());
        }
        return sorted;
    }

    private int pageNo(Map<String, String> p) {
        for (String key : new String[]{"page", "currentPage", "pageNo", "pageId"}) {
            if (p.containsKey(key) && p.get(key).matches("\\d+")) {
                return Math.max(1, Integer.parseInt(p.get(key)));
            }
        }
        return 1;
    }

    /** The page the request asks for (page/currentPage/pageNo/pageId, size/pageSize; 20 a page by default). */
    private <T> List<T> page(List<T> list, Map<String, String> p) {
        String size = p.containsKey("size") ? p.get("size") : p.get("pageSize");
        int perPage = size == null ? 20 : Integer.parseInt(size);
        int from = Math.min(list.size(), (pageNo(p) - 1) * perPage);
        return list.subList(from, Math.min(list.size(), from + perPage));
    }

    private JsonObject goodsList(List<JsonObject> list, Map<String, String> p) {
        return put(ok(items(page(sort(list, p.get("sort")), p))), "total", list.size(), "cac_id", "");
    }

    private JsonArray items(List<JsonObject> list) {
        JsonArray items = new JsonArray();
        for (JsonObject g : list) {
            items.add(item(g));
        }
        return items;
    }

    /** One goods as the goods beans read it (NormGoodsBean's keys and MGoodsData's camel-case keys). */
    private JsonObject item(JsonObject g) {
        JsonObject shop = byId("shops", s(g, "shop"));
        double price = price(g);
        String id = s(g, "id");
        return obj("id", n(g, "id"), "goods_id", s(g, "goods_id"), "goodsId", s(g, "goods_id"), "title", s(g, "title"),
                "dtitle", s(g, "dtitle"), "image", pic(g), "pic", pic(g), "price", price, "jiage", price,
                "basePrice", String.valueOf(price), "basePriceText", "¥" + price, "price_tag", "券后",
                "original_price", d(g, "yuanjia"), "yuanjia", d(g, "yuanjia"), "coupon_value", d(g, "quan"),
                "quanJine", d(g, "quan"), "sell_num", n(g, "sales"), "salesNum", n(g, "sales"), "xiaoliang", s(g, "sales"),
                "baseSaleNumText", "已售", "is_tmall", n(shop, "tmall"), "tmall", n(shop, "tmall"),
                "seller_id", s(shop, "id"), "sellerId", s(shop, "id"), "shop_name", s(shop, "name"),
                "coupon_id", "q" + id, "quanId", "q" + id, "discount", round(price / d(g, "yuanjia") * 10),
                "start_time", start(g), "quan_time_stamp", end(g), "createTime", date(start(g)), "startTime", date(start(g)),
                "is_new", start(g) > today() - DAY ? 1 : 0, "is_video", 0, "overdue", 1, "brandId", s(g, "brand"),
                "origin", "dtk", "comment", "", "title_label", new JsonArray(), "labels", new JsonArray(),
                "beforeTitleLables", new JsonArray(), "underPriceLabels", new JsonArray(), "goodsLabels", new JsonArray());
    }

    /** One goods as the brand beans (BrandHotPushBean, NormGoodsBeanJava) read it. */
    private JsonObject brandGoods(JsonObject g) {
        return put(item(g), "type", 1, "showSaleCount", true, "isShowSellPoint", false, "sellDear", "",
                "xiaoliangText", "已售" + s(g, "sales"), "flagshipStore", n(byId("shops", s(g, "shop")), "tmall"),
                "isHaitao", 0, "labelTwo", "", "fresh", 0, "lowest", 0);
    }

    private JsonObject brand(JsonObject b) {
        JsonArray hot = new JsonArray();
        int sales = 0;
        double maxQuan = 0;
        double discount = 10;
        for (JsonObject g : sort(goods("today"), "sell")) {
            if (s(g, "brand").equals(s(b, "id"))) {
                hot.add(brandGoods(g));
                sales += n(g, "sales");
                maxQuan = Math.max(maxQuan, d(g, "quan"));
                discount = Math.min(discount, round(price(g) / d(g, "yuanjia") * 10));
            }
        }
        return obj("brandId", s(b, "id"), "mjumpHref", "", "pcjumpHref", "", "brandName", s(b, "name"), "brandDes", s(b, "desc"),
                "brandLogo", s(b, "logo"), "fansNum", n(b, "fans"), "backgroundImg", IMG + "brand/bg-" + s(b, "id") + ".png",
                "maxQuanJia", (int) maxQuan, "discount", discount, "jumpType", 17, "hotPush", hot,
                "label", s(byId("categories", s(b, "cid")), "name"), "recentSale", sales, "jump", jump(17, s(b, "id"), s(b, "name")),
                "startTime", date(today()), "endTime", date(today() + 7 * DAY), "longProfit", "", "selfProfit", "");
    }

    private JsonObject store(JsonObject shop) {
        int count = 0;
        for (JsonObject g : goods("today")) {
            count += s(g, "shop").equals(s(shop, "id")) ? 1 : 0;
        }
        return obj("seller_id", s(shop, "id"), "shop_name", s(shop, "name"), "shop_logo", s(shop, "logo"),
                "is_tmall", n(shop, "tmall"), "show_button", 1, "dsr", d(shop, "dsr"), "dsr_level", 1,
                "service", d(shop, "service"), "service_level", 1, "delivery", d(shop, "delivery"), "delivery_level", 1,
                "goodsCount", count);
    }

    /** The flash-sale rounds of today among the given goods: past (0), current (1) or to come (2). */
    private JsonArray rounds(List<JsonObject> goods) {
        long now = System.currentTimeMillis() / 1000;
        List<String> times = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("rounds")) {
            if (!byRound(goods, e.getAsString()).isEmpty()) {
                times.add(e.getAsString());
            }
        }
        int current = -1;
        for (int i = 0; i < times.size(); i++) {
            current = time(times.get(i)) <= now ? i : current;
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < times.size(); i++) {
            int type = i < current ? 0 : i == current ? 1 : 2;
            list.add(obj("round", date(time(times.get(i))), "round_type", type, "is_current", type == 1 ? 1 : 0,
                    "over", type == 0 ? "已开抢" : type == 1 ? "抢购中" : "即将开始", "round_show", times.get(i),
                    "describe", type == 2 ? "即将开始" : "正在疯抢", "activity", 0));
        }
        return list;
    }

    private String currentRound() {
        String current = data.getAsJsonArray("rounds").get(0).getAsString();
        for (JsonElement round : rounds(goods("today"))) {
            current = n(round.getAsJsonObject(), "round_type") == 1 ? s(round.getAsJsonObject(), "round_show") : current;
        }
        return current;
    }

    /** "HH:mm" of a round given as a date-time or as "HH:mm". */
    private String roundOf(String round) {
        return round == null || round.length() <= 5 ? round : round.substring(11, 16);
    }

    private double price(JsonObject g) {
        return round(d(g, "yuanjia") - d(g, "quan"));
    }

    private int sharePoints(JsonObject g) {
        return (int) Math.round(price(g) * 3);
    }

    private long start(JsonObject g) {
        return today() + n(g, "days") * DAY;
    }

    private long end(JsonObject g) {
        return start(g) + 3 * DAY;
    }

    private String pic(JsonObject g) {
        return g == null ? "" : IMG + "goods/" + s(g, "goods_id") + ".jpg";
    }

    private JsonArray pics(JsonObject g) {
        return arr(pic(g), IMG + "goods/" + s(g, "goods_id") + "-2.jpg", IMG + "goods/" + s(g, "goods_id") + "-3.jpg");
    }

    private String couponUrl(JsonObject g) {
        return "https://uland.taobao.example/coupon/edetail?itemId=" + s(g, "goods_id") + "&activityId=q" + s(g, "id");
    }

    private String tkl(JsonObject g) {
        return "￥G" + s(g, "goods_id") + "￥";
    }

    private int totalSales() {
        int total = 0;
        for (JsonObject g : goods("today")) {
            total += n(g, "sales");
        }
        return total;
    }

    private JsonObject sub(String id) {
        for (JsonObject c : list("categories")) {
            for (JsonElement e : c.getAsJsonArray("subs")) {
                if (s(e.getAsJsonObject(), "id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private List<JsonObject> ads(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ad : list("ads")) {
            if (n(ad, "type") == type) {
                list.add(ad);
            }
        }
        return list;
    }

    private List<String> rankedSearches() {
        List<String> words = new ArrayList<>(searches.keySet());
        words.remove("");
        words.sort(Comparator.comparingInt((String w) -> searches.get(w)).reversed());
        return words;
    }

    // ---------------- users ----------------

    private JsonObject userByPhone(String phone) {
        for (JsonObject user : list("users")) {
            if (s(user, "phone").equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** The account data login, register and user info answer, with the user's token. */
    private JsonObject account(JsonObject u) {
        String token = null;
        for (Map.Entry<String, JsonObject> e : tokens.entrySet()) {
            token = e.getValue() == u ? e.getKey() : token;
        }
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokens.put(token, u);
        }
        for (String key : new String[]{"collect", "read", "log", "shares", "withdraws"}) {
            if (!u.has(key)) {
                u.add(key, new JsonArray());
            }
        }
        return obj("uid", s(u, "uid"), "phone", s(u, "phone"), "sex", n(u, "sex"), "nick", s(u, "nick"), "avatar", s(u, "avatar"),
                "is_authorized", n(u, "authorized"), "is_bind_alipay", s(u, "alipay_account").isEmpty() ? 0 : 1,
                "alipay_account", s(u, "alipay_account"), "alipay_name", s(u, "alipay_name"), "invoke_token", token,
                "saving", s(u, "saving"), "mta_id", "mta" + s(u, "uid"), "is_logoff", 0, "points", n(u, "points"));
    }

    private void addPoints(JsonObject u, int points, int type, String note, long now) {
        u.addProperty("points", n(u, "points") + points);
        u.getAsJsonArray("log").add(obj("type", type, "points", points, "note", note, "time", now));
    }

    private int reward(int day) {
        JsonArray rewards = data.getAsJsonArray("sign_rewards");
        return rewards.get((Math.max(day, 1) - 1) % rewards.size()).getAsInt();
    }

    private int withdrawn(JsonObject u) {
        int total = 0;
        for (JsonElement e : u.getAsJsonArray("withdraws")) {
            total += n(e.getAsJsonObject(), "amount");
        }
        return total;
    }

    private List<JsonObject> messages(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : list("messages")) {
            if (s(m, "uid").isEmpty() || u != null && s(m, "uid").equals(s(u, "uid"))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject m) -> n(m, "top")).thenComparingInt(m -> n(m, "time")).reversed());
        return list;
    }

    /** The user's orders with the given status ("" or null for all), newest first. */
    private List<JsonObject> orders(JsonObject u, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : list("orders")) {
            if (s(o, "uid").equals(s(u, "uid")) && (status == null || status.isEmpty() || s(o, "status").equals(status))) {
                list.add(0, o);
            }
        }
        return list;
    }

    private static String statusText(int status) {
        return status == 2 ? "已付款" : status == 4 ? "已失效" : "已结算";
    }

    // ---------------- JSON and time helpers ----------------

    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        if (data.has(name)) {
            for (JsonElement e : data.getAsJsonArray(name)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject byId(String name, String id) {
        for (JsonObject o : list(name)) {
            if (s(o, o.has("cid") && !o.has("id") ? "cid" : "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static boolean has(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject ok(Object data) {
        return obj("status", 0, "code", 0, "msg", "ok", "data", data);
    }

    private static JsonObject fail(int status, String msg) {
        return obj("status", status, "code", status, "msg", msg);
    }

    /** A failure whose data is the list of messages the app shows (data[0].msg). */
    private static JsonObject error(int status, String msg) {
        return put(fail(status, msg), "data", arr(obj("msg", msg)));
    }

    private static JsonObject jump(int type, String value, String title) {
        return obj("jump_type", type, "jump_value", value, "jump_title", title);
    }

    static JsonObject obj(Object... keysAndValues) {
        return put(new JsonObject(), keysAndValues);
    }

    static JsonObject put(JsonObject o, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            array.add(json(value));
        }
        return array;
    }

    private static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                o.add(String.valueOf(e.getKey()), json(e.getValue()));
            }
            return o;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return new JsonPrimitive(value.toString());
    }

    private static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static int n(JsonObject o, String key) {
        return o == null || !o.has(key) ? 0 : (int) o.get(key).getAsDouble();
    }

    private static double d(JsonObject o, String key) {
        return o == null || !o.has(key) ? 0 : o.get(key).getAsDouble();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static long today() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }

    /** Today's time of a round "HH:mm", in seconds. */
    private static long time(String round) {
        String[] hm = round.split(":");
        return today() + Integer.parseInt(hm[0]) * 3600L + Integer.parseInt(hm[1]) * 60L;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static String month(long seconds) {
        return date(seconds).substring(0, 7);
    }
}
