/*
 * Wraps a VideoView with a thumbnail ImageView stacked over it in a FrameLayout. setUp loads a
 * path and shows the thumbnail. A tap on the player hides the thumbnail and starts playback, or
 * pauses a running video. Completion brings the thumbnail back.
 */
package com.dtk.lib_video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * 视频播放器：VideoView 播放，未播放时盖一张缩略图；点击播放/暂停，播完回到缩略图
 */
public class JCVideoPlayer extends FrameLayout {

    /**
     * Static and read only in the constructor, so one value is shared by all players.
     */
    private static ImageView.ScaleType thumbScaleType = ImageView.ScaleType.CENTER_CROP;

    public final VideoView videoView;
    public final ImageView thumbImageView;

    // 全局设置缩略图缩放方式，对之后创建的播放器生效
    public static void setThumbImageViewScalType(ImageView.ScaleType scaleType) {
        thumbScaleType = scaleType;
    }

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(thumbScaleType);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the video so the thumbnail draws above it in the FrameLayout.
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnCompletionListener(mp -> thumbImageView.setVisibility(VISIBLE));
        setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                // Pausing leaves the thumbnail hidden, so the paused frame stays visible and the
                // next tap resumes playback.
                videoView.pause();
            } else {
                thumbImageView.setVisibility(GONE);
                videoView.start();
            }
        });
    }

    public void setUp(String url) {
        videoView.setVideoPath(url);
        // Shown again for each new path; the caller fills thumbImageView with its image.
        thumbImageView.setVisibility(VISIBLE);
    }
}
