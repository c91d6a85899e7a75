/*
 * Copies the first picked image into the app's private files directory and shows it in the dialog.
 * onResult picks the cut, original or compressed path from the media's flags.
 * saveImageToAppStorage streams that URI through the content resolver into a timestamp-named .jpg.
 * On success the copy's absolute path is loaded into ivPhoto and stored as
 * ringListDetails.photoUrl; a null result shows a failure toast instead.
 */
package app.dialog.click

import android.net.Uri
import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt
import app.util.AppUtils
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

// 保存图片的回调
class SaveImageCallback(private val dialog: AddRingListDialogKt) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(selectedMedia: ArrayList<LocalMedia>?) {
        selectedMedia?.let {
            // A null or empty selection does nothing; with several items, only the first is used.
            if (it.isNotEmpty()) {
                val selectedImage = it[0]
                // 根据媒体状态选择图片路径
                val imagePath: String = if (selectedImage.isCut && !selectedImage.isCompressed) {
                    selectedImage.cutPath
                } else if (!selectedImage.isCompressed && !selectedImage.isCut) {
                    selectedImage.path
                } else {
                    selectedImage.compressPath
                }
                val savedImagePath = saveImageToAppStorage(Uri.parse(imagePath))
                if (savedImagePath != null) {
                    // 如果保存成功，使用 AppUtils 加载图片
                    AppUtils.loadImage(
                        dialog.requireContext(),
                        11,
                        savedImagePath,
                        dialog.binding.ivPhoto
                    )
                    dialog.ringListDetails!!.photoUrl = savedImagePath
                } else {
                    // 处理保存失败的情况
                    AppUtils.showToast(dialog.requireContext(), "图片保存失败")
                }
            }
        }
    }

    /**
     * Returns null when the resolver gives no stream or any step throws; the caller treats null as
     * failure.
     */
    private fun saveImageToAppStorage(uri: Uri): String? {
        try {
            val inputStream: InputStream? =
                dialog.requireActivity().contentResolver.openInputStream(uri)
            if (inputStream == null) {
                Log.e("SaveImageError", "InputStream is null for URI: $uri String")
                return null
            }

            // 创建文件对象
            val directory = dialog.requireActivity().filesDir // 获取应用私有目录
            val file = File(
                directory,
                "saved_image_${System.currentTimeMillis()}.jpg"
            )

            // 使用 inputStream.use 自动关闭 InputStream
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8 * 1024) // 8KB buffer
                    var bytesRead: Int
                    // read returns -1 at end of stream, so the loop copies every chunk, writing
                    // only the bytesRead bytes filled each pass.
                    while (input.read(buffer).also { bytesRead = it } >= 0) {
                        output.write(buffer, 0, bytesRead)
                    }
                }
            }

            // 返回保存文件的绝对路径
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let { Log.e("SaveImageError", it) }
            return null
        }
    }

    override fun onCancel() {

    }
}
