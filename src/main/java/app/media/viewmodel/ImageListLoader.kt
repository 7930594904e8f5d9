package app.media.viewmodel

import kotlinx.coroutines.CoroutineScope
import viewmodel.MediaViewModel
import kotlin.coroutines.Continuation

/**
 * The block ImageFragment launches on the view model's scope: it loads the image list.
 */
fun ImageListLoader(viewModel: MediaViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.loadImages() }
