/*
 * Adapts the picture-selector library's ImageEngine to Glide, so each image the selector asks for
 * is loaded into the given ImageView through Glide.with(context). The nullable overrides do
 * nothing when context, url or imageView is null, and pauseRequests and resumeRequests forward to
 * Glide's request manager for that context.
 */
package app.ringtone.data

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

class ImageLoaderImpl : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (context != null && imageView != null && url != null) {
            Glide.with(context).load(url).into(imageView)
        }
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context != null && imageView != null && url != null) {
            Glide.with(context).load(url).into(imageView)
        }
    }

    override fun pauseRequests(context: Context?) {
        if (context != null) {
            Glide.with(context).pauseRequests()
        }
    }

    override fun resumeRequests(context: Context?) {
        if (context != null) {
            Glide.with(context).resumeRequests()
        }
    }

    /**
     * Decodes as a bitmap and asks Glide for a width by height target through override, so a 200
     * and 200 call loads a 200x200 bitmap whatever size the view has.
     */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, width:Int, height:Int) {
        if (context != null && imageView != null && url != null) {
            Glide.with(context).asBitmap().load(url).override(width, height).into(imageView)
        }
    }
}
