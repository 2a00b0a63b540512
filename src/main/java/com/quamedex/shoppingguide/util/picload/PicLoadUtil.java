/*
 * Starts Glide image loads into views from a URL or a resource id, with an optional placeholder
 * and error drawable, a bitmap transformation, a size override, a background target or a
 * success/failure callback. URL variants first pass the input through ImageConstants.getRealUrl,
 * or build it with buildRealUrl. They then take a GIF path when the resolved string ends in ".gif"
 * and a static path otherwise. Several methods delegate: the FromParts variants build a URL and
 * hand it to loadUrlWithPlaceholder or loadUrlWithRadius, and the transform variants fall back to
 * loadUrlWithPlaceholder or loadResId when no transformation is given. Exceptions thrown while
 * building a request are caught and logged rather than passed to the caller, and no state is kept
 * between calls.
 */
package com.quamedex.shoppingguide.util.picload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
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
        // An empty result, not only a null one, ends the method, so no request is started for the
        // view.
        if (!TextUtils.isEmpty(reallySourceUrl))
        {
            // The suffix test is case-sensitive and checks the very end of the string, so "a.GIF"
            // or "a.gif?x=1" takes the static branch.
            if (reallySourceUrl.endsWith(".gif"))
            {
                try
                {
                    // asGif makes Glide decode the source as an animated GIF, and
                    // DiskCacheStrategy.SOURCE caches only the original downloaded data, not a
                    // resized copy.
                    Glide.with(context)
                            .load(reallySourceUrl)
                            .asGif()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                            .into(roundIv);
                } catch (Exception ex)
                {
                    // Only exceptions thrown while the request is built or started land here; load
                    // failures that Glide reports later are not logged.
                    LogUtil.log("PicLoadUtil---loadByGlide-url-gif-->" + Log.getStackTraceString(ex));
                }
            } else
            {
                try
                {
                    // dontAnimate is applied after crossFade, so the later call sets the request's
                    // animation and the image appears without a fade.
                    Glide.with(context)
                            .load(reallySourceUrl)
                            .crossFade()
                            .dontAnimate()
                            .into(roundIv);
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
            // Same flow as loadUrl, but both branches use the same drawable as the placeholder
            // while loading and as the error image on failure.
            if (reallySourceUrl.endsWith(".gif"))
            {
                try
                {
                    Glide.with(context)
                            .load(reallySourceUrl)
                            .asGif()
                            .placeholder(R.drawable.view_pic_placde_holder)
                            .error(R.drawable.view_pic_placde_holder)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                            .into(roundIv);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlide-url-gif-->" + Log.getStackTraceString(ex));
                }
            } else
            {
                try
                {
                    Glide.with(context)
                            .load(reallySourceUrl)
                            .placeholder(R.drawable.view_pic_placde_holder)
                            .error(R.drawable.view_pic_placde_holder)
                            .crossFade()
                            .dontAnimate()
                            .into(roundIv);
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
        // buildRealUrl combines width and url; loadUrlWithPlaceholder then passes the result
        // through getRealUrl once more.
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
            // Only the static branch applies CornerRadiusTransform, so radius is not used for
            // GIFs.
            if (reallySourceUrl.endsWith(".gif"))
            {
                try
                {
                    Glide.with(context)
                            .load(reallySourceUrl)
                            .asGif()
                            .placeholder(R.drawable.view_pic_placde_holder)
                            .error(R.drawable.view_pic_placde_holder)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                            .into(iv);
                } catch (Exception ex)
                {
                    LogUtil.log("PicLoadUtil---loadByGlide-url-gif-->" + Log.getStackTraceString(ex));
                }
            } else
            {
                try
                {
                    // The transform array holds a single CornerRadiusTransform built from the
                    // context and radius; Glide applies it to the decoded bitmap before it is
                    // shown.
                    Glide.with(context)
                            .load(reallySourceUrl).placeholder(R.drawable.view_pic_placde_holder)
                            .error(R.drawable.view_pic_placde_holder)
                            .transform(new BitmapTransformation[]{new com.quamedex.shoppingguide.util.picload.glide.CornerRadiusTransform(context, radius)})
                            .dontAnimate()
                            .into(iv);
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
        // A null id is skipped. fitCenter scales the image to fit inside the view while keeping
        // its aspect ratio, and there is no placeholder or error drawable.
        if (resourceId != null)
        {
            try
            {
                Glide.with(context)
                        .load(resourceId)
                        .fitCenter()
                        .crossFade()
                        .dontAnimate()
                        .into(roundIv);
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
    public static void loadUrlFromPartsWithTransform(Context context, String width, String url, ImageView roundIv, BitmapTransformation bitmapTransformation)
    {
        // The built URL goes to loadUrlWithRadius, which resolves it with getRealUrl again and
        // uses bitmapTransformation when it is non-null.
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
    public static void loadUrlWithRadius(Context context, String url, ImageView roundIv, Transformation bitmapTransformation)
    {
        // Unlike loadUrl there is no empty-string check, and the try block covers both the
        // transformed load and the fallback.
        String reallySourceUrl = ImageConstants.getRealUrl(url);
        try
        {
            if (bitmapTransformation != null)
            {
                // asBitmap decodes every source, GIFs included, as one still bitmap, so the given
                // Transformation runs on that bitmap.
                Glide.with(context)
                        .load(reallySourceUrl)
                        .asBitmap()
                        .placeholder(R.drawable.view_pic_placde_holder)
                        .error(R.drawable.view_pic_placde_holder)
                        .transform(new Transformation[]{bitmapTransformation})
                        .dontAnimate()
                        .into(roundIv);
            } else
            {
                // With no transformation this falls back to the placeholder loader, which repeats
                // getRealUrl on the already resolved string.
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
    public static void loadResIdWithRadius(Context context, Integer resourceId, Transformation bitmapTransformation, ImageView roundIv)
    {
        try
        {
            if (resourceId != null)
            {
                if (bitmapTransformation != null)
                {
                    // animate sets a load animation from the resource, and the dontAnimate after
                    // it replaces that animation, so the image is shown without it.
                    Glide.with(context)
                            .load(resourceId)
                            .asBitmap()
                            .transform(new Transformation[]{bitmapTransformation})
                            .animate(R.anim.anim_pic_load)
                            .dontAnimate()
                            .into(roundIv);
                } else
                {
                    // Without a transformation this is the plain resource loader, with fitCenter
                    // and no placeholder.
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
    public static void loadGoodsDetail(Context context, String url, int width, int height, Priority options, ImageView target)
    {
        String reallySourceUrl = ImageConstants.getRealUrl(url);
        // Only a null url argument is screened out; unlike loadUrl, an empty string still starts a
        // request.
        if (url != null)
        {
            if (reallySourceUrl.endsWith(".gif"))
            {
                try
                {
                    // override makes Glide decode at width by height pixels instead of the view's
                    // measured size, and priority orders this request against others Glide has
                    // queued. The GIF branch has no dontAnimate, so its crossFade stays in effect.
                    Glide.with(context)
                            .load(reallySourceUrl)
                            .asGif()
                            .placeholder(R.drawable.view_pic_placde_holder)
                            .error(R.drawable.view_pic_placde_holder)
                            .crossFade()
                            .override(width, height)
                            .priority(options)
                            .into(target);
                } catch (Exception ex)
                {
                    // Only ex.toString() is logged here, so no stack trace is kept for these
                    // failures.
                    LogUtil.log("PicLoadUtil---loadByGlideGoodsDetail---->" + ex.toString());
                }
            } else
            {
                try
                {
                    Glide.with(context)
                            .load(reallySourceUrl)
                            .placeholder(R.drawable.view_pic_placde_holder)
                            .error(R.drawable.view_pic_placde_holder)
                            .crossFade()
                            .override(width, height)
                            .dontAnimate()
                            .priority(options)
                            .into(target);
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
                // A custom ViewTarget is used because the result becomes the view's background,
                // not an ImageView's content; no placeholder or error drawable is set.
                Glide.with(context)
                        .load(reallySourceUrl)
                        .into(new com.bumptech.glide.request.target.ViewTarget<View, com.bumptech.glide.load.resource.drawable.GlideDrawable>(target)
                        {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation)
                            {
                                // The glideAnimation argument is ignored, so no transition plays,
                                // and the drawable's current state is set as the background.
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
                // GlideDrawableImageViewTarget keeps Glide's normal display into target. Each
                // override calls super first, so the image or error state is applied before the
                // callback runs.
                Glide.with(context)
                        .load(reallySourceUrl)
                        .crossFade()
                        .into(new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(target)
                        {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation)
                            {
                                super.onResourceReady(resource, glideAnimation);
                                // onSuccess runs when Glide delivers the image for this request.
                                picLoadCallback.onSuccess();
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable)
                            {
                                super.onLoadFailed(e, errorDrawable);
                                // onFailure follows super.onLoadFailed, so the target's failure
                                // handling has already run.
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
                // Same callback wiring as loadUrlWithCallback, but the source is a resource id,
                // and a null id is skipped.
                Glide.with(context)
                        .load(resourceId)
                        .crossFade()
                        .into(new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(target)
                        {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation)
                            {
                                super.onResourceReady(resource, glideAnimation);
                                picLoadCallback.onSuccess();
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable)
                            {
                                super.onLoadFailed(e, errorDrawable);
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
        /**
         * Called once the loaded image has been set on the ImageView.
         */
        void onSuccess();

        /**
         * Called after Glide reports that the load failed.
         */
        void onFailure();
    }
}
