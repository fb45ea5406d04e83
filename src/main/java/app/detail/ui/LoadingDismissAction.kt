/*
 * A callable that works in one of two modes, chosen by which public constructor built it and told
 * apart in invoke by the runtime type of matrix. In crop mode it marks loading, crops the current
 * CropImageView selection on the IO dispatcher and hands the bitmap to the editor state on the
 * main dispatcher. In dismiss mode it clears loading and closes one layer per call: first the
 * editor, then the save options, and otherwise it runs the fallback callback.
 */
package app.detail.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.canhub.cropper.CropImageView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The slots are untyped so that both modes can share one layout, and invoke casts them back to the
 * types its branch expects.
 */
class LoadingDismissAction private constructor(
    private val matrix:Any,
    private val result:Any,
    private val loading: MutableState<Boolean>,
    private val showEditor: MutableState<*>,
    private val showSaveOptions:Any,
):() -> Unit{
    constructor(
        matrix:Ref.ObjectRef<CropImageView?>,result:CoroutineScope,loading:MutableState<Boolean>,showEditor:MutableState<Bitmap?>
    ):this(matrix,result,loading,showEditor,result)
    constructor(
        matrix:() -> Unit,loading:MutableState<Boolean>,showEditor:MutableState<Boolean>,showSaveOptions:MutableState<Boolean>,
    ):this(matrix,showSaveOptions,loading,showEditor,showSaveOptions)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(){
        when(matrix){
            is Ref.ObjectRef<*>->{
                loading.value=true
                matrix.element?.let{
                    (result as CoroutineScope).launch(Dispatchers.IO){
                        (matrix.element as CropImageView?)?.let { view->
                            try{
                                // crop the current selection without resizing
                                val bitmap=view.getCroppedImage(
                                    0,0,CropImageView.RequestSizeOptions.NONE
                                )
                                bitmap?.let{
                                    // The cropped bitmap is published on the main dispatcher,
                                    // which opens the editor with it.
                                    withContext(Dispatchers.Main){
                                        (showEditor as MutableState<Bitmap?>).value=it
                                    }
                                }
                            }catch(e:Exception){
                                e.printStackTrace()
                                loading.value=false
                            }
                        }
                    }
                }
            }
            else->{
                loading.value=false
                val showEditor=showEditor as MutableState<Boolean>
                val showSaveOptions=showSaveOptions as MutableState<Boolean>
                // Only one layer closes per call: with both states true, the first call hides the
                // editor and a second call hides the save options.
                if(showEditor.value){
                    showEditor.value=false
                }else if(showSaveOptions.value){
                    showSaveOptions.value=false
                }else{
                    (matrix as () -> Unit).invoke()
                }
            }
        }
    }
}
