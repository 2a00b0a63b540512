package com.quamedex.shoppingguide.util.picload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.f.a.c_2;
import com.bumptech.glide.i;
import com.bumptech.glide.k;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.resource.bitmap.d_2;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_base.utinity.ImageConstants;

/**
 * 基于 Glide 的图片加载工具
 */

public class PicLoadUtil
{
    /**
     * 传入图片URL，加载对应的图片
     *
     * @param context
     * @param url
     * @param roundIv
     */
    public static void loadUrl(Context context, String url, ImageView roundIv)
    {
        String reallySourceUrl = ImageConstants.getRealUrl(url);
        if (!TextUtils.isEmpty(reallySourceUrl))
        {
            if (reallySourceUrl.endsWith(".gif"))
            {
                try
                {
                    i.b(context)
                            .a(reallySourceUrl)
                            .k()
                            .a(com.bumptech.glide.load.b.b_2.SOURCE)
                            .a(roundIv);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlide-url-gif-->" + Log.getStackTraceString(ex));
                }
            } else
            {
                try
                {
                    i.b(context)
                            .a(reallySourceUrl)
                            .c()
                            .d()
                            .a(roundIv);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlide-url-noGif-->" + Log.getStackTraceString(ex));
                }
            }
        }
    }

    /**
     * 加载带有默认图片的传入图片URL，加载对应的图片
     *
     * @param context
     * @param url
     * @param roundIv
     */
    public static void loadUrlWithPlaceholder(Context context, String url, ImageView roundIv)
    {
        String reallySourceUrl = ImageConstants.getRealUrl(url);
        if (!TextUtils.isEmpty(reallySourceUrl))
        {
            if (reallySourceUrl.endsWith(".gif"))
            {
                try
                {
                    i.b(context)
                            .a(reallySourceUrl)
                            .k()
                            .b(R.drawable.view_pic_placde_holder)
                            .c(R.drawable.view_pic_placde_holder)
                            .a(com.bumptech.glide.load.b.b_2.SOURCE)
                            .a(roundIv);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlide-url-gif-->" + Log.getStackTraceString(ex));
                }
            } else
            {
                try
                {
                    i.b(context)
                            .a(reallySourceUrl)
                            .b(R.drawable.view_pic_placde_holder)
                            .c(R.drawable.view_pic_placde_holder)
                            .c()
                            .d()
                            .a(roundIv);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlide-url-noGif-->" + Log.getStackTraceString(ex));
                }
            }
        }
    }

    /**
     * 加载带有默认图片的传入图片URL，加载对应的图片
     *
     * @param context
     * @param url
     * @param roundIv
     */
    public static void loadUrlFromParts(Context context, String width, String url, ImageView roundIv)
    {
        String reallySourceUrl = ImageConstants.buildRealUrl(width, url);
        loadUrlWithPlaceholder(context, reallySourceUrl, roundIv);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param iv
     * @param radius
     */
    public static void loadUrlWithRoundCorner(Context context, String url, ImageView iv, int radius)
    {
        String reallySourceUrl = ImageConstants.getRealUrl(url);
        if (!TextUtils.isEmpty(reallySourceUrl))
        {
            if (reallySourceUrl.endsWith(".gif"))
            {
                try
                {
                    i.b(context)
                            .a(reallySourceUrl)
                            .k()
                            .b(R.drawable.view_pic_placde_holder)
                            .c(R.drawable.view_pic_placde_holder)
                            .a(com.bumptech.glide.load.b.b_2.SOURCE)
                            .a(iv);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlide-url-gif-->" + Log.getStackTraceString(ex));
                }
            } else
            {
                try
                {
                    i.b(context)
                            .a(reallySourceUrl).b(R.drawable.view_pic_placde_holder)
                            .c(R.drawable.view_pic_placde_holder)
                            .a(new d_2[]{new com.quamedex.shoppingguide.util.picload.glide.CornerRadiusTransform(context, radius)})
                            .d()
                            .a(iv);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlide-url-noGif-->" + Log.getStackTraceString(ex));
                }
            }
        }
    }

    /**
     * 传入图片资源ID，加载对应的图片
     *
     * @param context
     * @param resourceId
     * @param roundIv
     */
    public static void loadResId(Context context, Integer resourceId, ImageView roundIv)
    {
        if (resourceId != null)
        {
            try
            {
                i.b(context)
                        .a(resourceId)
                        .b()
                        .c()
                        .d()
                        .a(roundIv);
            } catch (Exception ex)
            {
                LogUtil.log("PicLoadUtil---loadByGlide-resourceId--->" + Log.getStackTraceString(ex));
            }
        }
    }

    /**
     * 由两部分拼出图片URL，并以指定的变换加载对应的图片
     *
     * @param context
     * @param url
     * @param roundIv
     */
    public static void loadUrlFromPartsWithTransform(Context context, String width, String url, ImageView roundIv, d_2 bitmapTransformation)
    {
        String reallySourceUrl = ImageConstants.buildRealUrl(width, url);
        loadUrlWithRadius(context, reallySourceUrl, roundIv, bitmapTransformation);
    }

    /**
     * 加载支持圆角的图片
     *
     * @param context
     * @param url
     * @param roundIv
     */
    public static void loadUrlWithRadius(Context context, String url, ImageView roundIv, g bitmapTransformation)
    {
        String reallySourceUrl = ImageConstants.getRealUrl(url);
        try
        {
            if (bitmapTransformation != null)
            {
                i.b(context)
                        .a(reallySourceUrl)
                        .j()
                        .b(R.drawable.view_pic_placde_holder)
                        .c(R.drawable.view_pic_placde_holder)
                        .a(new g[]{bitmapTransformation})
                        .c()
                        .a(roundIv);
            } else
            {
                loadUrlWithPlaceholder(context, reallySourceUrl, roundIv);
            }
        } catch (Exception ex)
        {
            LogUtil.log("PicLoadUtil---loadByGlideWithRadius-url--->" + Log.getStackTraceString(ex));
        }
    }

    /**
     * 加载支持圆角的图片
     *
     * @param context
     * @param resourceId
     * @param roundIv
     */
    public static void loadResIdWithRadius(Context context, Integer resourceId, g bitmapTransformation, ImageView roundIv)
    {
        try
        {
            if (resourceId != null)
            {
                if (bitmapTransformation != null)
                {
                    i.b(context)
                            .a(resourceId)
                            .j()
                            .a(new g[]{bitmapTransformation})
                            .a(R.anim.anim_pic_load)
                            .c()
                            .a(roundIv);
                } else
                {
                    loadResId(context, resourceId, roundIv);
                }
            }
        } catch (Exception ex)
        {
            LogUtil.log("PicLoadUtil---loadByGlideWithRadius-resourceId--->" + Log.getStackTraceString(ex));
        }
    }

    /**
     * 加载商品详情图片
     *
     * @param context
     * @param width
     * @param height
     * @param url
     * @param target
     */
    public static void loadGoodsDetail(Context context, String url, int width, int height, k options, ImageView target)
    {
        String reallySourceUrl = ImageConstants.getRealUrl(url);
        if (url != null)
        {
            if (reallySourceUrl.endsWith(".gif"))
            {
                try
                {
                    i.b(context)
                            .a(reallySourceUrl)
                            .k()
                            .b(R.drawable.view_pic_placde_holder)
                            .c(R.drawable.view_pic_placde_holder)
                            .c()
                            .a(width, height)
                            .a(options)
                            .a(target);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlideGoodsDetail---->" + ex.toString());
                }
            } else
            {
                try
                {
                    i.b(context)
                            .a(reallySourceUrl)
                            .b(R.drawable.view_pic_placde_holder)
                            .c(R.drawable.view_pic_placde_holder)
                            .c()
                            .a(width, height)
                            .d()
                            .a(options)
                            .a(target);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlideGoodsDetail---->" + ex.toString());
                }
            }
        }
    }

    /**
     * 加载图片作为 View 的背景
     *
     * @param context
     * @param url
     * @param target
     */
    public static void loadBackground(Context context, String url, View target)
    {
        String reallySourceUrl = ImageConstants.getRealUrl(url);
        if (url != null)
        {
            try
            {
                i.b(context)
                        .a(reallySourceUrl)
                        .a(new com.bumptech.glide.f.b.k<View, com.bumptech.glide.load.resource.a.b_2>(target)
                        {
                            @Override
                            public void a(com.bumptech.glide.load.resource.a.b_2 resource, c_2<? super com.bumptech.glide.load.resource.a.b_2> glideAnimation)
                            {
                                target.setBackgroundDrawable(resource.getCurrent());
                            }
                        });
            } catch (Exception ex)
            {
                LogUtil.log("PicLoadUtil---loadByGlideGoodsDetail---->" + ex.toString());
            }
        }
    }

    /**
     * 加载图片带有成功失败回调
     *
     * @param context
     * @param url
     * @param target
     */
    public static void loadUrlWithCallback(Context context, String url, ImageView target, PicLoadCallback picLoadCallback)
    {
        String reallySourceUrl = ImageConstants.getRealUrl(url);
        if (url != null)
        {
            try
            {
                i.b(context)
                        .a(reallySourceUrl)
                        .c()
                        .a(new com.bumptech.glide.f.b.d_2(target)
                        {
                            @Override
                            public void a(com.bumptech.glide.load.resource.a.b_2 resource, c_2<? super com.bumptech.glide.load.resource.a.b_2> glideAnimation)
                            {
                                super.a(resource, glideAnimation);
                                picLoadCallback.onSuccess();
                            }

                            @Override
                            public void a(Exception e, Drawable errorDrawable)
                            {
                                super.a(e, errorDrawable);
                                picLoadCallback.onFailure();
                            }
                        });
            } catch (Exception ex)
            {
                LogUtil.log("PicLoadUtil---loadByGlideWithCallBack---->" + ex.toString());
            }
        }
    }

    /**
     * 加载图片带有成功失败回调
     *
     * @param context
     * @param resourceId
     * @param target
     */
    public static void loadResIdWithCallback(Context context, Integer resourceId, ImageView target, PicLoadCallback picLoadCallback)
    {
        if (resourceId != null)
        {
            try
            {
                i.b(context)
                        .a(resourceId)
                        .c()
                        .a(new com.bumptech.glide.f.b.d_2(target)
                        {
                            @Override
                            public void a(com.bumptech.glide.load.resource.a.b_2 resource, c_2<? super com.bumptech.glide.load.resource.a.b_2> glideAnimation)
                            {
                                super.a(resource, glideAnimation);
                                picLoadCallback.onSuccess();
                            }

                            @Override
                            public void a(Exception e, Drawable errorDrawable)
                            {
                                super.a(e, errorDrawable);
                                picLoadCallback.onFailure();
                            }
                        });
            } catch (Exception ex)
            {
                LogUtil.log("PicLoadUtil---loadByGlideWithCallBack---->" + ex.toString());
            }
        }
    }

    /**
     * 自定义的回调
     */
    public interface PicLoadCallback
    {
        void onSuccess();

        void onFailure();
    }
}
