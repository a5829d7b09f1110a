package challenge.land

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 打卡地ViewModel
 */
@HiltViewModel
class ZaldeTorViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
