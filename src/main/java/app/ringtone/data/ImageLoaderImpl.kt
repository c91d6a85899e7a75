package app.ringtone.data

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoaderImpl : l.r.a.a.n0.a {
    /**
     * Takes non-null arguments, unlike the loaders below, which skip on any null.
     */
    override fun b(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Any null argument skips loading without an error.
     */
    override fun d(context: Context?, url: String?, imageView: ImageView?) {
        if (context != null && imageView != null && url != null) {
            Glide.with(context).load(url).into(imageView)
        }
    }

    override fun e(context: Context?, url: String?, imageView: ImageView?) {
        if (context != null && imageView != null && url != null) {
            Glide.with(context).load(url).into(imageView)
        }
    }

    /**
     * A null context does nothing.
     */
    override fun a(context: Context?) {
        if (context != null) {
            Glide.with(context).l()
        }
    }

    override fun c(context: Context?) {
        if (context != null) {
            Glide.with(context).m()
        }
    }

    override fun f(context: Context?, imageView: ImageView?, firstIconUrl: String?, width:Int, height:Int) {
        if (context != null && imageView != null && firstIconUrl != null) {
            // override(width, height) sets the target size for the loaded image.
            Glide.with(context).i().load(firstIconUrl).override(width, height).into(imageView)
        }
    }
}
